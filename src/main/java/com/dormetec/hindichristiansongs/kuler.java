/*
 * Gives a view a background that reacts to presses, built from main's two button colours as they
 * are when _stylebutton runs; _process_globals creates the shared package manager wrapper.
 */
package com.dormetec.hindichristiansongs;

import android.graphics.drawable.StateListDrawable;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.phone.PackageManagerWrapper;

public class kuler {
public static PackageManagerWrapper _packagemanager = null;
public static String  _stylebutton(BA _ba,ConcreteViewWrapper _btn) throws Exception{
ColorDrawable _normal = null;
ColorDrawable _pressed = null;
StateListDrawable _states = null;
 // the shape of main's shadow drawable: main's button colour, and its pressed colour while pressed
_normal = new ColorDrawable();
_normal.Initialize(main._btn_color,10);
_pressed = new ColorDrawable();
_pressed.Initialize(main._btn_pressed_color,10);
_states = new StateListDrawable();
// The pressed state must be added first: a StateListDrawable uses the first state set that
// matches, and the empty set matches every state, so in the other order the button would never
// change colour.
_states.addState(new int[]{android.R.attr.state_pressed},_pressed.getObject());
_states.addState(new int[]{},_normal.getObject());
_btn.setBackground(_states);
return "";
}
public static String  _process_globals() throws Exception{
_packagemanager = new PackageManagerWrapper();
return "";
}
}
