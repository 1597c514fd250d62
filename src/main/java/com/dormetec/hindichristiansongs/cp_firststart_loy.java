/*
 * A service that binds to nothing (onBind returns null) and carries the static _isexit and
 * _adtoshow, which _process_globals resets to false and 0.
 */
package com.dormetec.hindichristiansongs;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class cp_firststart_loy extends Service {
	public static Class<?> getObject() {
		return cp_firststart_loy.class;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static boolean _isexit = false;
public static int _adtoshow = 0;
public static String  _process_globals() throws Exception{
_isexit = false;
_adtoshow = 0;
return "";
}
}
