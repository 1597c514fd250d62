/*
 * Sets an empty BALayout as its content when created. The static mostCurrent is set to this
 * activity on each resume and to null on each pause, so it tracks only an instance in front.
 */
package com.dormetec.hindichristiansongs;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BALayout;

public class merlneak extends Activity {
    public static merlneak mostCurrent;
	public static Class<?> getObject() {
		return merlneak.class;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		setContentView(new BALayout(this));
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
	}
    @Override
	public void onPause() {
		super.onPause();
        mostCurrent = null;
	}
public static String  _process_globals() throws Exception{
return "";
}
}
