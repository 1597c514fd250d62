/*
 * A blank screen whose content is one empty BALayout. The static mostCurrent holds the instance
 * last resumed and becomes null on pause, and the static _adtoshow is set back to 0 whenever
 * _process_globals runs.
 */
package com.dormetec.hindichristiansongs;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BALayout;

public class cp_test_loy extends Activity {
    public static cp_test_loy mostCurrent;
	public static Class<?> getObject() {
		return cp_test_loy.class;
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
public static int _adtoshow = 0;
public static String  _process_globals() throws Exception{
_adtoshow = 0;
return "";
}
}
