/*
 * Hosts the app's start screen: an Android activity that hands its lifecycle, key, menu and result
 * callbacks to a process-wide BA object, which raises them as events to the static underscore
 * methods below. onCreate installs a BALayout and polls until it has a size, after which
 * afterFirstLayout builds the per-activity BA, resets globals and raises activity_create followed
 * by activity_resume. _activity_create reads colors, texts and sizes from the JSON asset
 * "setting", lays out a title bar, icon, gradient and two styled buttons, starts a service, and
 * brings up several ad SDKs. Ad display, pause and resume consult group settings from an encrypted
 * JSON file in internal storage when it exists and otherwise fall back to a default interstitial.
 */
package com.dormetec.hindichristiansongs;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.agraham.reflection.Reflection;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.drawable.ColorDrawable;
import anywheresoftware.b4a.randomaccessfile.RandomAccessFile;
import anywheresoftware.b4a.samples.httputils2.httputils2service;

import b4a.example.dateutils;

import com.appintop.adtoappb4awrapper.AdToAppB4A;
import com.appintop.adtoappb4awrapper.AdToAppBannerProvider;
import com.inforpires.adbuddizwrapper.adbuddizwrapper;
import com.startapp.android.publish.b4a.AdWrapper;
import com.startapp.android.publish.b4a.StartAppAdWrapper;
import com.startapp.android.publish.b4a.StartAppSDKWrapper;
import com.startapp.android.publish.b4a.banner.BannerWrapper;
import com.startapp.android.publish.b4a.splash.SplashConfigWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity {
    /**
     * Instance that was last created or resumed; onPause sets it to null, so delayed runnables
     * compare against it to learn whether their activity is still the active one.
     */
    public static main mostCurrent;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Paused but unfinished instance; the next onCreate finishes it when it is a different object,
     * so only one instance of this activity stays alive.
     */
    public static WeakReference<Activity> previousOne;
    public Common __c = null;
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Process-wide event dispatcher, built once in the first onCreate from the application
     * context; every callback in this class depends on it being set.
     */
    public static BA processBA;
    BALayout layout;
    /**
     * Per-instance BA bound to the layout; stays null until afterFirstLayout runs, and onResume
     * uses that null to tell creation from a real resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
	/**
	 * Returns the class object, which is what other modules receive when they start this activity.
	 */
	public static Class<?> getObject() {
		return main.class;
	}
    /**
     * Caches whether an activity_keypress handler exists, so the lookup runs only once per
     * instance; null means it has not been looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        // On the first key press the handler lookup is done and its answer kept for later presses.
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On API 18 and later the back key is consumed at once and its handler runs on a later
            // turn of the main loop; returning true here keeps the system from finishing the
            // activity before that handler has decided.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                HandleKeyDelayed hk = new HandleKeyDelayed();
                hk.kc = keyCode;
                BA.handler.post(hk);
                return true;
            }
            else {
                // Other keys, and back on older versions, run the handler inline; a false result
                // falls through to the default key handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
        }
		return super.onKeyDown(keyCode, event);
	}
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Cached the same way as the key-down lookup, so activity_keyup is only checked once.
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null or true answer from the handler consumes the key; only an explicit false
            // hands it to the framework.
            if (res == null || res == true)
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent so later getIntent calls see the newest one rather than the
		// launch intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is null when the activity pauses before its first layout finished, so no pause
        // event is raised for a create that never completed.
        if (_activity == null)
            return;
        Msgbox.dismiss(true);
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // isFinishing tells the handler whether the user closed the activity, as opposed to it
        // merely going to the background.
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Clearing mostCurrent makes any ResumeMessage still in the handler queue do nothing.
        mostCurrent = null;
        // Only a paused, unfinished instance is remembered, so a finishing one is never finished a
        // second time by the next onCreate.
        if (!activityBA.activity.isFinishing())
		    previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
		
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Dropping the reference keeps a destroyed activity from being finished again by a later
		// onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Set before posting so the ResumeMessage below can compare itself against this instance.
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	      Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        // The hook gets only the request and result codes; the intent itself goes to
        // processBA.onActivityResult on the line above.
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Posted from onResume so the resume event is raised after the framework's resume has
     * returned; the weak reference keeps a queued message from holding on to a closed activity.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            // Does nothing if the activity paused again, or a newer instance took over, before the
            // message ran.
            if (main.mostCurrent == null || main.mostCurrent != activity.get())
                return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Unlike the key handlers, the handler lookup here is repeated on every focus change.
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Runs the activity_keypress event either inline or from the main-loop queue; kc carries the
	 * key code across the post.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// Null or true from the handler means it consumed the key.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
		}
		
	}
    @Override
	protected void onStart() {
		super.onStart();
        processBA.runHook("onstart", this, null);
	}
    @Override
	protected void onStop() {
		super.onStop();
        processBA.runHook("onstop", this, null);
	}
    /**
     * Collects menu items lazily, in insertion order; they are turned into real menu entries only
     * when onCreateOptionsMenu runs.
     */
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
    @Override
	public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled through reflection, and only when a home-click
            // handler exists; on versions without ActionBar the exception is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over the whole menu, and none of the collected items are
        // added.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
    	// Returning false when no items were collected means no options menu is shown.
    	if (menuItems == null)
    		return false;
    	for (final B4AMenuItem bmi : menuItems) {
    		MenuItem mi = menu.add(bmi.title);
    		if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);			
            // setShowAsAction is looked up reflectively and only on Honeycomb or later, where it
            // exists; items marked addToBar go to the action bar if there is room.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
    		// Event names are lowercased because handler methods are looked up by lowercase name;
    		// clicking raises eventName_click.
    		mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
    	}
        
	    return true;
    }   
 @Override
 public boolean onOptionsItemSelected(MenuItem item) {
    // The home button raises activity_actionbarhomeclick and is consumed; all other items go to
    // the framework.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
public boolean onPrepareOptionsMenu(Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    // Always true, so the menu is shown whatever the hook returns.
    return true;
    
}
    /**
     * Raises eventName + "_click" with the item's title as the event sender, and always reports
     * the click as handled.
     */
    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    	private final String eventName;
    	public B4AMenuItemsClickListener(String eventName) {
    		this.eventName = eventName;
    	}
		public boolean onMenuItemClick(MenuItem item) {
			processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
		}
    }
	/**
	 * True until the first activity_create of this process has been raised; it is passed to that
	 * handler as its first-start flag.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so every module's process globals are set only once per
     * process.
     */
    private static boolean processGlobalsRun = false;
	
     /**
      * Reset in each onCreate and set once the layout has a real size, so WaitForLayout stops
      * after one successful pass.
      */
     static boolean afterFirstLayout;
     /**
      * Polls every 5 ms until the root layout has a non-zero width, then pins the layout params to
      * the measured size and moves on to afterFirstLayout. If the activity paused in the meantime
      * (mostCurrent is null), polling stops.
      */
     static class WaitForLayout implements Runnable {
    	 public void run() {
    		 if (afterFirstLayout == false) {
    			 if (mostCurrent == null)
    				 return;
                 if (mostCurrent.layout.getWidth() == 0) {
                     BA.handler.postDelayed(this, 5);
                 }
                 else {
                    // Fixing width and height to the measured values keeps percent-based positions
                    // computed in activity_create stable afterwards.
                    mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
                	mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
                	afterFirstLayout = true;
        			mostCurrent.afterFirstLayout(); 
                 }
    		 }
    	 }
     }
     /**
      * Finishes creation once the screen size is known: builds the per-activity BA, sets up
      * globals, raises activity_create and then activity_resume. It is skipped when another
      * instance has replaced this one.
      */
     private void afterFirstLayout() {
         if (this != mostCurrent)
             return;
		activityBA = new BA(this, layout, processBA, "com.dormetec.hindichristiansongs", "com.dormetec.hindichristiansongs.main");
        
        // Published so process-level code can reach this activity's BA; onCreate cleared it while
        // the layout was pending.
        processBA.sharedProcessBA.activityBA = new WeakReference<BA>(activityBA);
        // View ids restart at zero for each new activity instance.
        ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.dormetec.hindichristiansongs.main", processBA, activityBA, _activity, Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals must be set before the per-activity globals and activity_create, which
        // read the static values they set.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after activity_create, so that handler sees true exactly once per process.
		isFirst = false;
		// activity_create may have started another activity or finished this one; the resume event
		// is then skipped.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        // The first resume is raised here because onResume ran while activityBA was still null and
        // posted nothing.
        processBA.raiseEvent(null, "activity_resume");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
             try {
                 // Called reflectively, and only on Honeycomb or later, so the options menu is
                 // rebuilt with items added during activity_create.
                 Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
             } catch (Exception e) {
                 e.printStackTrace();
             }
        }
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		// The process dispatcher and the device scale are set up only on the first creation in a
		// process; later creations reuse them.
		if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.dormetec.hindichristiansongs", "com.dormetec.hindichristiansongs.main");
			processBA.loadHtSubs(this.getClass());
			BALayout.setDeviceScale(this.getApplicationContext().getResources().getDisplayMetrics().density);
		}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			// Finishes an older paused instance so only one copy of this activity stays alive.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        processBA.runHook("oncreate", this, null);
        if (!includeTitle) {
            // Window features must be requested before setContentView, which follows further down.
            this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        mostCurrent = this;
		// Cleared until afterFirstLayout builds the new per-activity BA, so nothing reaches a BA
		// of a previous instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // When the helper returns true, the layout poll starts after 5 ms; otherwise this method
        // does not post it itself.
        if (ServiceHelper.StarterHelper.startFromActivity(processBA, wl, true))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Raises the "globals" event, which runs _globals and gives this instance fresh view and ad
	 * wrappers.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

	/**
	 * True if any of the five listed activities currently has a live mostCurrent, that is, one of
	 * them is created or resumed and not paused.
	 */
	public static boolean isAnyActivityVisible() {
		boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (merlneak.mostCurrent != null);
vis = vis | (food.mostCurrent != null);
vis = vis | (bookreader.mostCurrent != null);
vis = vis | (cp_test_loy.mostCurrent != null);
return vis;}
	/**
	 * View and bitmap wrappers are per instance and recreated by _globals; the static values
	 * further down are process-wide and filled from the settings asset by _loadsettings.
	 */
	public ButtonWrapper _btnmoreapps = null;
public ButtonWrapper _btnstart = null;
public ImageViewWrapper _imggradient = null;
public ImageViewWrapper _imgicon = null;
public LabelWrapper _lbltitle = null;
public PanelWrapper _pnltitlebar = null;
public PanelWrapper _pnltitlebar_shadow = null;
public CanvasWrapper.BitmapWrapper _gradientbitmap = null;
public CanvasWrapper.BitmapWrapper _iconbitmap = null;
public ButtonWrapper _foodbutton = null;
public ButtonWrapper _readerbutton = null;
/**
 * Colors are ARGB ints produced by _parsehexcolor from the settings' hex strings.
 */
public static int _titlebar_color = 0;
public static int _titlebar_shadow_color = 0;
public static int _titlebar_text_color = 0;
public static int _bg_color = 0;
public static String _button1_text = "";
public static String _button2_text = "";
public static int _button1_text_size = 0;
public static int _button2_text_size = 0;
public static int _btn_color = 0;
public static int _btn_pressed_color = 0;
public static int _btn_shadow_color = 0;
public static int _btn_text_color = 0;
public static String _promotext = "";
public static String _keywords = "";
public static String _mc_pubid = "";
public static String _appnext_appid = "";
public static String _devname = "";
public static String _ratemessage_title_text = "";
public static String _ratemessage_body_text = "";
public static String _ratemessage_confirm_yes = "";
public static String _ratemessage_confirm_no = "";
public static String _exitmessage_title_text = "";
public static String _exitmessage_body_text = "";
public static String _exitmessage_confirm_yes = "";
public static String _exitmessage_confirm_no = "";
public static int _itemcount = 0;
/**
 * Spacing, width and height are pixel values, converted from dip in _loadsettings.
 */
public static float _btn_spacing_vertical = 0f;
public static float _btn_spacing_horizontal = 0f;
public static float _buttonwidth = 0f;
public static float _buttonheight = 0f;
public static String _externalrootdir = "";
public static String _appfoldersuffix = "";
public static String _adplacementid = "";
public static String _analyticsid = "";
public static String _bannerid = "";
public static String _storekey = "";
public static boolean _show_mobilecore = false;
public static boolean _show_appnext = false;
/**
 * Set to zero in _globals each time the activity is created; no other code here reads it.
 */
public static int _adcounter = 0;
/**
 * Set on the first back press so that the next back press lets the activity finish.
 */
public static boolean _exithandled = false;
public static String _jsonsettingfile = "";
public static String _notefilename = "";
public static String _jsonfoldername = "";
public static String _internaldirpath = "";
/**
 * Ad SDK wrappers are created fresh per instance in _globals and initialized in _activity_create.
 */
public adbuddizwrapper _adbuddizwrapper = null;
public static String _adbuddiz_pubid = "";
public StartAppSDKWrapper _startappsdk = null;
public StartAppAdWrapper _startappsplashad = null;
public StartAppAdWrapper _startappinterstitial = null;
public StartAppAdWrapper _startapprewardedvideo = null;
public static String _sa_appid = "";
public static boolean _startapptestmode = false;
public AdToAppB4A _adtoappsdk = null;
public AdToAppBannerProvider _adtoappbanner = null;
public static String _adtoappid = "";
public static boolean _adtoapp_showad = false;
public httputils2service _httputils2service = null;
public dateutils _dateutils = null;
public appinfo _appinfo = null;
public kuler _kuler = null;
public merlneak _merlneak = null;
public food _food = null;
public bookreader _bookreader = null;
public cp_firststart_loy _cp_firststart_loy = null;
public cp_test_loy _cp_test_loy = null;
/**
 * Builds the start screen and brings up the ads. Settings are loaded first because the sizes and
 * colors below depend on them, and the button positions are computed from the screen height,
 * leaving a 50 dip strip at the bottom for the banner.
 */
public static String  _activity_create(boolean _firststart) throws Exception{
PanelWrapper _moreappsshadow = null;
ColorDrawable _shadowdrawable = null;
PanelWrapper _startshadow = null;
_loadsettings();
// These two buttons are added at the top-left corner with small sizes (50 by 5 and 50 by 10 dip),
// before the designer layout is loaded on top.
mostCurrent._foodbutton.Initialize(mostCurrent.activityBA,"foodbutton");
mostCurrent._activity.AddView((View)(mostCurrent._foodbutton.getObject()),0,0,Common.DipToCurrent(50),Common.DipToCurrent(5));
mostCurrent._readerbutton.Initialize(mostCurrent.activityBA,"reader");
mostCurrent._activity.AddView((View)(mostCurrent._readerbutton.getObject()),0,0,Common.DipToCurrent(50),Common.DipToCurrent(10));
mostCurrent._activity.LoadLayout("first",mostCurrent.activityBA);
_appfoldersuffix = "."+mostCurrent._appinfo._get_packagename(mostCurrent.activityBA)+"_app";
mostCurrent._activity.setColor(_bg_color);
// The 50 dip shadow panel sits under the 45 dip title bar, so a 5 dip strip of shadow color shows
// below the bar.
mostCurrent._pnltitlebar_shadow.SetLayout(0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(50));
mostCurrent._pnltitlebar_shadow.setColor(_titlebar_shadow_color);
mostCurrent._pnltitlebar.SetLayout(0,0,Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.DipToCurrent(45));
mostCurrent._pnltitlebar.setColor(_titlebar_color);
mostCurrent._lbltitle.SetLayout(Common.DipToCurrent(10),0,Common.PerXToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(10),Common.DipToCurrent(45));
mostCurrent._lbltitle.setGravity(Common.Gravity.CENTER_VERTICAL);
mostCurrent._lbltitle.setText(mostCurrent._activity.getTitle());
// Overrides the text set on the previous line with the application label for this package.
mostCurrent._lbltitle.setText(mostCurrent._kuler._packagemanager.GetApplicationLabel(mostCurrent._appinfo._get_packagename(mostCurrent.activityBA)));
mostCurrent._lbltitle.setTextColor(_titlebar_text_color);
mostCurrent._lbltitle.setTextSize(16f);
mostCurrent._lbltitle.setTypeface(Common.Typeface.LoadFromAssets(""));
mostCurrent._gradientbitmap = Common.LoadBitmap(Common.File.getDirAssets(),"gradient.png");
mostCurrent._iconbitmap = Common.LoadBitmap(Common.File.getDirAssets(),"big_icon.png");
mostCurrent._imgicon.setBitmap(mostCurrent._iconbitmap.getObject());
// The icon is a square 60% of the screen width.
mostCurrent._imgicon.setWidth(Common.PerXToCurrent(60f,mostCurrent.activityBA));
mostCurrent._imgicon.setHeight(Common.PerXToCurrent(60f,mostCurrent.activityBA));
// Centered horizontally; vertically its top is 70% of its height above the screen's middle. On a
// 1080 by 1920 pixel screen the icon is 648 wide, so left is 540 - 324 = 216 and top is 960 -
// 453.6, cut to 506.
mostCurrent._imgicon.SetLayout((int) (Common.PerXToCurrent(100f,mostCurrent.activityBA)/(double)2-mostCurrent._imgicon.getWidth()/(double)2),(int) (Common.PerYToCurrent(100f,mostCurrent.activityBA)/(double)2-mostCurrent._imgicon.getHeight()*70/(double)100),mostCurrent._imgicon.getWidth(),mostCurrent._imgicon.getHeight());
mostCurrent._imggradient.setBitmap(mostCurrent._gradientbitmap.getObject());
// The gradient starts 60% of the way down the icon (506 + 388.8, about 894, in the example above),
// spans the full width, and has a height that applies the bitmap's height-to-width ratio to the
// view's width.
mostCurrent._imggradient.SetLayout(0,(int) (mostCurrent._imgicon.getTop()+mostCurrent._imgicon.getHeight()-mostCurrent._imgicon.getHeight()*40/(double)100),Common.PerXToCurrent(100f,mostCurrent.activityBA),(int) (mostCurrent._imggradient.getWidth()*(mostCurrent._gradientbitmap.getHeight()/(double)mostCurrent._gradientbitmap.getWidth())));
mostCurrent._btnmoreapps.setHeight((int) (_buttonheight));
mostCurrent._btnmoreapps.setWidth((int) (_buttonwidth));
// Bottom button: its top is the screen height minus the vertical spacing, its own height and the
// 50 dip banner strip.
mostCurrent._btnmoreapps.SetLayout((int) (_btn_spacing_horizontal),(int) (Common.PerYToCurrent(100f,mostCurrent.activityBA)-_btn_spacing_vertical-mostCurrent._btnmoreapps.getHeight()-Common.DipToCurrent(50)),mostCurrent._btnmoreapps.getWidth(),mostCurrent._btnmoreapps.getHeight());
mostCurrent._btnmoreapps.setText(_button2_text);
mostCurrent._btnmoreapps.setTextSize(_button2_text_size);
mostCurrent._btnmoreapps.setTextColor(_btn_text_color);
 // drop shadow panel placed 2dip below the button
_moreappsshadow = new PanelWrapper();
_moreappsshadow.Initialize(mostCurrent.activityBA,"");
_shadowdrawable = new ColorDrawable();
_shadowdrawable.Initialize(_btn_shadow_color,10);
_moreappsshadow.setBackground(_shadowdrawable.getObject());
mostCurrent._activity.AddView((View)(_moreappsshadow.getObject()),mostCurrent._btnmoreapps.getLeft(),mostCurrent._btnmoreapps.getTop()+Common.DipToCurrent(2),mostCurrent._btnmoreapps.getWidth(),mostCurrent._btnmoreapps.getHeight());
// Sent to the back so the button is drawn over its shadow and only the 2 dip offset shows.
_moreappsshadow.SendToBack();
mostCurrent._kuler._stylebutton(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btnmoreapps.getObject())));
mostCurrent._btnstart.setHeight((int) (_buttonheight));
mostCurrent._btnstart.setWidth((int) (_buttonwidth));
// The start button goes one vertical spacing above the more-apps button and takes the same width
// and height.
mostCurrent._btnstart.SetLayout((int) (_btn_spacing_horizontal),(int) (mostCurrent._btnmoreapps.getTop()-_btn_spacing_vertical-_buttonheight),mostCurrent._btnmoreapps.getWidth(),mostCurrent._btnmoreapps.getHeight());
mostCurrent._btnstart.setText(_button1_text);
mostCurrent._btnstart.setTextSize(_button1_text_size);
mostCurrent._btnstart.setTextColor(_btn_text_color);
_startshadow = new PanelWrapper();
_startshadow.Initialize(mostCurrent.activityBA,"");
_startshadow.setBackground(_shadowdrawable.getObject());
mostCurrent._activity.AddView((View)(_startshadow.getObject()),mostCurrent._btnstart.getLeft(),mostCurrent._btnstart.getTop()+Common.DipToCurrent(2),mostCurrent._btnstart.getWidth(),mostCurrent._btnstart.getHeight());
_startshadow.SendToBack();
mostCurrent._kuler._stylebutton(mostCurrent.activityBA,(ConcreteViewWrapper) AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), (View)(mostCurrent._btnstart.getObject())));
// The service is started on each creation with its exit flag off and ad slot 1; the back handler
// starts it again with the exit flag on.
Common.StartService(mostCurrent.activityBA,mostCurrent._cp_firststart_loy.getObject());
mostCurrent._cp_firststart_loy._isexit = false;
mostCurrent._cp_firststart_loy._adtoshow = 1;
mostCurrent._cp_test_loy._adtoshow = 1;
mostCurrent._adbuddiz_pubid = _readsetting("adbuddiz_pubid","ad_details");
// The publisher id comes from the ad_details object of the settings asset; a rewarded video is
// fetched right away so it can be ready later.
mostCurrent._adbuddizwrapper.Initialize(mostCurrent.activityBA,"AdBuddizDelegate",mostCurrent._adbuddiz_pubid,false,mostCurrent._adbuddizwrapper.AdBuddizLogLevel_Info);
mostCurrent._adbuddizwrapper.rewardedVideo_Fetch();
mostCurrent._sa_appid = _readsetting("startapp_appid","ad_details");
Common.Log("StartApp AppID: "+mostCurrent._sa_appid);
// The StartApp ad wrappers are initialized before the SDK, and the splash is shown last, with
// firststart passed through.
_initstartappads();
_initstartappsdk();
_showsplashad(_firststart);
mostCurrent._adtoappid = _readsetting("adtoapp_appid","ad_details");
mostCurrent._adtoappsdk.SetLogging(Common.True);
// The AdToApp SDK is initialized twice, once for banners here and once for interstitials further
// down after its event prefix is set.
mostCurrent._adtoappsdk.InitializeSDK(mostCurrent.activityBA,mostCurrent._adtoappid,mostCurrent._adtoappsdk.AD_MASK_BANNER);
mostCurrent._adtoappbanner.Initialize(mostCurrent.activityBA,"BannerAC");
mostCurrent._adtoappbanner.SetRefreshInterval(45);
// The banner starts 50 dip above the bottom of the screen, in the strip the buttons left free.
mostCurrent._activity.AddView((View)(mostCurrent._adtoappbanner.getObject()),Common.DipToCurrent(0),Common.PerYToCurrent(100f,mostCurrent.activityBA)-Common.DipToCurrent(50),Common.PerXToCurrent(100f,mostCurrent.activityBA),Common.PerYToCurrent(100f,mostCurrent.activityBA));
mostCurrent._adtoappsdk.SetInterstitialAdEvents(mostCurrent.activityBA,"InterstitialAC");
mostCurrent._adtoappsdk.InitializeSDK(mostCurrent.activityBA,mostCurrent._adtoappid,mostCurrent._adtoappsdk.AD_MASK_INTERSTITIAL);
// Ads are shown for slot 1 once every SDK has been initialized.
_showads(1);
return "";
}
/**
 * Handles only the back key. The first press sets _exithandled, restarts the service in exit mode
 * and consumes the key; later presses return false, so HandleKeyDelayed finishes the activity.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==Common.KeyCodes.KEYCODE_BACK) { 
if (_exithandled==Common.False) { 
_exithandled = Common.True;
Common.StartService(mostCurrent.activityBA,mostCurrent._cp_firststart_loy.getObject());
mostCurrent._cp_firststart_loy._isexit = Common.True;
mostCurrent._cp_firststart_loy._adtoshow = 1;
mostCurrent._cp_test_loy._adtoshow = 1;
return Common.True;
 }else {
return Common.False;
 }
 }else {
return Common.False;
 }
}
/**
 * Forwards pause to the ad SDKs, then applies the slot-1 group settings through _pauseads.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
mostCurrent._startappinterstitial.onPause();
mostCurrent._adtoappbanner.onPause(mostCurrent.activityBA);
_pauseads(1);
return "";
}
/**
 * Mirrors _activity_pause: the same ad SDKs are resumed, then _resumeads applies the slot-1 group
 * settings.
 */
public static String  _activity_resume() throws Exception{
mostCurrent._startappinterstitial.onResume();
mostCurrent._adtoappbanner.onResume(mostCurrent.activityBA);
_resumeads(1);
return "";
}
/**
 * The AdBuddizDelegate handlers are named after the event prefix passed to the wrapper in
 * _activity_create.
 */
public static String  _adbuddizdelegate_didcachead() throws Exception{
Common.Log("We have a ad ready to show");
return "";
}
/**
 * After a click, hide or show, another ad is cached so one is ready for the next request.
 */
public static String  _adbuddizdelegate_didclick() throws Exception{
Common.Log("Great, user clicked the Ad");
mostCurrent._adbuddizwrapper.cacheAds();
return "";
}
/**
 * When this ad fails to show, an AdToApp interstitial is requested in its place and a new ad is
 * cached.
 */
public static String  _adbuddizdelegate_didfailtoshowad(String _error) throws Exception{
Common.Log("Oh nooooo, error to show ad "+_error);
mostCurrent._adtoappsdk.ShowInterstitialAdSmart(mostCurrent.activityBA);
mostCurrent._adbuddizwrapper.cacheAds();
return "";
}
public static String  _adbuddizdelegate_didhidead() throws Exception{
Common.Log("User closed the ad in the x button");
mostCurrent._adbuddizwrapper.cacheAds();
return "";
}
public static String  _adbuddizdelegate_didshowad() throws Exception{
Common.Log("Show the ad to the user");
mostCurrent._adbuddizwrapper.cacheAds();
return "";
}
/**
 * A completed video triggers a new fetch before the reward message appears.
 */
public static String  _adbuddizdelegate_rewardedvideo_didcomplete() throws Exception{
Common.Log("User watched our video, start caching another");
mostCurrent._adbuddizwrapper.rewardedVideo_Fetch();
Common.Msgbox("You have won 1000 coins","Reward",mostCurrent.activityBA);
return "";
}
/**
 * Both failure and early exit of a video fetch a new one, so a video can be ready again.
 */
public static String  _adbuddizdelegate_rewardedvideo_didfail(String _error) throws Exception{
Common.Log("Oh nooooo, error to show video ad "+_error);
mostCurrent._adbuddizwrapper.rewardedVideo_Fetch();
return "";
}
public static String  _adbuddizdelegate_rewardedvideo_didfetch() throws Exception{
Common.Log("We have a videoAd ready to show");
return "";
}
public static String  _adbuddizdelegate_rewardedvideo_didnotcomplete() throws Exception{
Common.Log("Oh nooooo, user didn't watch our video ad to the end");
mostCurrent._adbuddizwrapper.rewardedVideo_Fetch();
return "";
}
public static String  _addisplaylistener_adclicked(AdWrapper _ad) throws Exception{
Common.Log("Ad Clicked");
return "";
}
public static String  _addisplaylistener_addisplayed(AdWrapper _ad) throws Exception{
Common.Log("Ad Displayed");
return "";
}
public static String  _addisplaylistener_adhidden(AdWrapper _ad) throws Exception{
Common.Log("Ad Hidden");
return "";
}
public static String  _addisplaylistener_adnotdisplayed(AdWrapper _ad) throws Exception{
Common.Log("Ad Not Displayed: "+_ad.getNotDisplayedReason());
return "";
}
/**
 * The BannerAC handlers receive the events of the banner initialized with that prefix in
 * _activity_create.
 */
public static String  _bannerac_bannerclicked() throws Exception{
Common.Log("Banner Clicked");
return "";
}
public static String  _bannerac_onbannerfailedtoload() throws Exception{
Common.Log("Banner Failed to Load");
return "";
}
public static String  _bannerac_onbannerload() throws Exception{
Common.Log("Banner Load");
return "";
}
public static String  _btnmoreapps_click() throws Exception{
IntentWrapper _i = null;
 // the market:// link needs the Play Store; fall back to the web page
try {
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"market://search?q=pub:"+_devname);
Common.StartActivity(mostCurrent.activityBA,_i.getObject());
 } 
       catch (Exception e15) {
			// Stores the exception so it stays readable as the last exception after the fallback
			// runs.
			processBA.setLastException(e15);
_i = new IntentWrapper();
_i.Initialize(_i.ACTION_VIEW,"http://play.google.com/store/apps/developer?id="+_devname);
Common.StartActivity(mostCurrent.activityBA,_i.getObject());
 }
return "";
}
public static String  _btnstart_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,mostCurrent._merlneak.getObject());
return "";
}
public static String  _foodbutton_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,mostCurrent._food.getObject());
return "";
}
/**
 * Reads the static packageName field of BA by reflection; _getadgroupsettings compares group
 * entries against it.
 */
public static String  _getbapackagename() throws Exception{
Reflection _r = null;
_r = new Reflection();
return BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
}
/**
 * Expects "#RRGGBB": each pair after the leading character is parsed as hex. "#1A2B3C" yields
 * r=26, g=43, b=60, and Colors.RGB turns them into an opaque ARGB int. Returned as a double, which
 * callers cast back to int. A string shorter than seven characters makes substring throw.
 */
public static double  _parsehexcolor(String _hexcolor) throws Exception{
int _r = 0;
int _g = 0;
int _b = 0;
_r = Common.Bit.ParseInt(_hexcolor.substring(1,3),16);
_g = Common.Bit.ParseInt(_hexcolor.substring(3,5),16);
_b = Common.Bit.ParseInt(_hexcolor.substring(5,7),16);
return Common.Colors.RGB(_r,_g,_b);
}
/**
 * Reads and parses the whole "setting" asset on every call, takes the nested object named by
 * _objectname and returns the value under _tag as a string, so each setting costs one file read
 * and one parse.
 */
public static String  _readsetting(String _tag,String _objectname) throws Exception{
String _jsonstring = "";
JSONParser _jsonparser = null;
Map _map1 = null;
Map _mapall = null;
_jsonstring = Common.File.ReadString(Common.File.getDirAssets(),"setting");
_jsonparser = new JSONParser();
_jsonparser.Initialize(_jsonstring);
_map1 = _jsonparser.NextObject();
_mapall = new Map();
_mapall.setObject((Map.MyMap)(_map1.Get(_objectname)));
return BA.ObjectToString(_mapall.Get(_tag));
}
/**
 * Runs from the "globals" event on every activity creation, so each instance gets new wrappers and
 * the exit flag is cleared again.
 */
public static String  _globals() throws Exception{
_adcounter = 0;
mostCurrent._btnmoreapps = new ButtonWrapper();
mostCurrent._btnstart = new ButtonWrapper();
mostCurrent._imggradient = new ImageViewWrapper();
mostCurrent._imgicon = new ImageViewWrapper();
mostCurrent._lbltitle = new LabelWrapper();
mostCurrent._pnltitlebar = new PanelWrapper();
mostCurrent._pnltitlebar_shadow = new PanelWrapper();
mostCurrent._gradientbitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._iconbitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._foodbutton = new ButtonWrapper();
mostCurrent._readerbutton = new ButtonWrapper();
_exithandled = false;
mostCurrent._jsonsettingfile = "";
mostCurrent._notefilename = "";
mostCurrent._jsonfoldername = "";
mostCurrent._internaldirpath = Common.File.getDirInternal();
mostCurrent._adbuddizwrapper = new adbuddizwrapper();
mostCurrent._adbuddiz_pubid = "";
mostCurrent._startappsdk = new StartAppSDKWrapper();
mostCurrent._startappsplashad = new StartAppAdWrapper();
mostCurrent._startappinterstitial = new StartAppAdWrapper();
mostCurrent._startapprewardedvideo = new StartAppAdWrapper();
mostCurrent._sa_appid = "haha";
_startapptestmode = Common.True;
mostCurrent._adtoappsdk = new AdToAppB4A();
mostCurrent._adtoappbanner = new AdToAppBannerProvider();
mostCurrent._adtoappid = "";
_adtoapp_showad = false;
return "";
}
/**
 * These ad objects must be initialized before _showads or the lifecycle forwards in pause and
 * resume use them.
 */
public static String  _initstartappads() throws Exception{
mostCurrent._startappsplashad.initialize(mostCurrent.activityBA);
mostCurrent._startappinterstitial.initialize(mostCurrent.activityBA);
mostCurrent._startapprewardedvideo.initialize(mostCurrent.activityBA);
return "";
}
/**
 * Passes the StartApp app id and test-mode flag that _globals and _activity_create leave in place.
 */
public static String  _initstartappsdk() throws Exception{
mostCurrent._startappsdk.init(mostCurrent.activityBA,mostCurrent._sa_appid,_startapptestmode);
return "";
}
/**
 * Fills the process-wide layout values from the settings asset; it must run after activityBA
 * exists, because the button width uses the screen width.
 */
public static String  _loadsettings() throws Exception{
_keywords = _readsetting("keyword","app_basic_details");
_devname = _readsetting("dev_name","app_basic_details");
_titlebar_color = (int) (_parsehexcolor(_readsetting("title_bar_color","color_details")));
_titlebar_shadow_color = (int) (_parsehexcolor(_readsetting("title_bar_shadow_color","color_details")));
_titlebar_text_color = (int) (_parsehexcolor(_readsetting("title_bar_text_color","color_details")));
_bg_color = (int) (_parsehexcolor(_readsetting("body_color","color_details")));
_button1_text = _readsetting("btn1_text","color_details");
_button2_text = _readsetting("btn2_text","color_details");
// Sizes are parsed as doubles and then truncated, so "18.5" becomes 18.
_button1_text_size = (int) (Double.parseDouble(_readsetting("btn1_text_size","color_details")));
_button2_text_size = (int) (Double.parseDouble(_readsetting("btn2_text_size","color_details")));
_btn_color = (int) (_parsehexcolor(_readsetting("btn_color","color_details")));
_btn_pressed_color = (int) (_parsehexcolor(_readsetting("btn_pressed_color","color_details")));
_btn_shadow_color = (int) (_parsehexcolor(_readsetting("btn_shadow_color","color_details")));
_btn_text_color = (int) (_parsehexcolor(_readsetting("btn_text_color","color_details")));
_itemcount = (int) (Double.parseDouble(_readsetting("","app_basic_details")));
// Spacings are given in dip and stored in pixels; at density 3 a setting of 10 becomes 30.
_btn_spacing_vertical = Common.DipToCurrent((int) (Double.parseDouble(_readsetting("btn_vertical_space","color_details"))));
_btn_spacing_horizontal = Common.DipToCurrent((int) (Double.parseDouble(_readsetting("btn_horizontal_space","color_details"))));
// The buttons fill the screen width minus the horizontal spacing on each side: 1080 - 2 * 30 =
// 1020 pixels in that example.
_buttonwidth = Common.PerXToCurrent(100f,mostCurrent.activityBA)-_btn_spacing_horizontal*2;
_buttonheight = Common.DipToCurrent((int) (Double.parseDouble(_readsetting("btn_height","color_details"))));
mostCurrent._jsonsettingfile = _readsetting("json_setting_filename","cp_details");
mostCurrent._notefilename = _readsetting("note_filename","cp_details");
mostCurrent._jsonfoldername = _readsetting("folder_name_for_json","cp_details");
return "";
}
/**
 * Shows the interstitial only if _showads requested one, and clears the flag so later loads do not
 * show another.
 */
public static String  _interstitialac_onfirstinterstitialload(String _placementname,String _placementtag) throws Exception{
Common.Log("First Interstitial Load");
if (_adtoapp_showad==Common.True) { 
mostCurrent._adtoappsdk.ShowInterstitialAdSmart(mostCurrent.activityBA);
_adtoapp_showad = Common.False;
 }
return "";
}
public static String  _interstitialac_oninterstitialclicked(String _placementname,String _placementtag) throws Exception{
Common.Log("Interstitial Clicked");
return "";
}
public static String  _interstitialac_oninterstitialclosed(String _placementname,String _placementtag) throws Exception{
Common.Log("Interstitial Closed");
return "";
}
public static String  _interstitialac_oninterstitialstarted(String _placementname,String _placementtag) throws Exception{
Common.Log("Interstitial Started");
return "";
}
public static String  _loadstartappad() throws Exception{
mostCurrent._startappinterstitial.loadAd(mostCurrent.activityBA);
return "";
}
/**
 * Registers the "VideoListener" event prefix before loading, so the load's events reach handlers
 * such as _videolistener_videocompleted.
 */
public static String  _loadrewardedvideo() throws Exception{
StartAppAdWrapper.AdModeTypeWrapper _admode = null;
_admode = new StartAppAdWrapper.AdModeTypeWrapper();
mostCurrent._startapprewardedvideo.setVideoListener(mostCurrent.activityBA,"VideoListener");
mostCurrent._startapprewardedvideo.loadAdWithAdMode(mostCurrent.activityBA,_admode.REWARDED_VIDEO);
return "";
}
/**
 * Parses the decrypted settings and returns the map for one ad slot, keyed by the slot number as a
 * string (slot 1 uses the key "1"). The first entry of the "single" list whose "groups" list
 * contains this app's package name, ignoring case, supplies the map; if none matches, the "all"
 * object supplies it. An empty list gives limit -1, so the loop is skipped and "all" is used.
 */
public static Map  _getadgroupsettings(String _oridata,int _adtoshow) throws Exception{
JSONParser _jsonparser = null;
Map _map1 = null;
Map _mapsingle = null;
Map _mapi = null;
List _groupslist = null;
int _i = 0;
List _grouplist = null;
int _group = 0;
String _appingroup = "";
Map _mapall = null;
Map _settings = null;
_jsonparser = new JSONParser();
_jsonparser.Initialize(_oridata);
_map1 = _jsonparser.NextObject();
_mapsingle = new Map();
_mapsingle.setObject((Map.MyMap)(_map1.Get("")));
_groupslist = new List();
_groupslist.setObject((java.util.List)(_mapsingle.Get("single")));
 // the settings of the first group that lists this package win
{
int step5 = 1;
int limit5 = _groupslist.getSize()-1;
_i = 0 ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_mapi = new Map();
_mapi.setObject((Map.MyMap)(_groupslist.Get(_i)));
_grouplist = new List();
_grouplist.setObject((java.util.List)(_mapi.Get("groups")));
{
final int step11 = 1;
final int limit11 = _grouplist.getSize()-1;
_group = 0 ;
for (;_group <= limit11 ;_group = _group + step11 ) {
_appingroup = BA.ObjectToString(_grouplist.Get(_group));
// The package name is read by reflection again for every entry compared.
if (_appingroup.toLowerCase().equals(_getbapackagename().toLowerCase())) { 
Common.LogColor("App in group: "+_appingroup.toLowerCase(),Common.Colors.Magenta);
_settings = new Map();
_settings.setObject((Map.MyMap)(_mapi.Get(""+BA.NumberToString(_adtoshow))));
return _settings;
 }
 }
}
 }
}
_mapall = new Map();
_mapall.setObject((Map.MyMap)(_mapsingle.Get("all")));
_settings = new Map();
_settings.setObject((Map.MyMap)(_mapall.Get(""+BA.NumberToString(_adtoshow))));
return _settings;
}
/**
 * Pauses SDKs according to the group settings when the encrypted settings file exists; every check
 * reads and decrypts the file again. Without the file only a log line is written.
 */
public static String  _pauseads(int _adtoshow) throws Exception{
if (Common.File.Exists(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile)) { 
if ((_getadgroupsettings(_readencryptedfile(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile,_readsetting("json_file_password","cp_details")),_adtoshow).Get("")).equals("")) { 
mostCurrent._startappinterstitial.onPause();
 }
if ((_getadgroupsettings(_readencryptedfile(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile,""),_adtoshow).Get("aa")).equals("")) { 
mostCurrent._adtoappsdk.onPause(mostCurrent.activityBA);
 }
 }else {
Common.Log("Show MobileCore as Default");
 }
return "";
}
/**
 * Runs every module's _process_globals once per process; a checked exception from any of them is
 * rethrown unchecked, which aborts activity creation.
 */
public static void initializeProcessGlobals() {
    if (processGlobalsRun == false) {
	    processGlobalsRun = true;
		try {
		        httputils2service._process_globals();
		        dateutils._process_globals();
		        main._process_globals();
		        appinfo._process_globals();
		        kuler._process_globals();
		        merlneak._process_globals();
		        food._process_globals();
		        bookreader._process_globals();
		        cp_firststart_loy._process_globals();
		        cp_test_loy._process_globals();
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Resets the process-wide values and then assigns their defaults; the color, size, text, keyword
 * and developer-name values are overwritten again by _loadsettings when activity_create runs.
 */
public static String  _process_globals() throws Exception{
_titlebar_color = 0;
_titlebar_shadow_color = 0;
_titlebar_text_color = 0;
_bg_color = 0;
_button1_text = "";
_button2_text = "";
_button1_text_size = 0;
_button2_text_size = 0;
_btn_color = 0;
_btn_pressed_color = 0;
_btn_shadow_color = 0;
_btn_text_color = 0;
_promotext = "";
_keywords = "";
_mc_pubid = "";
_appnext_appid = "";
_devname = "";
_ratemessage_title_text = "";
_ratemessage_body_text = "";
_ratemessage_confirm_yes = "";
_ratemessage_confirm_no = "";
_exitmessage_title_text = "";
_exitmessage_body_text = "";
_exitmessage_confirm_yes = "";
_exitmessage_confirm_no = "";
_promotext = BA.__b(new byte[]{}, 208828);
_keywords = BA.__b(new byte[]{}, 480119);
_mc_pubid = BA.__b(new byte[]{}, 698556);
_appnext_appid = BA.__b(new byte[]{}, 684015);
_devname = "";
_titlebar_color = 1;
_titlebar_shadow_color = 1;
_titlebar_text_color = 1;
_bg_color = 1;
_button1_text = "";
_button2_text = "";
_button1_text_size = 1;
_button2_text_size = 1;
_btn_color = 1;
_btn_pressed_color = 1;
_btn_shadow_color = 1;
_btn_text_color = 1;
_itemcount = 0;
_itemcount = 10;
_ratemessage_title_text = BA.__b(new byte[]{}, 386558);
_ratemessage_body_text = BA.__b(new byte[]{}, 282355);
_ratemessage_confirm_yes = BA.__b(new byte[]{}, 803392);
_ratemessage_confirm_no = BA.__b(new byte[]{}, 248577);
_exitmessage_title_text = BA.__b(new byte[]{}, 374371);
_exitmessage_body_text = BA.__b(new byte[]{}, 706910);
_exitmessage_confirm_yes = BA.__b(new byte[]{}, 43990);
_exitmessage_confirm_no = BA.__b(new byte[]{}, 189726);
_btn_spacing_vertical = 10;
_btn_spacing_horizontal = 10;
_buttonwidth = 10;
_buttonheight = 10;
_externalrootdir = "";
_externalrootdir = Common.File.getDirRootExternal();
_appfoldersuffix = "";
_adplacementid = "";
_adplacementid = BA.__b(new byte[]{}, 156608);
_analyticsid = "";
_analyticsid = BA.__b(new byte[]{}, 891268);
_bannerid = "";
_bannerid = BA.__b(new byte[]{}, 929851);
_storekey = "";
_storekey = BA.__b(new byte[]{}, 448187);
_show_mobilecore = false;
_show_appnext = false;
return "";
}
/**
 * Opens the file with read-only set to false, reads one encrypted object from its current position
 * (the start, right after opening) using the given password, closes the file and returns the
 * object as a string.
 */
public static String  _readencryptedfile(String _dir,String _filename,String _passwd) throws Exception{
RandomAccessFile _raf = null;
String _data = "";
_raf = new RandomAccessFile();
_raf.Initialize(_dir,_filename,Common.False);
_data = BA.ObjectToString(_raf.ReadEncryptedObject(_passwd,_raf.CurrentPosition));
_raf.Close();
return _data;
}
public static String  _reader_click() throws Exception{
Common.StartActivity(mostCurrent.activityBA,mostCurrent._bookreader.getObject());
return "";
}
/**
 * Mirrors _pauseads, resuming instead of pausing the SDKs chosen by the group settings.
 */
public static String  _resumeads(int _adtoshow) throws Exception{
if (Common.File.Exists(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile)) { 
if ((_getadgroupsettings(_readencryptedfile(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile,_readsetting("json_file_password","cp_details")),_adtoshow).Get("")).equals("")) { 
mostCurrent._startappinterstitial.onResume();
 }
if ((_getadgroupsettings(_readencryptedfile(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile,""),_adtoshow).Get("aa")).equals("")) { 
mostCurrent._adtoappsdk.onResume(mostCurrent.activityBA);
 }
 }else {
Common.Log("Show MobileCore as Default");
 }
return "";
}
/**
 * Chooses which interstitials to show for a slot. With the encrypted settings file present, each
 * branch's condition is read from that file's group settings, and an AdBuddiz ad that is not yet
 * ready is replaced by a StartApp interstitial. Without the file, a StartApp interstitial is
 * shown.
 */
public static String  _showads(int _adtoshow) throws Exception{
if (Common.File.Exists(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile)) { 
if ((_getadgroupsettings(_readencryptedfile(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile,_readsetting("json_file_password","cp_details")),_adtoshow).Get("")).equals("")) { 
Common.Log("Show StartApp...");
mostCurrent._startappinterstitial.showAd(mostCurrent.activityBA);
 }
if ((_getadgroupsettings(_readencryptedfile(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile,""),_adtoshow).Get("aa")).equals("")) { 
Common.Log("Show AdtoApp");
 // shown again from InterstitialAC_OnFirstInterstitialLoad once loaded
_adtoapp_showad = Common.True;
mostCurrent._adtoappsdk.ShowInterstitialAdSmart(mostCurrent.activityBA);
 }
if ((_getadgroupsettings(_readencryptedfile(mostCurrent._internaldirpath,mostCurrent._jsonfoldername+"/"+mostCurrent._jsonsettingfile,_readsetting("json_file_password","cp_details")),_adtoshow).Get("")).equals("")) { 
Common.Log("Show Adbuddiz...");
if (mostCurrent._adbuddizwrapper.isReadyToShowAd()) { 
mostCurrent._adbuddizwrapper.showAd();
 }else {
mostCurrent._startappinterstitial.showAd(mostCurrent.activityBA);
 }
 }
 }else {
Common.Log("Show StartApp as Default");
mostCurrent._startappinterstitial.showAd(mostCurrent.activityBA);
 }
return "";
}
/**
 * Adds a StartApp banner at the bottom of the activity.
 */
public static String  _showbannerad() throws Exception{
BannerWrapper _banner = null;
_banner = new BannerWrapper();
_banner.addBannerWithPosition(mostCurrent.activityBA,"BOTTOM");
return "";
}
/**
 * The splash config is built on the process BA and labelled with the application's name;
 * firststart is passed to the splash call.
 */
public static String  _showsplashad(boolean _firststart) throws Exception{
SplashConfigWrapper _splashconfig = null;
_splashconfig = new SplashConfigWrapper();
_splashconfig.initialize(processBA);
_splashconfig.setAppName(processBA,Common.Application.getLabelName());
mostCurrent._startappsplashad.showSplashWithSplashConfig(mostCurrent.activityBA,_firststart,_splashconfig);
return "";
}
/**
 * Receives the completion event of the video loaded with the "VideoListener" prefix and only logs
 * it.
 */
public static String  _videolistener_videocompleted() throws Exception{
Common.Log("Video Completed");
return "";
}
}
