/*
 * Returns the running app's package name from the B4A context; its process globals need no setup.
 */
package com.dormetec.hindichristiansongs;

import anywheresoftware.b4a.BA;

public class appinfo {
public static String  _get_packagename(BA _ba) throws Exception{
return _ba.context.getPackageName();
}
public static String  _process_globals() throws Exception{
return "";
}
}
