/*
 * Runs the game as one Android activity that connects the native engine (GL2JNILib and the native
 * methods declared here) to the platform. Each lifecycle override first runs its matching ...Game
 * method and then the same Kiwi hook. onStartGame does one-time setup through the installer check,
 * DataSharing and initGameEngine. onResumeGame and onPauseGame register and unregister the timer,
 * the broadcast receiver and the accelerometer, and they resume or pause the native engine. Key
 * and joystick events are remapped and sent either to GenericGamePad or to GL2JNILib. Static
 * helpers reach the live activity through the static activity field, so any helper that uses it
 * needs onCreateGame to have run first.
 */
package com.solsatra.android.AMAZ.GloftD4AS;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.opengl.GLES10;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.InputType;
import android.text.method.SingleLineTransformationMethod;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.InputDevice;
import android.view.InputEvent;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.amazon.android.Kiwi;
import com.solsatra.GLSocialLib.PlatformAndroid;
import com.solsatra.GLSocialLib.facebook.FacebookAndroidGLSocialLib;
import com.solsatra.android.AMAZ.GloftD4AS.GLUtils.Device;
import com.solsatra.android.AMAZ.GloftD4AS.GLUtils.Encrypter;
import com.solsatra.android.AMAZ.GloftD4AS.GLUtils.LowProfileListener;
import com.solsatra.android.AMAZ.GloftD4AS.GLUtils.SUtils;
import com.solsatra.android.AMAZ.GloftD4AS.GLUtils.Tracking;
import com.solsatra.android.AMAZ.GloftD4AS.GLiveHTML.GLLiveActivity;
import com.solsatra.android.AMAZ.GloftD4AS.PushNotification.SimplifiedAndroidUtils;
import com.solsatra.android.AMAZ.GloftD4AS.iab.InAppBilling;
import com.solsatra.android.AMAZ.GloftD4AS.installer.GameInstaller;
import com.solsatra.android.AMAZ.GloftD4AS.utils.GoogleAnalyticsTracker;
import com.solsatra.glotv3.PortingJNIv3;

import java.io.BufferedReader;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Timer;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * Most state is static so that static helpers can read it through activity. Static flags such as
 * startupDone, socialLibReady, portingInitialized and dataSharingInitialized outlive a recreated
 * activity in the same process, so the work they guard runs once per process, not once per
 * activity.
 */
public class Game extends Activity {
	
	/**
	 * Set by the first onUserInteraction call. After that, further interactions no longer call
	 * enableTouchpadAsPointer; focus gains still do.
	 */
	public boolean userInteracted = false;
	/**
	 * True while updateGamepadState has enabled GenericGamePad for a matching device. It lets the
	 * next scan that finds no match disable the pad exactly once.
	 */
	boolean usingMog = false;
	/**
	 * Recomputed from scratch by updateGamepadState on every dispatched key event, so it reflects
	 * the devices attached at the last key press.
	 */
	boolean hasGamepad = false;
    /**
     * Set near the end of initGameEngine. onPauseGame and onResumeGame only pause or resume the
     * native engine once this is true.
     */
    public boolean gameInitialized = false;
    /**
     * Keeps GL2JNILib.pause and GL2JNILib.resume paired: pause runs only when this is false,
     * resume only when it is true, and each call flips it.
     */
    public boolean isGamePaused = false;
    public boolean stateFlag = false;
    
    /* GPU PROFILE FILE NAME */
    public static final String PROFILE_FILE_NAME			= "myProfile";
    
    /* G+ STATUS FILE NAME */
    public static final String GPLUS_LOG_STATUS_FILE_NAME	= "gPlusLogStatus";
    
    /* G+ LAST BANNED VALUE FILE NAME */
    public static final String BANNED_VALUE_FILE_NAME		= "bannedValueFile";
    
    /* Ads */
    public static AdServer adServer;
    public static RelativeLayout adLayout;

    /**
     * The two fields below are read from the default display in onCreateGame before
     * super.onCreate. When GL2JNIView.keepLandscape is set, onConfigurationChanged uses them to
     * size glView.
     */
    public static int displayWidthDp, deviceDensityFlag;
    public static int screenWidth;
	public static int screenHeight;

    /**
     * Created in initGameEngine as a full wake lock that keeps the screen on briefly after
     * release. keepScreenOn acquires and releases it, and onStopGame releases it when it is held.
     */
    static PowerManager.WakeLock wakeLock;
	/**
	 * Filled in by the keyboard setup in initGameEngine or initKeyboard.
	 */
	public static KeyguardManager km = null;
	static boolean debugLog = false;
	
	/* ART RELATED */
	public final static String VM_LIB_PROPERTY="persist.sys.dalvik.vm.lib";
	public final static String DALVIK_LIB="libdvm.so";
	public final static String ART_LIB="libart.so";
	public final static String ART_DEBUG_LIB="libartd.so";

	/* Native message queue */
	public static final int MESSAGE_NONE	= -1;
	public static final int MESSAGE_SHOW_LOGO = 16;
	public static final int MESSAGE_HIDE_LOGO = 17;
	public static final int MESSAGE_SHOW_INSTALL_SPLASH = 18;
	public static final int MESSAGE_HIDE_INSTALL_SPLASH = 19;
	
	/* Social lib */
    private static PlatformAndroid platform = null;
    private static boolean facebookLibInit = false;
    
    private static FacebookAndroidGLSocialLib facebookLib = null;
    public static boolean socialLibReady = false;
    
    /* GLOBAL reference to activity */
    public static Game activity;
    
    private static final int SENTINEL_LOW = 0x80000000;
    private static final int SENTINEL_HIGH = 0x80000400;
    
  	/**
  	 * Obtained lazily in onCreateGame and again in onResumeGame if still null. While it is null,
  	 * getMac returns its fallback string, enableWifi does nothing and isWifiEnabled returns false.
  	 */
  	private static WifiManager wifiManager;

	/* Keyboards */
	static Keyboard kb;
	/**
	 * Built only once: kbLayout being non-null makes later calls to initGameEngine's keyboard
	 * block or to initKeyboard do nothing.
	 */
	FrameLayout kbLayout;
	gEditText textInput;
	
	/* Screen Logo */
	static FrameLayout isplView;
	/**
	 * Inflated and added hidden at the end of initGameEngine. The logo and install splash are then
	 * toggled by the MESSAGE_* codes posted through sendHandlerMessage.
	 */
	static FrameLayout logoView;

	public final static int PREFS_MODE = Context.MODE_PRIVATE;
	public final static int STREAM_MUSIC_TYPE = AudioManager.STREAM_MUSIC;
	public final static int INPUT_MODE_FLAG = 4; 
	public static String GAME_KEY = "DUNGEON_HUNTER9j";
	/**
	 * Preference file name and key used by getGPRewardStatus and setGPRewardStatus.
	 */
	public static String prefsName = "GP_PREFS";
	public static String rewardKey = "gprs";
	
	/* Time, network and HDMI change receiver */
	private final BroadcastReceiver timeChangeReceiver = new TimeChangeReceiver(this);
	/**
	 * Built once when the class loads. The filter covers time, date and time-zone changes,
	 * connectivity changes and two HDMI plug actions. It is registered in onResumeGame and
	 * unregistered in onPauseGame, so these broadcasts only arrive while the activity is resumed.
	 */
	static IntentFilter timeChangeFilter = null;
	static {
		timeChangeFilter = new IntentFilter();
		timeChangeFilter.addAction(Intent.ACTION_TIMEZONE_CHANGED);
		timeChangeFilter.addAction(Intent.ACTION_TIME_CHANGED);
		timeChangeFilter.addAction(Intent.ACTION_DATE_CHANGED);
		timeChangeFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
		timeChangeFilter.addAction("android.intent.action.HDMI_PLUG");
		timeChangeFilter.addAction("android.intent.action.HDMI_PLUGGED");
	}

	/* Accelerometer */
	private SensorManager sensorManager;
	/**
	 * The three components below start at (0, g, g) with g = SensorManager.GRAVITY_EARTH, set in
	 * onCreateGame. They hold that value until accelerometer readings replace it.
	 */
	float gravityX;
	float gravityY;
	float gravityZ;
	/**
	 * Records whether setAccelerometerEnabled last asked for updates. onResumeGame and onPauseGame
	 * re-register or unregister the listener only when this is true.
	 */
	private boolean sensorRegistered;
	private final SensorEventListener accelerometerListener = new AccelerometerListener(this);

	GL2JNIView glView;

	/* Input devices */
	Vector<InputDevice> inputDevices = new Vector<InputDevice>();
	InputDevice lastInputDevice;
	/**
	 * The joystick-class device chosen by updateGamepadState, or null. The key handlers turn BACK
	 * from this device into BUTTON_SELECT.
	 */
	InputDevice gamepadDevice;

 	public static boolean controllerConnected = false;
	public static String defaultControllerName = "Broadcom Bluetooth HID";
 	public static boolean hdmiActive = false;
 	public static boolean sonyTouchSupported = false;
 	static boolean sonyEricssonDevice = false;
 	/**
 	 * Set only on the listed Sony Ericsson models, from the configuration's navigationHidden
 	 * value. GetXperiaSlideout reports it as 1 or 0.
 	 */
 	static boolean navigationHidden = false;
    public static native void nativeTimeChange();
    public static native void nativeNewtorkChange(boolean wifi, boolean network);
	public static native void nativeHdmiConnection(boolean connected);
	public static native void nativeSetPeripheralDevice(String device, int type);
	public static native String nativeGetGameLanguage();
	public static native void nativeShowToast();
    
	static {
	    // Runs when the class initializes, after the earlier static block, so the native library
	    // is loaded before any native method declared here can be called.
	    System.loadLibrary("DungeonHunter4HD");
	}
	
	public static native void nativeOnTouch(int touchState, int pid, int x, int y);
	public static native void nativeInit();
      
	/**
	 * Returned unchanged by getTouchScale.
	 */
	static public float touchScale = 1.0F;
	
    /**
     * True only for Korean or Japanese default locales. It decides whether the text field is drawn
     * or kept invisible, and which input type it uses.
     */
    static private boolean textboxVisible = false;
    
    private static boolean dataSharingInitialized = false;
    
	public static int screenState = 0;
	
	/* Center / A key repeat guard */
    static boolean centerKeyReady = true;

	/**
	 * Stays "0" until the background request started by getLastPurchaseDateResponse replaces it.
	 */
	public static String lastPurchaseDate = "0";
	
	public static long lastTimestamp = 0;
	public static long lastSessionStart = 0;
	
	Timer timer;
	
	public static boolean rewardsPending = false;
	public static boolean optionFlag = false;
	public static boolean defaultFlagSet = true;
	
	public static int textInputType = 0;
	
	public static boolean resumedOnce = false;
	
	private static boolean portingInitialized = false;
	private static boolean initFlag = false;
	/**
	 * Volatile because GLPopup sets it on the caller's thread while the popup runs on another
	 * thread.
	 */
	static volatile boolean popupShowing = false;
	public static boolean pendingFlag = false;
	/**
	 * Mirrors whether keepScreenOn acquired the wake lock. onStopGame releases the lock only when
	 * both this flag and isHeld agree.
	 */
	static boolean wakeLockHeld = false;
	
	/* Peripheral devices */
	public static int peripheralType = 0;
	
	/* In-game communication */
	public static int welcomeScreenIndex = 0;
	public static int gliveLanguage = 0;
	public static int igpLanguage = 0;
	public static int gameMode = 1;
	
	public static boolean pauseRequested = false;
	
	/**
	 * The three strings below are lower-cased copies of the Build values, set in onCreateGame.
	 * DisablePlaylist, getManufacture and the touch-zone checks match lower-case substrings
	 * against them, and all three checks see empty strings before onCreate.
	 */
	public static String manufacturer = "";
	public static String deviceModel = "";
	public static String deviceProduct = "";

	public static String versionName = "";
	
	/**
	 * The flags below keep startup, the in-game purchase screen and the welcome screen from
	 * launching twice. The launch methods set them, and none of the shown methods clear
	 * igpLaunching or welcomeLaunched.
	 */
	public static boolean startupDone = false;
	public static boolean igpLaunching = false;
	public static boolean welcomeLaunched = false;
	public static boolean igpPending = false;
	
	// Volume key press
	public static boolean volumeKeyPressed = false;
	
	// GAME PROFILE //
	public static int textureFormat = 0;
	/**
	 * The fields below are filled by GetPhoneInfo and returned by the GetPhone* accessors.
	 */
	public static String phoneManufacturer = "";
	public static String phoneModel = "";
	/**
	 * When this is null or empty, GetIMEI returns fallbackSerial instead. It is also sent with the
	 * last-purchase request.
	 */
	public static String deviceSerial = "";
	public static String fallbackSerial = "";
	public static String cpuName = "";
	public static float bogoMips = 0;
	public static float cpuFreq = 0;
	public static String gpuName = "";
	public static String cpuImplementer = "";
	public static String cpuPart = "";
	// GAME PROFILE //

    public Handler messageHandler = new MessageHandler(this);
	
	/**
	 * Returns 1 when the lower-cased model contains any of four listed substrings, otherwise 0.
	 * For example, a model "gt-i9000b" matches "gt-i9000" and returns 1.
	 */
	public static int DisablePlaylist() {
    	if (deviceModel.indexOf("sgh-t959") != -1)
    		return 1;
    	if (deviceModel.indexOf("gt-i9000") != -1)
    		return 1;
    	if (deviceModel.indexOf("sc-02b") != -1)
    		return 1;
    	if (deviceModel.indexOf("shw-m110s") != -1)
    		return 1;
    	return 0;
    }
    
	/**
	 * Maps the default locale to an integer language index, and any language not listed returns 0,
	 * the same as English. Chinese is split by the full locale string, so zh_CN gives 7, zh_TW
	 * gives 15, and other Chinese locales give 0. Portuguese needs pt_BR to give 8. For example, a
	 * default locale of pt_BR has ISO3 language "por" and toString "pt_BR", so the result is 8.
	 */
	public static int GetPhoneLanguage() {	
		Locale locale = Locale.getDefault(); 
		int ret = 0;
		String lang = locale.getISO3Language();
		String localeName = locale.toString();
		if(!lang.equals("eng")) {
			if (lang.equals("fra")) {
				ret = 1;
			} else if (lang.equals("deu")) {
				ret = 2;
			} else if (lang.equals("ita")) {
				ret = 3;
			} else if (lang.equals("spa")) {
				ret = 4;
			} else if (lang.equals("jpn")) {
				ret = 5;
			} else if (lang.equals("kor")) {
				ret = 6;
			} else if (lang.equals("bra") || (lang.equals("por") && localeName.equals("pt_BR"))) {
				ret = 8;
			} else if (lang.equals("zho") && localeName.equals("zh_CN")) {
				ret = 7;
			} else if (lang.equals("rus")) {
				ret = 9;
			} else if (lang.equals("tur")) {
				ret = 10;
			} else if (lang.equals("zho") && localeName.equals("zh_TW")) {
				ret = 15;
			} else if (lang.equals("tha")) {
				ret = 12;
			} else if (lang.equals("ind")) {
				ret = 13;
			} else if (lang.equals("ara")) {
				ret = 11;
			}
		}
		return ret;
	}

    /**
     * With relaunch true, it schedules an alarm two seconds ahead that fires a copy of the
     * launching intent, then sleeps one second. In every case it tells POWERA to release its
     * resources and kills its own process, so no lifecycle callbacks run afterwards. It needs
     * activity to be set.
     */
    public static void Exit(boolean relaunch) {
	    if (relaunch) {
	        AlarmManager mgr = (AlarmManager) activity.getSystemService(ALARM_SERVICE);
	        PendingIntent intent = PendingIntent.getActivity(
	            activity.getBaseContext(),
	            0,
	            new Intent(activity.getIntent()),
	            activity.getIntent().getFlags());
	        mgr.set(AlarmManager.RTC, System.currentTimeMillis() + 2000, intent);
	        
	        try {
                Thread.sleep(1000);
            } catch (Exception e) {
            };
		}
		/* Free Android resources */
		try {
            POWERA.onDestroy();
        } catch (Exception e) {
        };
	    android.os.Process.killProcess(android.os.Process.myPid());
	}

	public static void Pause() {
		// Sends the home intent instead of calling the engine. The activity then leaves the
		// foreground, and the normal onPause path pauses the game.
		Intent intent = new Intent(Intent.ACTION_MAIN);
		intent.addCategory(Intent.CATEGORY_HOME);
		activity.startActivity(intent);
	}

	public static void GLPopup(String message) {
		// Only the first call starts a popup thread. Later calls are dropped until popupShowing is
		// cleared, which this method never does.
		if (!popupShowing) {
			popupShowing = true;
			new Thread(new PopupRunnable(message)).start();
		}
	}

	public static boolean showChineseSN() {
		return false;
	}
	
	/**
	 * Reads the hidden SystemProperties.get through reflection, which is a static method, so the
	 * receiver argument is ignored. If the first digit of java.vm.version is above 1, it returns
	 * "ART_JVM_V2" whatever the property says. Otherwise it maps the library name: "libdvm.so"
	 * gives "Dalvik", "libart.so" gives "ART", "libartd.so" gives "ART_DEBUG", and any other value
	 * is returned raw, with "Dalvik" as the default. Reflection failures come back as descriptive
	 * strings instead of being thrown.
	 */
	public static String getCurrentRuntimeValue()
    {
        try {
            Class<?> systemProperties=Class.forName("android.os.SystemProperties");
            try {
                Method get=systemProperties.getMethod("get",new Class[] {String.class,String.class});

                if(get==null) {
                    return "Unknown";
                }
                try{
                	String value=(String) get.invoke(systemProperties,new Object[] {VM_LIB_PROPERTY,"Dalvik"});
                    // For example, a java.vm.version of "2.1.0" gives 2 here, so the method
                    // returns "ART_JVM_V2"; "1.6.0" gives 1 and falls through to the property
                    // check.
                    int vmMajorVersion = Character.getNumericValue(System.getProperty("java.vm.version").charAt(0));
                    if (vmMajorVersion > 1)
                    {
                    	return "ART_JVM_V2";
                    } else
                    {
                    	if(DALVIK_LIB.equals(value)) {
	                    	return "Dalvik";
	                    } else if(ART_LIB.equals(value)) {
	                        return "ART";
	                    } else if(ART_DEBUG_LIB.equals(value)){
	                        return "ART_DEBUG";
	                    }
	                    return value;
                    }
                }catch(IllegalAccessException e){
                    return "IllegalAccessException";
                }catch(IllegalArgumentException e){
                    return "IllegalArgumentException";
                }catch(InvocationTargetException e){
                    return "InvocationTargetException";
                }
            }catch(NoSuchMethodException e){
                return "SystemProperties.get(String key, String def) method is not found";
            }
        }catch(ClassNotFoundException e){
            return "SystemProperties class is not found";
        }
    }
	
	/**
	 * Fills the static profile fields from the GL driver and from kernel files. glGetString needs
	 * a GL context current on the calling thread, so it should run on the GL thread. Each file is
	 * read in its own try block, so a missing file only leaves its fields at their previous
	 * values.
	 */
	public static void GetPhoneInfo()
	{
		/* TEXTURE FORMAT */
		try 
		{
	        String extensions = GLES10.glGetString(GLES10.GL_EXTENSIONS);

	        // The first match wins, in the order PVRTC (1), ATC (2), DXT1 (3), ETC1 (4). A driver
	        // that lists none leaves textureFormat at its previous value, which starts at 0.
	        if ( extensions.indexOf("GL_IMG_texture_compression_pvrtc", 0) >= 0 ) {
	        	textureFormat = 1; // PVRTC
	        } else if ( extensions.indexOf("GL_AMD_compressed_ATC_texture", 0) >= 0 )  {
	        	textureFormat = 2; // ATITC
	        } else if ( extensions.indexOf("GL_EXT_texture_compression_dxt1", 0) >= 0 )  {
	        	textureFormat = 3; // DXT1
	        } else if ( extensions.indexOf("GL_OES_compressed_ETC1_RGB8_texture", 0) >= 0 )  {
	        	textureFormat = 4; // ETC1
	        }
		}
		catch(Exception e) {}
		
		
		/* Get phone manufacturer and model */
		phoneManufacturer = Build.MANUFACTURER;
		phoneModel = Build.MODEL;

		/* Get phone serial number */
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.FROYO) {
            // Build.SERIAL needs API 9 or later, so older releases get a fixed string instead.
            fallbackSerial = Build.SERIAL;
        } else {
            fallbackSerial = "158465454";
        }
		
        /* Get GPU info */
        gpuName = GLES10.glGetString(GLES10.GL_RENDERER);
		
		/* Get cpu name */
		
		try {
			// Each "Key : value" line keeps the text after the first colon, trimmed. For example,
			// "BogoMIPS : 1592.52" sets bogoMips to 1592.52. A key repeated for several cores is
			// overwritten, so the last occurrence wins.
			FileReader  fr = new FileReader(new File("/proc/cpuinfo"));
	        LineNumberReader reader = new LineNumberReader(fr);
	        String line;
	        
	        while ((line = reader.readLine()) != null) 
	        {
	        	if (line.indexOf("Processor") == 0)
	        	{
		        	cpuName = line.substring(line.indexOf(":") + 1).trim();
	            } else if (line.indexOf("BogoMIPS") == 0) {
	            	bogoMips = Float.valueOf(line.substring(line.indexOf(":") + 1).trim());
	            } else if (line.indexOf("CPU implementer") == 0){
	            	cpuImplementer = line.substring(line.indexOf(":") + 1).trim();
	            } else if (line.indexOf("CPU part") == 0) {
	            	cpuPart = line.substring(line.indexOf(":") + 1).trim();
	            }
	    	 }
	        reader.close();
	        fr.close();
	        
	        // Refines a generic renderer name that has no "3" in it, using the CPU implementer and
	        // part read above: part 0xc0f becomes "NVIDIA Tegra 4" and part 0xc09 becomes "NVIDIA
	        // Tegra 4i".
	        if (gpuName.toLowerCase().contains("nvidia tegra")) {
		        if (!gpuName.contains("3") && cpuImplementer.indexOf("0x41") == 0 && cpuPart.indexOf("0xc0f") == 0) {
		        	gpuName = "NVIDIA Tegra 4";
	        	} else if (!gpuName.contains("3") && cpuImplementer.indexOf("0x41") == 0 && cpuPart.indexOf("0xc09") == 0) {
	        		gpuName = "NVIDIA Tegra 4i";
		        }
	        }
	    } catch (IOException ex) {}
		
	    try {
	    	FileReader  fr = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq"));
	        new LineNumberReader(fr).close();
	        fr.close();
	    } catch (IOException ex) {}

	    try {
	    	FileReader  fr = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_min_freq"));
	        new LineNumberReader(fr).close();
	        fr.close();
        } catch (IOException ex) {}
	    
	    /* Get max freq */
	    
	    try {
        	// Only the first line is parsed as a float. By the cpufreq convention the value is in
        	// kHz, so 1500000 means 1.5 GHz.
        	FileReader  fr = new FileReader(new File("/sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq"));
	        LineNumberReader reader = new LineNumberReader(fr);
	        String line = reader.readLine();
	        
	        cpuFreq = Float.valueOf(line.trim());
	        reader.close();
	        fr.close();
        } catch (IOException ex) {}

	    try {
	    	FileReader  fr = new FileReader(new File("/proc/meminfo"));
	    	LineNumberReader reader = new LineNumberReader(fr);
	        while (reader.readLine() != null) 
	        {
	        }
	        reader.close();
	        fr.close();
	    } catch (IOException ex) {}
	}
	
	/**
	 * Converts firstInstallTime from milliseconds to seconds, or returns 0 if the package lookup
	 * fails.
	 */
	public static long getInstallationDate()
	{
	    long installed = 0;
	    try 
	    {
	        installed = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).firstInstallTime/1000;
	    } catch (Exception e) {
	    	installed = 0;
	    }
	    return installed;
	}
	
	/**
	 * Runs cat on /proc/cpuinfo and scans each 1024-byte chunk, split on newlines and colons, for
	 * a token "Serial". It returns the token after it, untrimmed, unless that token is blank once
	 * its zeros are removed. For example, " 0000000000000000" is rejected and the scan goes on. If
	 * nothing qualifies or any step throws, the result is null.
	 */
	public static String getCPUSerial() {
	          try {
	              Process p = new ProcessBuilder("/system/bin/cat", "/proc/cpuinfo").start();
	              InputStream in = p.getInputStream();
	              byte[] buffer = new byte[1024];
	              while (in.read(buffer) != -1)
	              {
	                  String[] tokens = new String(buffer).split("\n|:");
	                  for (int i = 0; i < tokens.length; i++) 
	                  {
	                      if ((tokens[i].trim()).equals("Serial")) 
	                      {
	                          if (tokens[i + 1] != null && !tokens[i + 1].replace("0", "").trim().equals("")) 
	                          {
	                              return tokens[i + 1];
	                          }
	                      }
	                  }
	              }
	              in.close();
	          } catch (Exception e) {
	              e.printStackTrace();
	          }
	      	return null;
	}
	
	/**
	 * Returns the Wi-Fi MAC address when one is available. Otherwise, including when wifiManager
	 * is null and the call throws, it returns a fixed fallback string, so the result is never
	 * null.
	 */
	public static String getMac() {
		try {
			String mac = wifiManager.getConnectionInfo().getMacAddress();
			if(mac != null && mac.length() > 0)
			{
				return mac;
			}
		} catch (Exception e) {
		}
		return "00:00:00:00:00:00";
	}
	
	/**
	 * Reads Settings.Secure.ANDROID_ID through glView's context, so glView must be set. An empty
	 * id is reported as null.
	 */
	public static String getAndroidID()
	{
		String id = Settings.Secure.getString(activity.glView.getContext().getContentResolver(), android.provider.Settings.Secure.ANDROID_ID); 
	    if (id.length() <= 0) 
	    { 
	    	return null; 
	    } 
		return id; 
	}
	
	/**
	 * Reads the ro.serialno property through reflection. Empty, "unknown" or any failure gives
	 * null, which lets getIdentifier try the next source.
	 */
	public static String getSerialNo()
	{
		try {
			Class<?> c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class);
			String serial = (String) get.invoke(c, "ro.serialno");
            if (serial.length() <= 0 || "unknown".equals(serial)) 
			{
				return null;
			} 
            return serial;
		} catch (Exception e) {
			return null;
		}
	}
	
	/**
	 * Tries the sources in order: the system serial property, the cpuinfo serial, the MAC address
	 * and the Android ID. Because getMac never returns null, the chain stops at the MAC step at
	 * the latest.
	 */
	public static String getIdentifier()
	{
		String id = getSerialNo();
		if (id == null)
		{
			id =  getCPUSerial();
		}
		if (id == null)
		{
			id = getMac();
		}
		if (id == null)
		{
			id = getAndroidID();
		}
		return id;
	}
	
	public static int getAndroidSDKInt()
	{
		return android.os.Build.VERSION.SDK_INT;
	}

	public static String GetPhoneCPUArch()
	{
		return cpuImplementer;
	}
	
	public static float GetPhoneCPUFreq()
	{
		return cpuFreq;
	}
	
	public static String GetPhoneGPUName()
	{
		return gpuName;
	}
	
	public static String GetPhoneCPUName()
	{
		return cpuName;
	}
	
	public static String GetPhoneCPUPart()
	{
		return cpuPart;
	}

	public static int GetTextureFormat()
	{
		return textureFormat;
	}
	public static String GetPhoneManufacturer()
	{
		return phoneManufacturer;
	}
	public static String GetPhoneModel()
	{
		// Returns the lower-cased deviceModel set in onCreateGame, not the phoneModel filled by
		// GetPhoneInfo.
		return deviceModel;
	}
	
	/**
	 * Falls back to fallbackSerial, filled in by GetPhoneInfo, when deviceSerial is null or empty.
	 */
	public static String GetIMEI()
	{
		if (deviceSerial == null || deviceSerial.equals(""))
		{
			return fallbackSerial;
		} 
		
		return deviceSerial;
	}

	public static int GetXperiaSlideout()
	{
		return navigationHidden ? 1 : 0;
	}

    public static String getSDFolder()
    {
    	return SendInfo.getSDFolder();
    }

	/**
	 * Removes one trailing slash from the SD folder. For example, "/sdcard/game/" becomes
	 * "/sdcard/game".
	 */
	public static String getTemporaryObbPath()
	{
		String sdFolder = getSDFolder();
		if (sdFolder.endsWith("/")) {
			sdFolder = sdFolder.substring(0, sdFolder.length() - 1);
		}
		return sdFolder;
	}

	public static String GetExternalObbPath()
	{
		// Concatenating with "" turns the File into its path string, which keeps the string
		// formatting used below.
		String path = "" + Environment.getExternalStorageDirectory();
		if (path.endsWith("/")) {
			path = path.substring(0, path.length() - 1);
		}
		// For example, "/mnt/sdcard/" becomes "/mnt/sdcard" here and then gets "/Android/obb/"
		// plus the package name appended.
		return path + "/Android/obb/com.solsatra.android.AMAZ.GloftD4AS";
	}

	/**
	 * Returns an empty path when the File check succeeds. Otherwise it returns the SD folder
	 * without a trailing slash.
	 */
	public static String GetObbPath()
	{
		String path = "";
		try {
			if (new File("").exists()) {
				return path;
			}
		} catch (Exception e) {}
		path = getTemporaryObbPath();
		return path;
	}

	/**
	 * A non-empty "mainFileName" in the "ExpansionPrefs" preferences takes precedence. Any
	 * failure, or no stored name, gives the built-in default file name.
	 */
	public static String GetMainObbName()
	{
		try {
			String fileName = SUtils.getPreferenceString("mainFileName", "ExpansionPrefs");
			if (fileName != null && fileName.length() > 0) {
				return fileName;
			}
		} catch (Exception e) {}
		return "main.19030.com.solsatra.android.AMAZ.GloftD4AS.obb";
	}

	/**
	 * Works like GetMainObbName, but uses the "patchFileName" preference and the built-in patch
	 * file name.
	 */
	public static String GetPatchObbName()
	{
		try {
			String fileName = SUtils.getPreferenceString("patchFileName", "ExpansionPrefs");
			if (fileName != null && fileName.length() > 0) {
				return fileName;
			}
		} catch (Exception e) {}
		return "patch.19030.com.solsatra.android.AMAZ.GloftD4AS.obb";
	}

	public static void PrintDebug(String debug) 
	{
		
	}
	
	public static long GetCurrentTime() 
	{
		return System.currentTimeMillis();
	}

	public static void IsPAU(int value)
	{
		// A positive value sets the flag on AdServer; zero or a negative value clears it.
		AdServer.setIsPAU(value > 0);
	}

	/**
	 * Parses the pattern in the default time zone and returns epoch milliseconds as a decimal
	 * string. Input that does not match the pattern returns "0".
	 */
	public static String NormalizeDate(String date)
	{
		String result = "0";
		try {
			result = String.format("%d", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime());
		} catch (ParseException e) {}
		return result;
	}

	public static void enableWifi(int val)
	{
		try
		{
			if(wifiManager == null)
				return;
			// Any non-zero value enables Wi-Fi and zero disables it. Exceptions from the platform
			// call are ignored.
			if(val != 0)
			{
				wifiManager.setWifiEnabled(true);
			} else {
				wifiManager.setWifiEnabled(false);
			}
		}
		catch(Exception e)
		{
			;
		}	
	}

	static boolean isNetworkAvailable()
	{
		NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		// A network that exists but is still connecting counts as unavailable.
		return info != null && info.isConnected();
	}

	static boolean isWifiEnabled()
	{
		// Both conditions must hold: the Wi-Fi radio is enabled and the Wi-Fi network is
		// connected.
		NetworkInfo info = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (wifiManager != null && info != null) {
			return wifiManager.isWifiEnabled() && info.isConnected();
		}
		return false;
	}

	/**
	 * Returns true only when the lock's held state actually changed. Asking for the state it
	 * already has, or calling before initGameEngine created the lock, returns false.
	 */
	public static boolean keepScreenOn(boolean keepOn)
	{
		boolean changed = false;
		if (wakeLock != null) {
			if (keepOn && !wakeLock.isHeld()) {
				wakeLock.acquire();
				wakeLockHeld = true;
				changed = true;
			} else if (!keepOn && wakeLock.isHeld()) {
				wakeLock.release();
				wakeLockHeld = false;
				changed = true;
			}
		}
		return changed;
	}

	public static boolean createDirectory(String path)
	{
		File file = new File(path);
		// An existing path returns true even if it is a plain file and not a directory. Otherwise
		// the result is whatever mkdirs reports.
		return file.exists() ? true : file.mkdirs();
	}

	/**
	 * Looks up the package that owns cls and returns its versionName, or null when the package is
	 * not found.
	 */
	public static String getVersionName(Context context, Class cls)
	{
		String name = null;
		try {
			ComponentName component = new ComponentName(context, cls);
			name = context.getPackageManager().getPackageInfo(component.getPackageName(), 0).versionName;
		} catch (PackageManager.NameNotFoundException e) {}
		return name;
	}
	
    /**
     * The order matters. The context holders are set first because SUtils.init, Device.init and
     * the later calls rely on them. nativeInit follows GL2JNILib.init. initAds needs the static
     * activity set in onCreateGame. The keyboard, install-splash and logo views are added last so
     * they stack above the earlier content.
     */
    private void initGameEngine()
    {
    	// Pass application context to the utils and SendInfo classes
    	SUtils.setContext(this);
    	SendInfo.setContext(this);
    	SimplifiedAndroidUtils.Init(this);
		SimplifiedAndroidUtils.notificationSound = "sfx_push_notification";
		SimplifiedAndroidUtils.notificationSoundEnabled = true;
		SUtils.init();
   		Device.init();
   		
   		// Only the two listed Sony Ericsson models take this branch. The obtain/getSource probe
   		// throws a LinkageError on runtimes without MotionEvent.getSource, which marks touch
   		// support as absent.
   		if (android.os.Build.MANUFACTURER.equals("Sony Ericsson") && (android.os.Build.MODEL.equals("SO-01D") || android.os.Build.MODEL.equals("R800i"))) {
   			sonyEricssonDevice = true;
   			/* Test support for sony touch */
   			try {
   				MotionEvent.obtain( 1, 1, MotionEvent.ACTION_DOWN, 0, 0, 0).getSource();
   				sonyTouchSupported = true;
   			} catch (LinkageError e) {
   				sonyTouchSupported = false;
   			};
   			/* Trigger a configuration change */
   			onConfigurationChanged(getResources().getConfiguration());
   		}
    	
		GL2JNILib.init();
		
		versionName	= getVersionName(activity, getClass());
		
		nativeInit();
		
		initAds();
		
		setVolumeControlStream(STREAM_MUSIC_TYPE);
    	
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
		wakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK
				| PowerManager.ON_AFTER_RELEASE, "Game");
		
        // socialLibReady is static, so the platform and social library objects are created and
        // natively initialized once per process, even if the activity is recreated.
        if(socialLibReady == false)
        {
        	platform = new PlatformAndroid(this);
        	platform.nativeInit();
        	facebookLib = new FacebookAndroidGLSocialLib(this, this);
        	facebookLib.nativeInit();
        	socialLibReady = true;
        }
        
        // Same steps as initKeyboard, guarded by the same null check, so whichever runs first
        // builds the keyboard and the other does nothing.
        if(kbLayout == null)
        {
        	LayoutInflater inflater = getLayoutInflater();
        	kbLayout = (FrameLayout)inflater.inflate(R.layout.keyboard, null);
        	ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        	// The layout is offset by 500 pixels from the top and left.
        	layoutParams.topMargin = 500;
        	layoutParams.leftMargin = 500;
        	if(kbLayout != null)
        	{
        		addContentView(kbLayout, layoutParams);
        	}
        	kbLayout.setVisibility(FrameLayout.GONE);
    		textInput = new gEditText(this);
    		Locale locale = Locale.getDefault();
    		textboxVisible = false;
    		// Locale.equals needs an exact match. ko_KR matches KOREA and a bare "ko" matches
    		// KOREAN, but ko_KP matches neither, so for that locale the field stays invisible.
    		if(locale.equals(Locale.KOREA) || locale.equals(Locale.KOREAN) ||locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE))
    		{
    			textboxVisible = true;
    		}
    		textInputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        	// The hidden field also gets the email-address variation, on top of having no
        	// suggestions.
        	if(!textboxVisible()) textInputType |= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    		textInput.setInputType(textInputType);
        	textInput.setTransformationMethod(new SingleLineTransformationMethod());
        	RelativeLayout.LayoutParams params;
        	if(textboxVisible())
        	{
        		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 110);
        		params.topMargin = 0;
        		params.leftMargin = 0;
        	}
        	else
        	{
        		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        	}
        	if(!textboxVisible())
        	{
        	// For non-Korean, non-Japanese locales the field still takes input but is drawn
        	// invisible. A zero-length fade to alpha 0 with fillAfter keeps it fully transparent,
        	// and its background is cleared.
        	AlphaAnimation anim = new AlphaAnimation(1.0f,0.0f);
        	anim.setDuration(0);
        	anim.setFillAfter(true);
        	textInput.startAnimation(anim);
        	textInput.setBackgroundColor(Color.TRANSPARENT);
        	}
        	kbLayout.addView(textInput, params);
        	textInput.attach(kbLayout, GL2JNILib.getKeyboard());
        	
        	textInput.setOnKeyListener(new TextInputKeyListener(this));
			textInput.setOnFocusChangeListener(new TextInputFocusListener(this));
        	textInput.setOnEditorActionListener(new TextInputEditorListener(this));
        	
			// Only the invisible field gets a change watcher. The visible field relies on the key,
			// focus and editor-action listeners.
			if(!textboxVisible())
				textInput.addTextChangedListener(new TextChangeWatcher(this));

        	km = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
        	kb = GL2JNILib.getKeyboard();
        }
        // Set here, before the splash and logo views are added, and from this point the pause and
        // resume paths talk to the native engine.
        gameInitialized = true;
    	LayoutInflater inflater = getLayoutInflater(); 	
    	isplView = (FrameLayout)inflater.inflate(R.layout.install_splash, null);
		addContentView(isplView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		isplView.setVisibility(FrameLayout.GONE);
    	
    	// add logo container
    	logoView = (FrameLayout)inflater.inflate(R.layout.logo, null);
		addContentView(logoView, new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.FILL_PARENT,
				ViewGroup.LayoutParams.FILL_PARENT));
		logoView.setVisibility(FrameLayout.GONE);
    }

    /**
     * Builds the same hidden text field as initGameEngine. It does nothing once kbLayout exists.
     */
    private void initKeyboard()
    {
        if(kbLayout == null)
        {
        	LayoutInflater inflater = getLayoutInflater();
        	kbLayout = (FrameLayout)inflater.inflate(R.layout.keyboard, null);
        	ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT);
        	layoutParams.topMargin = 500;
        	layoutParams.leftMargin = 500;
        	if(kbLayout != null)
        	{
        		addContentView(kbLayout, layoutParams);
        	}
        	kbLayout.setVisibility(FrameLayout.GONE);
    		textInput = new gEditText(this);
    		Locale locale = Locale.getDefault();
    		textboxVisible = false;
    		if(locale.equals(Locale.KOREA) || locale.equals(Locale.KOREAN) ||locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE))
    		{
    			textboxVisible = true;
    		}
    		textInputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS;
        	if(!textboxVisible()) textInputType |= InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    		textInput.setInputType(textInputType);
        	textInput.setTransformationMethod(new SingleLineTransformationMethod());
        	RelativeLayout.LayoutParams params;
        	if(textboxVisible())
        	{
        		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 110);
        		params.topMargin = 0;
        		params.leftMargin = 0;
        	}
        	else
        	{
        		params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        	}
        	if(!textboxVisible())
        	{
        	AlphaAnimation anim = new AlphaAnimation(1.0f,0.0f);
        	anim.setDuration(0);
        	anim.setFillAfter(true);
        	textInput.startAnimation(anim);
        	textInput.setBackgroundColor(Color.TRANSPARENT);
        	}
        	kbLayout.addView(textInput, params);
        	textInput.attach(kbLayout, GL2JNILib.getKeyboard());
        	
        	textInput.setOnKeyListener(new TextInputKeyListener(this));
			textInput.setOnFocusChangeListener(new TextInputFocusListener(this));
        	textInput.setOnEditorActionListener(new TextInputEditorListener(this));
        	
			if(!textboxVisible())
				textInput.addTextChangedListener(new TextChangeWatcher(this));

        	km = (KeyguardManager)getSystemService(KEYGUARD_SERVICE);
        	kb = GL2JNILib.getKeyboard();
        }
    }

    /* Starts the installer activity and removes old expansion files */
    private boolean launchInstallerIfNeeded()
    {
    	// Runs only while GameInstaller.sbStarted is false. It starts the installer for request
    	// code 100, which onActivityResultGame handles, and then deletes the listed older
    	// expansion files. A file that does not exist is simply not deleted. Returning true makes
    	// onStartGame skip the rest of its startup.
    	if (!GameInstaller.sbStarted) {
    		try {
    			Intent intent = new Intent();
    			intent.setClassName(getPackageName(), getPackageName() + ".installer.GameInstaller");
    			startActivityForResult(intent, 100);
    			ArrayList<String> oldFiles = new ArrayList<String>();
    			oldFiles.add(getSDFolder() + "/main.101.com.solsatra.android.AMAZ.GloftD4AS.obb");
    			oldFiles.add(getSDFolder() + "/main.110.com.solsatra.android.AMAZ.GloftD4AS.obb");
    			oldFiles.add(getSDFolder() + "/main.120.com.solsatra.android.AMAZ.GloftD4AS.obb");
    			oldFiles.add(getSDFolder() + "/patch.130.com.solsatra.android.AMAZ.GloftD4AS.obb");
    			oldFiles.add(getSDFolder() + "/patch.15025.com.solsatra.android.AMAZ.GloftD4AS.obb");
    			oldFiles.add(getSDFolder() + "/main.16032.com.solsatra.android.AMAZ.GloftD4AS.obb");
    			oldFiles.add(getSDFolder() + "/main.17035.com.solsatra.android.AMAZ.GloftD4AS.obb");
    			oldFiles.add(getSDFolder() + "/main.18031.com.solsatra.android.AMAZ.GloftD4AS.obb");
    			for (String path : oldFiles) {
    				try {
    					new File(path).delete();
    				} catch (Exception e) {}
    			}
    			return true;
    		} catch (Exception e) {}
    	}
    	return false;
    }

    /**
     * The default is true. Only an existing QA config file with a line containing
     * "USE_INSTALLER=0" turns it off. A missing file or a read error keeps the default.
     */
    private static boolean checkUseInstaller()
    {
    	boolean useInstaller = true;
    	try {
    		if (new File("/sdcard/studio/games/GloftD4AS/TestQAconfig.txt").exists()) {
    			FileInputStream fis = new FileInputStream("/sdcard/studio/games/GloftD4AS/TestQAconfig.txt");
    			DataInputStream dis = new DataInputStream(fis);
    			BufferedReader reader = new BufferedReader(new InputStreamReader(dis));
    			String line;
    			while ((line = reader.readLine()) != null) {
    				if (line.contains("USE_INSTALLER=0")) {
    					useInstaller = false;
    					break;
    				}
    			}
    			dis.close();
    			return useInstaller;
    		}
    	} catch (Exception e) {}
    	return useInstaller;
    }
	
	public static void openBrowser(String url)
	{
		// A null or empty url is ignored. If no activity can handle the VIEW intent, the native
		// toast runs instead of startActivity, which would otherwise throw.
		if(url != null && url.length() > 0)
		{
			try
			{
				Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
				if(i.resolveActivity(activity.getPackageManager()) != null)
				{
					activity.startActivity(i);
				} else {
					nativeShowToast();
				}
			
			}
			catch(Exception e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Blocks until the whole body is read, so it must run off the UI thread. The query after the
	 * first '?' is encrypted and sent as the data parameter. For example, "base?a=1&b=2" is
	 * requested as "base?data=" + crypt("a=1&b=2") + "&enc=1&type=android". A url without '?'
	 * makes parts[1] throw, and the catch turns that into null. Body lines are joined without line
	 * breaks.
	 */
	public static String getHttpResponse(String url)
	{
		String result = null;
		BufferedReader reader = null;
		try {
			String[] parts = url.split("[?]", 2);
			String request = parts[0] + "?data=" + Encrypter.crypt(parts[1]) + "&enc=1&type=android";
			HttpClient client = new DefaultHttpClient();
			HttpResponse response = client.execute(new HttpGet(request));
			// An error status is a failure too.
			if (response.getStatusLine().getStatusCode() >= 300) {
				return null;
			}
			reader = new BufferedReader(new InputStreamReader(response.getEntity().getContent()));
			StringBuffer buffer = new StringBuffer("");
			String line;
			while ((line = reader.readLine()) != null) {
				buffer.append(line);
			}
			reader.close();
			result = buffer.toString();
		} catch (Exception e) {
		} finally {
			if (reader != null) {
				try {
					reader.close();
				} catch (Exception e) {}
			}
		}
		return result;
	}
	
    private void onCreateGame(Bundle savedInstanceState)
    {
    	// Measured before super.onCreate and before the window flags are set, so the values come
    	// from the default display as it stands at this point.
    	screenWidth = getWindowManager().getDefaultDisplay().getWidth();
		screenHeight = getWindowManager().getDefaultDisplay().getHeight();
		
    	super.onCreate(savedInstanceState);
    	
    	/* keep the screen always ON while playing the game */
    	getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    	
		try
		{
			// File.delete removes a directory only if it is empty, so a folder that still holds
			// files stays in place.
			File folder2DeleteFiles = new File(SendInfo.getSaveFolder() + "/WelcomeScreens/" );         		
			folder2DeleteFiles.delete();
		}
		catch(Exception e){
			;
		}
    	
    	// A launcher start delivered to an activity that is not the root of its task finishes at
    	// once, so the already running task is shown instead of a second instance.
    	if (!this.isTaskRoot())
    	{
    	    String action = getIntent().getAction();
    	    if (action != null && action.equals(Intent.ACTION_MAIN))
    	    {
    	        finish();
    	        return;
    	    }
    	}
    	timer = new Timer();
    	
		/* POWERA start implementation */
		POWERA.onCreate(this, getAndroidSDKInt());
		
	    manufacturer = android.os.Build.MANUFACTURER.toLowerCase();
	    deviceModel = android.os.Build.MODEL.toLowerCase();
	    deviceProduct = android.os.Build.PRODUCT.toLowerCase();
	    
	    // These window flags are set before requestWindowFeature below, which the platform
	    // requires to come before any content view is added.
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
	    
        // The static reference must be set before the calls below, because isWifiEnabled,
        // isNetworkAvailable and toggleKindleBar all go through activity.
        activity = this;
        
        if(wifiManager == null)
    	{
    		wifiManager = (WifiManager)this.getSystemService(Context.WIFI_SERVICE);	
    	}
        
        // Reports the current Wi-Fi and connectivity state once at creation. Later changes arrive
        // through the connectivity action in timeChangeFilter.
        nativeNewtorkChange(isWifiEnabled(),isNetworkAvailable());
        
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        
        toggleKindleBar(false);

    	// feed the game with the correct parameters
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
		// Gravity starts at a fixed default so the engine has a value before the accelerometer
		// delivers any reading.
		gravityX = 0.f;
		gravityY = SensorManager.GRAVITY_EARTH;
		gravityZ = SensorManager.GRAVITY_EARTH;
		
		// Only sets the context when none is held yet; onResumeGame overwrites it on every resume
		// anyway.
		if (SUtils.getContext() == null) {
			SUtils.setContext(this);
		}
		
		Tracking.init();
	}
    
    private void onStartGame()
    {
    	super.onStart();
    	GoogleAnalyticsTracker.activityStart(this);
    	GoogleAnalyticsTracker.Init(getApplicationContext());
    	
    	// While the installer runs, the rest of the startup is deferred. onActivityResultGame
    	// calls onStart again when the installer succeeds.
    	if(launchInstallerIfNeeded())
			return;
    	
    	createDirectory(getSDFolder());
    	
    	// Guarded by a static flag, so DataSharing is initialized natively once per process. Its
    	// context is set only if it does not already have one.
    	if (!dataSharingInitialized) {
    		if (DataSharing.getContext() == null) {
    			if (SUtils.getContext() == null) {
    				SUtils.setContext(this);
    			}
    			DataSharing.init(SUtils.getContext());
    		}
    		DataSharing.doNativeInit();
    		dataSharingInitialized = true;
    	}

    	InAppBilling.init(this);
    	// initGameEngine runs once per process. Later onStart calls, including the one made after
    	// the installer finishes, skip it.
    	if (!startupDone) {
    		initGameEngine();
    		startupDone = true;
    	}
    }
    
    private void onResumeGame()
    {
    	super.onResume();
    	
        LowProfileListener.makeActivityImmersive(this);
        LowProfileListener.registerListener(this);
        resumedOnce = true;
        
        // A new timer is made on every resume because onPauseGame cancels and drops the old one.
        // The task first runs after 1 second and then every 10 seconds.
        timer = new Timer();
        timer.schedule(new ResumeTimerTask(this), 1000, 10000);
    	// Listens again only if setAccelerometerEnabled(true) was called earlier, undoing the
    	// unregister done in onPauseGame.
    	if ((sensorManager != null) && (sensorRegistered))
		{
			sensorManager.registerListener(accelerometerListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
		}
		
    	if (portingInitialized == false)
		{
			PortingJNIv3.Init(this);
			portingInitialized = true;
		}

    	IGPFreemiumActivity.retrieveItems(GetPhoneLanguage(), "D4AS", new ItemsCallback(this));
    	// A "more games" request left pending while the activity was away is delivered now, with
    	// the reward counts, and the flag is cleared so it is delivered only once.
    	if (GL2JNIView.moreGamesPending)
    	{
    		GL2JNIView.moreGamesPending = false;
    		GL2JNILib.selectMoreFreeGamesEvent(IGPFreemiumActivity.getRewardsAvailable(), IGPFreemiumActivity.getRewardsUser());
    	}

    	// The shared context holders are pointed back at this activity on every resume.
    	SUtils.setContext(activity);
    	SendInfo.setContext(activity);
    	
    	POWERA.onResume();
    	getLastPurchaseDateResponse();
    	
		setEnableOrientation(true);
		
		// Paired with the unregister in onPauseGame, so the receiver is registered exactly while
		// the activity is resumed.
		if(timeChangeReceiver != null && timeChangeFilter != null){
		    registerReceiver(timeChangeReceiver, timeChangeFilter);
		}
		
		if(glView != null)
		{
			glView.resumeView();
		}
		
		if(wifiManager == null)
		{
			wifiManager = (WifiManager)this.getSystemService(Context.WIFI_SERVICE);	
		}      
        
        // While the keyguard restricts input, the engine stays paused even though the activity
        // resumed. A later resume, taken after unlocking, resumes it instead.
        boolean keyguardLocked = ((KeyguardManager)getSystemService(KEYGUARD_SERVICE)).inKeyguardRestrictedInputMode();
    	
    	if(isGamePaused && keyguardLocked == false && gameInitialized)
    	{
    		isGamePaused = false;
    		GL2JNILib.resume();
    	}
    	
		System.gc();
    }
    
    private void onPauseGame()
    {
    	super.onPause();

    	LowProfileListener.unRegisterListener(this);

    	
    	// Cancels and drops the repeating task scheduled in onResumeGame; the next resume creates
    	// a new timer.
    	timer.cancel();
	    timer.purge();
	    timer = null;
		
		// Only devices whose GPU name contains "tegra", or the LT22i device, pause the GL view
		// here. Other devices keep their GL view running across the pause.
		if (gpuName.toLowerCase().indexOf("tegra") != -1 || android.os.Build.DEVICE.equals("LT22i")) {
			if (glView != null) {
				glView.pauseView();
			}
		}
		
		if(timeChangeReceiver != null && timeChangeFilter != null){
		    unregisterReceiver(timeChangeReceiver);
		}
		
		if(textInput != null && textInput.keyboard != null)
		{
			textInput.keyboard.hide();
		}
		
		POWERA.onPause();
		
		// The engine is paused once. isGamePaused keeps a second onPause from pausing it again
		// before a resume.
		if(!isGamePaused && gameInitialized)
		{
			isGamePaused = true;
			GL2JNILib.pause();
		}
		if(glView != null)
		{
			// Polls GL2JNIView.pauseCompleted up to 400 times with 1 ms sleeps, so it waits
			// roughly 400 ms or more before giving up. This keeps onPause from blocking the UI
			// thread for long if the GL side never reports.
			int polls = 0;
			while(true)
			{
				if(GL2JNIView.pauseCompleted) break;
				try
				{
					Thread.sleep(1);
				}
				catch(Exception e)
				{
					;
				}
				polls++;
				if(polls>=400) break; // 400ms time-out
			}
		}
	
		if ((sensorManager != null) && (sensorRegistered))  {
			sensorManager.unregisterListener(accelerometerListener);
		}
		
    	// The tracking flag is set on pause only for the one device whose manufacturer, model and
    	// product all match; every other device sets it in onStopGame.
    	if (android.os.Build.MANUFACTURER.equals("Amazon") && android.os.Build.MODEL.equals("Kindle Fire") && android.os.Build.PRODUCT.equals("blaze"))
		{
			Tracking.setFlag(1);
		}
    }
       
    private void onStopGame()
    {
    	// Releases the screen wake lock only if keepScreenOn acquired it, so a lock held by other
    	// code is left alone.
    	if ( wakeLock != null && wakeLock.isHeld() && wakeLockHeld )
    	{
	       	wakeLock.release();
    	}
    	super.onStop();
    	GL2JNILib.stop();
    	GoogleAnalyticsTracker.activityStop(this);
    	Tracking.setFlag(1);
    }
    
    private void onDestroyGame()
    {
    	super.onDestroy();
    	
    	try {

    		// onPauseGame has most often unregistered it already; that must not skip POWERA below.
    		try {
    			// unregisterReceiver throws IllegalArgumentException for a receiver that is not
    			// registered, and that exception is ignored.
    			unregisterReceiver(timeChangeReceiver);
    		} catch (IllegalArgumentException e) {
    		}
    	
    		// An activity that is not the task root returns early and leaves POWERA untouched; it
    		// also finishes itself early in onCreateGame.
    		if (!isTaskRoot()) {
    			return;
    		}

    		POWERA.onDestroy();
    	} catch (Exception e)
    	{
    	}
    }

    private void onActivityResultGame(int requestCode, int resultCode, Intent data)
    {
    	// Code 100 is the installer started in launchInstallerIfNeeded, and only result 1 counts
    	// as success. On failure, API 17 and later finish the activity, while older releases kill
    	// the process through Exit. On success, onStart is run again so the deferred startup
    	// continues.
    	if (requestCode == 100) {
    		if (resultCode != 1) {
    			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
    				finish();
    			} else {
    				Exit(false);
    			}
    		} else {
    			// On that one tablet model, the UI thread sleeps 5 seconds before startup resumes.
    			if (Build.MANUFACTURER.equals("Acer") && Build.MODEL.equals("A500")) {
    				try {
    					Thread.sleep(5000);
    				} catch (Exception e) {}
    			}
    			onStart();
    		}
    	} else if (requestCode == 200) {
    		SUtils.setContext(activity);
    		SendInfo.setContext(activity);
    	} else if (facebookLibInit && requestCode == 64206) {
    		facebookLib.onActivityResult(requestCode, resultCode, data);
    	}
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
    	// Kiwi handles the result first. The game logic only sees results that Kiwi does not
    	// claim.
    	if (!Kiwi.onActivityResult(this, requestCode, resultCode, data)) {
    		onActivityResultGame(requestCode, resultCode, data);
    	}
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
    	super.onConfigurationChanged(newConfig);
    	if (sonyEricssonDevice) {
    		// True when the configuration reports navigation as not hidden. The gamepad helper is
    		// enabled only then.
    		navigationHidden = newConfig.navigationHidden == Configuration.NAVIGATIONHIDDEN_NO;
    		GenericGamePad.getInstance().setEnabled(navigationHidden);
    	}
    	// When the hardware keyboard is hidden while the text field has focus, the soft keyboard
    	// is shown in its place.
    	if (newConfig.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_YES && textInput != null && textInput.isFocused()) {
    		((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(textInput, 0);
    	}
    	// The GL view is sized so its width is always the larger stored screen dimension. For
    	// example, stored values of 720x1280 give a width of 1280 and a height of 720.
    	if (GL2JNIView.keepLandscape) {
    		if (screenHeight > screenWidth) {
    			glView.getLayoutParams().width = screenHeight;
    			glView.getLayoutParams().height = screenWidth;
    		} else {
    			glView.getLayoutParams().width = screenWidth;
    			glView.getLayoutParams().height = screenHeight;
    		}
    	}
    }
    
   @Override
	protected void onNewIntent(Intent intent) {
		
		Bundle extras = intent.getExtras();
		if (extras != null)
		{
			String f = "key count: " + extras.keySet().size();

			for (String key: extras.keySet())
				f += "\n" + key;
		}
		
	}
	
    @Override
	public boolean onKeyLongPress (int keyCode, KeyEvent event)
    {
    	// Camera long presses are left to the system. Every other long press is consumed and has
    	// no effect.
    	if(keyCode == KeyEvent.KEYCODE_CAMERA)
    	{
    		return false;
    	}
		return true;
    }
    
    @Override
	public boolean onKeyUp(int keyCode, KeyEvent event)
	{
    	if(keyCode == KeyEvent.KEYCODE_CAMERA)
    	{
    		return false;
    	}
    	// BACK from the gamepad chosen by updateGamepadState is treated as BUTTON_SELECT. A null
    	// event, as sent by dispatchGenericMotionEvent, skips this remap.
    	if(gamepadDevice != null && event != null) {
	    	if(gamepadDevice.getId() == event.getDeviceId())
	    	{
	    		if(keyCode == KeyEvent.KEYCODE_BACK)
	    		{
	    			keyCode = KeyEvent.KEYCODE_BUTTON_SELECT;
	    		}
	    	}
    	}
    	// Releasing A or the D-pad center re-arms the repeat guard, so the next press of either
    	// key is passed on again.
    	if(keyCode == KeyEvent.KEYCODE_BUTTON_A || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
    	{
    		centerKeyReady = true;
    	}
    	switch (keyCode)
		{
		// Events with an unknown key code are reported to the gamepad helper as START.
		case KeyEvent.KEYCODE_UNKNOWN:
			keyCode = KeyEvent.KEYCODE_BUTTON_START;
			GenericGamePad.getInstance().onKey(keyCode, false);
			return true;
		case KeyEvent.KEYCODE_BACK:
			/* Scan codes 304 and 305 are gamepad buttons reported as back */
			if (event.getScanCode() == 305 || event.getScanCode() == 304) {
				GenericGamePad.getInstance().onKey(keyCode, false);
				return true;
			}
			// An ordinary BACK, meaning any other scan code, falls through to the native key-up
			// handler below.
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_BUTTON_A:
		case KeyEvent.KEYCODE_BUTTON_B:
		case KeyEvent.KEYCODE_BUTTON_X:
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_BUTTON_L1:
		case KeyEvent.KEYCODE_BUTTON_R1:
		case KeyEvent.KEYCODE_BUTTON_L2:
		case KeyEvent.KEYCODE_BUTTON_R2:
		case KeyEvent.KEYCODE_BUTTON_START:
		case KeyEvent.KEYCODE_BUTTON_SELECT:
			// All listed D-pad and gamepad buttons go only to GenericGamePad. Any key not handled
			// in the switch reaches nativeOnKeyUp.
			GenericGamePad.getInstance().onKey(keyCode, false);
			return true;
		}
		GL2JNILib.nativeOnKeyUp(keyCode);
		return true;
	}
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
 	    // The low-profile listener sees every key down first, including keys this method later
 	    // returns false for.
 	    LowProfileListener.onKeyDown(this, keyCode);
    	if(keyCode == KeyEvent.KEYCODE_CAMERA)
    	{
    		return false;
    	}
        
        // On the two API 12 and 13 releases only, a volume key press is recorded in
        // volumeKeyPressed.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB_MR1 || Build.VERSION.SDK_INT == Build.VERSION_CODES.HONEYCOMB_MR2) {
        	if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_MUTE || keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
        		volumeKeyPressed = true;
        	}
        }
        
        if(gamepadDevice != null && event != null) {
	    	if(gamepadDevice.getId() == event.getDeviceId())
	    	{
	    		if(keyCode == KeyEvent.KEYCODE_BACK)
	    		{
	    			keyCode = KeyEvent.KEYCODE_BUTTON_SELECT;
	    		}
	    	}
        }
    	// A and D-pad center forward only the first down until the matching key up. For example,
    	// holding A sends one press to the gamepad; the repeats return false here until onKeyUp
    	// re-arms centerKeyReady.
    	if(keyCode == KeyEvent.KEYCODE_BUTTON_A || keyCode == KeyEvent.KEYCODE_DPAD_CENTER)
    	{
    		if(!centerKeyReady)
    			return false;
    		centerKeyReady = false;
    	}

        switch (keyCode)
		{
		case KeyEvent.KEYCODE_UNKNOWN:
			keyCode = KeyEvent.KEYCODE_BUTTON_START;
			GenericGamePad.getInstance().onKey(keyCode, true);
			return true;
		case KeyEvent.KEYCODE_BACK:
			/* Scan codes 304 and 305 are gamepad buttons reported as back */
			if (event.getScanCode() == 305 || event.getScanCode() == 304) {
				GenericGamePad.getInstance().onKey(keyCode, true);
				return true;
			}
			break;
		case KeyEvent.KEYCODE_DPAD_UP:
		case KeyEvent.KEYCODE_DPAD_DOWN:
		case KeyEvent.KEYCODE_DPAD_LEFT:
		case KeyEvent.KEYCODE_DPAD_RIGHT:
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_BUTTON_A:
		case KeyEvent.KEYCODE_BUTTON_B:
		case KeyEvent.KEYCODE_BUTTON_X:
		case KeyEvent.KEYCODE_BUTTON_Y:
		case KeyEvent.KEYCODE_BUTTON_L1:
		case KeyEvent.KEYCODE_BUTTON_R1:
		case KeyEvent.KEYCODE_BUTTON_L2:
		case KeyEvent.KEYCODE_BUTTON_R2:
		case KeyEvent.KEYCODE_BUTTON_START:
		case KeyEvent.KEYCODE_BUTTON_SELECT:
			GenericGamePad.getInstance().onKey(keyCode, true);
			return true;
		}	

        // ignore volume keys event
        if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_CAMERA) {
        	// Returning false lets the system handle volume keys, so the media volume chosen with
        	// setVolumeControlStream changes.
        	return false;
        }

        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_SEARCH ) {
                // Tracking the event lets the system report a long press of MENU or SEARCH.
                event.startTracking();
        }

		GL2JNILib.nativeOnKeyDown(keyCode);

		return true;
	}

    @Override
    public boolean dispatchKeyEvent(KeyEvent event)
    {
    	// The device scan runs before normal dispatch, so gamepadDevice is current when onKeyDown
    	// and onKeyUp compare against it.
    	updateGamepadState();
    	return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchGenericMotionEvent(MotionEvent event)
    {
    	// Only joystick-class ACTION_MOVE events are translated; everything else goes straight to
    	// the default dispatch. A missing device also falls back to default dispatch.
    	if ((event.getSource() & InputDevice.SOURCE_CLASS_JOYSTICK) != 0 && event.getAction() == MotionEvent.ACTION_MOVE) {
    		String inputMethod = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);
    		lastInputDevice = event.getDevice();
    		if (lastInputDevice == null) {
    			return super.dispatchGenericMotionEvent(event);
    		}
    		String name = lastInputDevice.getName();
    		/* Right stick uses Z/RZ when RZ is present, RX/RY otherwise */
    		int rightAxisX = lastInputDevice.getMotionRange(MotionEvent.AXIS_RZ, event.getSource()) != null ? MotionEvent.AXIS_Z : MotionEvent.AXIS_RX;
    		// For example, a device with an RZ range uses Z and RZ for the right stick; a device
    		// without one uses RX and RY.
    		int rightAxisY = rightAxisX == MotionEvent.AXIS_Z ? MotionEvent.AXIS_RZ : MotionEvent.AXIS_RY;
    		// A trigger at 0.9 or more is reported as an L2 or R2 press only; no release is sent
    		// from here. If both triggers pass the threshold, L2 wins.
    		int leftTrigger = event.getAxisValue(MotionEvent.AXIS_LTRIGGER) >= 0.9f ? KeyEvent.KEYCODE_BUTTON_L2 : 0;
    		int rightTrigger = event.getAxisValue(MotionEvent.AXIS_RTRIGGER) >= 0.9f ? KeyEvent.KEYCODE_BUTTON_R2 : 0;
    		if (leftTrigger != 0) {
    			GenericGamePad.getInstance().onKey(leftTrigger, true);
    		} else if (rightTrigger != 0) {
    			GenericGamePad.getInstance().onKey(rightTrigger, true);
    		}
    		// Gas or brake at 0.75 or more marks the axis as pressed; only whether each value is
    		// non-zero matters below.
    		int gas = event.getAxisValue(MotionEvent.AXIS_GAS) >= 0.75 ? 313 : 0;
    		int brake = event.getAxisValue(MotionEvent.AXIS_BRAKE) >= 0.75 ? 312 : 0;
    		InputDevice.MotionRange rangeX = lastInputDevice.getMotionRange(MotionEvent.AXIS_X, event.getSource());
    		InputDevice.MotionRange rangeY = lastInputDevice.getMotionRange(MotionEvent.AXIS_Y, event.getSource());
    		InputDevice.MotionRange rangeRightX = lastInputDevice.getMotionRange(rightAxisX, event.getSource());
    		InputDevice.MotionRange rangeRightY = lastInputDevice.getMotionRange(rightAxisY, event.getSource());
    		int historySize = event.getHistorySize();
    		// Batched historical samples are sent oldest first, followed by the current sample, so
    		// the engine sees every stick position in order. Stick 0 is the left stick and stick 1
    		// the right; the right stick is sent only when both of its ranges exist.
    		for (int i = 0; i < historySize; i++) {
    			float x = event.getHistoricalAxisValue(MotionEvent.AXIS_X, i);
    			float y = event.getHistoricalAxisValue(MotionEvent.AXIS_Y, i);
    			float rightX = rangeRightX != null ? event.getHistoricalAxisValue(rightAxisX, i) : 0.0F;
    			float rightY = rangeRightY != null ? event.getHistoricalAxisValue(rightAxisY, i) : 0.0F;
    			GL2JNILib.AnalogicStickEvent(name, inputMethod, 0, ProcessAxis(rangeX, x), ProcessAxis(rangeY, y));
    			if (rangeRightX != null && rangeRightY != null) {
    				GL2JNILib.AnalogicStickEvent(name, inputMethod, 1, ProcessAxis(rangeRightX, rightX), ProcessAxis(rangeRightY, rightY));
    			}
    		}
    		float x = event.getAxisValue(MotionEvent.AXIS_X);
    		float y = event.getAxisValue(MotionEvent.AXIS_Y);
    		GL2JNILib.AnalogicStickEvent(name, inputMethod, 0, ProcessAxis(rangeX, x), ProcessAxis(rangeY, y));
    		if (rangeRightX != null && rangeRightY != null) {
    			float rightX = event.getAxisValue(rightAxisX);
    			float rightY = event.getAxisValue(rightAxisY);
    			GL2JNILib.AnalogicStickEvent(name, inputMethod, 1, ProcessAxis(rangeRightX, rightX), ProcessAxis(rangeRightY, rightY));
    		}
    		// The brake is turned into a full L2 press and release, and the gas into an R2 press
    		// and release, with the brake taking precedence. The null event is safe because both
    		// codes are handled by the gamepad case in the key handlers' switch.
    		if (brake != 0) {
    			onKeyDown(KeyEvent.KEYCODE_BUTTON_L2, null);
    			onKeyUp(KeyEvent.KEYCODE_BUTTON_L2, null);
    		} else if (gas != 0) {
    			onKeyDown(KeyEvent.KEYCODE_BUTTON_R2, null);
    			onKeyUp(KeyEvent.KEYCODE_BUTTON_R2, null);
    		}
    		return super.dispatchGenericMotionEvent(event);
    	}
    	return super.dispatchGenericMotionEvent(event);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
    	// Every lifecycle override below runs the game logic first and then the matching Kiwi
    	// hook.
    	onCreateGame(savedInstanceState);
    	Kiwi.onCreate(this, false);
    }

    @Override
    public Dialog onCreateDialog(int id)
    {
    	Dialog dialog = Kiwi.onCreateDialog(this, id);
    	// A dialog that Kiwi creates for this id takes precedence over the default.
    	return dialog != null ? dialog : super.onCreateDialog(id);
    }

    @Override
    public Dialog onCreateDialog(int id, Bundle args)
    {
    	Dialog dialog = Kiwi.onCreateDialog(this, id);
    	return dialog != null ? dialog : super.onCreateDialog(id, args);
    }

    @Override
    public void onPause()
    {
    	onPauseGame();
    	Kiwi.onPause(this);
    }
    
    @Override
    public void onResume()
    {
    	onResumeGame();
    	Kiwi.onResume(this);
    }
    
    @Override
    protected void onRestart() {
    	super.onRestart();
    	
    }

    @Override
    public void onStart()
    {
    	onStartGame();
    	Kiwi.onStart(this);
    }
    
    @Override
    public void onStop()
    {
    	onStopGame();
    	Kiwi.onStop(this);
    }

    @Override
    public void onDestroy()
    {
    	onDestroyGame();
    	Kiwi.onDestroy(this);
    }

    @Override
    public boolean onSearchRequested()
    {
    	// Returning false blocks the search UI while the game runs.
    	return false;
    }

    @Override
    public void onUserInteraction()
    {
    	// Only the first user interaction enables touchpad-as-pointer; later focus gains call it
    	// again through onWindowFocusChanged.
    	if (!userInteracted) {
    		enableTouchpadAsPointer(true);
    		userInteracted = true;
    	}
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus)
    {
    	super.onWindowFocusChanged(hasFocus);
    	if (hasFocus) {
    		enableTouchpadAsPointer(true);
    	}
    }

    /**
     * Passes the parent of the decor view's root to the native layer with true. Nothing is sent
     * when the root view or its parent is missing, and any exception is ignored.
     */
    private void enableTouchpadAsPointer(boolean enable)
    {
    	try {
    		View rootView = getWindow().getDecorView().getRootView();
    		if (rootView != null) {
    			ViewParent parent = rootView.getParent();
    			if (parent != null) {
    				GL2JNILib.processTouchpadAsPointer(0, parent, true);
    			}
    		}
    	} catch (Exception e) {}
    }

    /**
     * Stores the requested state in sensorRegistered so that onResumeGame and onPauseGame can
     * re-apply it. Nothing happens before onCreateGame sets sensorManager.
     */
    public final void setAccelerometerEnabled(boolean enable)
    {
    	if (sensorManager != null && accelerometerListener != null) {
    		if (enable) {
    			sensorRegistered = true;
    			sensorManager.registerListener(accelerometerListener, sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
    		} else {
    			sensorRegistered = false;
    			sensorManager.unregisterListener(accelerometerListener);
    		}
    	}
    }

    /**
     * Adds the event's device if no entry is the same object, then removes, and reports to
     * GL2JNILib, every entry whose object is not among the devices currently listed. It iterates
     * over a copy so entries can be removed safely during the loop.
     */
    private void registerInputDevice(InputEvent event)
    {
    	lastInputDevice = event.getDevice();
    	int[] deviceIds = InputDevice.getDeviceIds();
    	boolean known = false;
    	for (InputDevice device : inputDevices) {
    		if (lastInputDevice == device) {
    			known = true;
    		}
    	}
    	if (!known) {
    		inputDevices.add(lastInputDevice);
    	}
    	for (InputDevice device : new Vector<InputDevice>(inputDevices)) {
    		boolean present = false;
    		for (int i = 0; i < deviceIds.length; i++) {
    			InputDevice current = InputDevice.getDevice(deviceIds[i]);
    			if (current != null && current == device) {
    				present = true;
    			}
    		}
    		if (!present) {
    			GL2JNILib.RemoveDevice(device.getName());
    			inputDevices.remove(device);
    		}
    	}
    }

    private void updateGamepadState()
    {
    	// Runs only on API 12 and later. A device counts when its name matches one of the listed
    	// controller names, or when the build is the listed console, and it also reports joystick
    	// sources. If several devices match, the last one becomes gamepadDevice, and each match is
    	// reported to native code as peripheral type 1.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
    		int[] deviceIds = InputDevice.getDeviceIds();
    		hasGamepad = false;
    		boolean found = false;
    		for (int id : deviceIds) {
    			InputDevice device = InputDevice.getDevice(id);
    			if (device == null) {
    				continue;
    			}
    			boolean supported = device.getName().toUpperCase().contains("HID")
    					|| device.getName().toUpperCase().contains("MOGA")
    					|| device.getName().toUpperCase().contains("GAME PAD")
    					|| device.getName().contains("NVIDIA Corporation NVIDIA Controller v01")
    					|| (Build.MODEL.toUpperCase().contains("SHIELD") && Build.BRAND.toUpperCase().contains("NVIDIA"))
    					|| device.getName().toUpperCase().contains("NYKO PLAYPAD")
    					|| device.getName().toUpperCase().contains("MAD CATZ C.T.R.L.R (SMART)");
    			int sources = device.getSources();
    			if (supported && (sources & InputDevice.SOURCE_CLASS_JOYSTICK) == InputDevice.SOURCE_CLASS_JOYSTICK) {
    				GenericGamePad.getInstance().setEnabled(true);
    				usingMog = true;
    				peripheralType = 1;
    				nativeSetPeripheralDevice(device.getName(), peripheralType);
    				hasGamepad = true;
    				gamepadDevice = device;
    				found = true;
    			}
    		}
    		// When no device matches, the previously chosen device, if any, is reported once with
    		// type 0 and then forgotten.
    		if (!hasGamepad) {
    			peripheralType = 0;
    			if (gamepadDevice != null) {
    				nativeSetPeripheralDevice(gamepadDevice.getName(), peripheralType);
    			}
    			gamepadDevice = null;
    		}
    		// usingMog makes sure GenericGamePad is disabled once when the last matching device
    		// goes away, not on every key event.
    		if (!found && usingMog) {
    			usingMog = false;
    			GenericGamePad.getInstance().setEnabled(false);
    		}
    	}
    }
	
	private static int hasSDCard()
	{
		String status = Environment.getExternalStorageState();
		
		// Returns 1 when external storage is neither mounted nor mounted read-only, and 0 when it
		// is available.
		return !(Environment.MEDIA_MOUNTED.equals(status) || 
                Environment.MEDIA_MOUNTED_READ_ONLY.equals(status)) ? 1 : 0;
	}
	
    /**
     * Returns the name of the first device with joystick sources and stores it as
     * defaultControllerName. If the first non-null device is not a joystick and POWERA reports a
     * connection, it returns "MOGA Controller". With no devices it returns the stored default, and
     * before API 12 it returns "Error".
     */
    public static String GetControllerName()
    {
    	String retVal = "Error";
    	if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1)
    	{
	    	int[] deviceIds = InputDevice.getDeviceIds();
	    	for (int i = 0; i < deviceIds.length; i++) {
	    		InputDevice device = InputDevice.getDevice(deviceIds[i]);
	    		if (device == null)
	    			continue;
	    		
	    		retVal = device.getName();
    			if((device.getSources() & InputDevice.SOURCE_CLASS_JOYSTICK) == InputDevice.SOURCE_CLASS_JOYSTICK) {
    				defaultControllerName = retVal;
    				return retVal;
    			}
    			if(POWERA.isConnected()) {
    				Log.i("MOGA_Device","MOGA DEVICE DETECTED!");
    				return "MOGA Controller";
    			}
	    	}
	    	retVal = defaultControllerName;
    	}
    	return retVal;
    }
    
    public static boolean nativeIsControllerActive() {
    	return GenericGamePad.getInstance().isActive();
    }
    
    public static boolean nativeIsHdmiActive() {
    	return hdmiActive;
    }
    
    /* Native functions */
    static public void refreshUnreadNewsNumber(int language, int requestCode, String unread) {
    	InGameBrowser.language = language;
    	// Only one counter keeps the new value and the other three are cleared. For example,
    	// request code 6 sets unreadForum to unread and empties the support, feedback and news
    	// counters. Any code other than 4, 6 or 13 sets the news counter.
    	switch (requestCode) {
    	case 4:
    		InGameBrowser.unreadMfb = unread;
    		InGameBrowser.unreadSupport = "";
    		InGameBrowser.unreadForum = "";
    		InGameBrowser.unreadFacebookNews = "";
    		break;
    	case 6:
    		InGameBrowser.unreadForum = unread;
    		InGameBrowser.unreadSupport = "";
    		InGameBrowser.unreadMfb = "";
    		InGameBrowser.unreadFacebookNews = "";
    		break;
    	case 13:
    		InGameBrowser.unreadSupport = unread;
    		InGameBrowser.unreadMfb = "";
    		InGameBrowser.unreadForum = "";
    		InGameBrowser.unreadFacebookNews = "";
    		break;
    	default:
        	InGameBrowser.unreadFacebookNews = unread;
        	InGameBrowser.unreadSupport = "";
        	InGameBrowser.unreadForum = "";
        	InGameBrowser.unreadMfb = "";
        	break;
    	}
    	InGameBrowser.refreshUnreadNewsNumber();
    }
    
    /* HTTP requests */
    static public void requestHttp(String uri) {
    	try {
    		// Runs the request on its own thread so the caller never blocks; failures to start are
    		// ignored.
    		HttpRequestThread requestThread = new HttpRequestThread(uri);

    		requestThread.start();
    	} catch (Exception e) {
    	}
    }

    /* Messaging */
    static public void sendHandlerMessage(int messageType) {
    	// The message type travels in the bundle under "messageType". If activity is null, the
    	// message is dropped silently.
    	Message msg = new Message();
    	Bundle b = new Bundle();
    	b.putInt("messageType", messageType);
    	msg.setData(b);
    	if (activity != null) {
    		activity.messageHandler.sendMessage(msg);
		}
    }

    static public void showLogo() {
    	sendHandlerMessage(MESSAGE_SHOW_LOGO);
    }

    static public void hideLogo() {
    	sendHandlerMessage(MESSAGE_HIDE_LOGO);
    }

    static public void showInstallSplash() {
    	sendHandlerMessage(MESSAGE_SHOW_INSTALL_SPLASH);
    }

    static public void hideInstallSplash() {
    	sendHandlerMessage(MESSAGE_HIDE_INSTALL_SPLASH);
    }
    
    static public Game getActivityContext() {
    	return activity;
    }
    
    static public String getDeviceManufacturer() {
        return android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL;
    }

    static public String getDeviceCarrier() {
    	TelephonyManager telephonyManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
    	return telephonyManager.getNetworkOperatorName();
    }

    static public String getDeviceCountry(boolean sim) {
    	String deviceCountry = "";
    	// The SIM country is preferred when asked for and non-empty. Otherwise the country of the
    	// default locale is returned.
    	if (sim) {
		 	TelephonyManager telephonyManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
	    	deviceCountry = telephonyManager.getSimCountryIso();
		 	if (!"".equals(deviceCountry)) {
		 		return deviceCountry;
		 	}
		}
	 	deviceCountry = Locale.getDefault().getCountry();
	 	
	 	return deviceCountry;
    }
    
    static public String getDeviceLocale() {
    	return Locale.getDefault().toString();
    }
    
    static public String getNetworkCountry() {
    	TelephonyManager telephonyManager = (TelephonyManager)activity.getSystemService(Context.TELEPHONY_SERVICE);
	 	return telephonyManager.getNetworkCountryIso();
    }

    static public String getFirmware() {
    	return android.os.Build.VERSION.RELEASE;
    }
    
    static public int getGPRewardStatus() {
    	SharedPreferences sPref = SUtils.getContext().getSharedPreferences(prefsName,PREFS_MODE);
    	// Returns 2 when no value has been stored yet.
    	int rewardsSet = sPref.getInt(rewardKey, 2);
    	return rewardsSet;
    }
    
    static public void setGPRewardStatus(int i) {
    	SharedPreferences.Editor sEditor = SUtils.getContext().getSharedPreferences(prefsName,PREFS_MODE).edit();
    	sEditor.putInt(rewardKey, i);
    	sEditor.commit();
    }

    static public boolean getMogaState() {
    	return POWERA.isConnected();
    }

    static public int getManufacture() {
    	// The Motorola checks run in order: models needing an inverted touch zone return 7, then
    	// models containing "mb525" return 8, and all others return 1. For example, a model of
    	// "milestone2" gives 7. HTC gives 6 only for the listed model and product pair. A
    	// manufacturer matching nothing returns 0.
    	if (manufacturer.indexOf("motorola") != -1) {
    		if (isNeedInvertTouchZone()) {
    			return 7;
    		}
    		if (deviceModel.indexOf("mb525") != -1) {
    			return 8;
    		}
    		return 1;
    	}
    	if (manufacturer.indexOf("samsung") != -1) {
    		return 2;
    	}
    	if (manufacturer.indexOf("htc") != -1) {
    		if (deviceModel.indexOf("t-mobile g2") != -1 && deviceProduct.indexOf("htc_vision") != -1) {
    			return 6;
    		}
    		return 3;
    	}
    	if (manufacturer.indexOf("sony") != -1) {
    		return 4;
    	}
    	if (manufacturer.indexOf("sharp") != -1) {
    		return 5;
    	}
    	return 0;
    }

    static public boolean isNeedInvertTouchZone() {
    	return deviceModel.indexOf("droid2") != -1 || deviceModel.indexOf("milestone2") != -1 || deviceModel.indexOf("motoa953") != -1;
    }

    static public boolean isNeedUsedTouchZone() {
    	// Covers every model that isNeedInvertTouchZone covers, plus models containing "mb525".
    	return isNeedInvertTouchZone() || deviceModel.indexOf("mb525") != -1;
    }

    static public boolean isNeedGcOnFrame() {
    	return false;
    }

    static public boolean isAmazonDevice() {
    	return Build.MANUFACTURER.toLowerCase().contains("amazon");
    }

    static public boolean isAndroidKitKat() {
    	return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    static public boolean isCyanogenMod() {
    	String version = System.getProperty("os.version");
    	// The "CM" check is case-sensitive, while "cyanogen" is matched in lower case only.
    	return version.contains("cyanogen") || version.contains("CM");
    }

    static public boolean isThisManufacturer(String name) {
    	// A name containing "Kindle Fire" is compared against the model; any other name is
    	// compared against the manufacturer. Both comparisons are case-insensitive substring
    	// matches.
    	if (name.contains("Kindle Fire")) {
    		return Build.MODEL.toUpperCase().contains(name.toUpperCase());
    	}
    	return Build.MANUFACTURER.toUpperCase().contains(name.toUpperCase());
    }

    static public float getTouchScale() {
    	return touchScale;
    }

    static public boolean textboxVisible() {
    	return textboxVisible;
    }

    /**
     * Builds a fixed orientation request from the current rotation. The first test holds when
     * rotation 0/2 shows portrait or rotation 1/3 shows landscape. In that case rotation 3 gives
     * reverse landscape and rotations 0 to 2 give landscape. Otherwise only rotation 2 gives
     * reverse landscape. Example: rotation 3 with 1280x720 metrics gives reverse landscape.
     */
    private static int getScreenOrientation() {
    	// Starts from plain landscape, which is what the rotations other than those handled below
    	// return.
    	int orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
    	int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();
    	DisplayMetrics metrics = new DisplayMetrics();
    	activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    	int width = metrics.widthPixels;
    	int height = metrics.heightPixels;
    	if (((rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) && height > width) || ((rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) && width > height)) {
    		switch (rotation) {
    			case Surface.ROTATION_0:
    			case Surface.ROTATION_90:
    			case Surface.ROTATION_180:
    				break;
    			case Surface.ROTATION_270:
    				orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    				break;
    			default:
    				orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    				break;
    		}
    	} else if (rotation == Surface.ROTATION_180) {
    		orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
    	}
    	return orientation;
    }

    static public void setEnableOrientation(boolean enable) {
    	try {
    		if (isAmazonDevice()) {
    			// On matching manufacturers the orientation is always locked to landscape, whatever
    			// the enable flag.
    			activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    		} else {
    			boolean autoRotate = Settings.System.getInt(activity.getContentResolver(), Settings.System.ACCELEROMETER_ROTATION) == 1;
    			// With auto-rotate on and enable true, sensor landscape is requested. Otherwise the
    			// orientation is locked to whatever getScreenOrientation reports.
    			int screenOrientation = getScreenOrientation();
    			activity.setRequestedOrientation(enable && autoRotate ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : screenOrientation);
    		}
    	} catch (Exception e) {}
    }

    static public void sendAppToBackground() {
    	// Manufacturer code 5 opens the home screen. Other devices move the whole task to the
    	// back.
    	if (getManufacture() == 5) {
    		Intent intent = new Intent(Intent.ACTION_MAIN);
    		intent.addCategory(Intent.CATEGORY_HOME);
    		activity.startActivity(intent);
    	} else {
    		activity.moveTaskToBack(true);
    	}
    }
    
    // Kindle extra option to control the bar
    static public void toggleKindleBar(boolean show) {
    	if (activity != null) {
    		// Always runs on the UI thread. Before onCreateGame sets activity, the call does
    		// nothing.
    		activity.runOnUiThread(new KindleBarRunnable(show));
    	}
    }
    
    static public void welcomeBackUser() {
    	// The runnable is posted only when a stored username exists.
    	if (!GLLiveActivity.getUsername().equals("")) {
	    	activity.runOnUiThread(new WelcomeBackRunnable());
    	}
    }
    
    /* Other Ads */
    static public void initAds() {
    	// The ad layout is added on top of the content at full size. On the "Kindle Fire" model it
    	// gets 25 pixels of bottom padding. The free-cash offer is then preloaded in the phone
    	// language.
    	adServer = new AdServer(activity, 3, -1);
    	adLayout = new AdContainerLayout(activity);
    	if(android.os.Build.MODEL.equals("Kindle Fire")) adLayout.setPadding(0, 0, 0, 25);
    	adServer.setAdLayout(adLayout);
	    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
	    activity.addContentView(adLayout, layoutParams);
	    loadFreeCash(GetPhoneLanguage());
    }
    
    static public void showAds(int index) {
    	if(adServer != null)
    	{
    		// The language index is static on AdServer, so it applies to whatever the posted
    		// runnable shows. The runnable is posted only after initAds has created the server.
    		AdServer.languageIndex = index;
    		activity.runOnUiThread(new ShowAdsRunnable());
    	}
    }
    
    static public void hideAds() {
    	if(adServer != null) adServer.hide();
    }
    
    static public void loadFreeCash(int index) {
    	if(adServer != null)
    	{
    		AdServer.languageIndex = index;
    	    adServer.loadFreeCash();
    	}
    }
    
    static public void showFreeCash() {
    	// Showing is skipped until the server marks free cash as ready.
    	if(adServer != null && adServer.freeCashReady)
    	{
    		adServer.showFreeCash();
    	}
    }
    
    static public boolean checkFreeCashReady() {
    	if(adServer != null) {
    		return adServer.freeCashReady;
    	}
    	return false;
    }
    
    /* In-game browser */
    
    static public void launchForum(int language) {
    	// Indexes outside 0..15 are reset to 0, not clamped. For example, 16 becomes 0, and so
    	// does -3.
    	InGameBrowser.language = language > 15 ? 0 : (language < 0 ? 0 : language);
    	InGameBrowser.showForum();
    }
    
    static public void launchNews(int language) {
    	InGameBrowser.language = language > 15 ? 0 : (language < 0 ? 0 : language);
    	InGameBrowser.showNews();
    }
    
    /* Games Live */
    
    /* Takes the intent and redirects the request to GLLiveActivity */
	static public void launchGLLiveHTML5(int language, String goto_page) {
		// Negative languages are reset to 0. goto_page is forwarded only when it is
		// "createaccount" or "resetpassword"; other values are dropped. CLEAR_TOP reuses an
		// existing instance of the activity on the stack.
		if(language < 0) language = 0;
		gliveLanguage = language;
		Intent intent = new Intent(activity, GLLiveActivity.class);
		intent.putExtra("language", language);
		intent.putExtra("gginame", "GGI_ID_PLACEHOLDER");
		if(goto_page != null)
		{
			if(goto_page.equals("createaccount") || goto_page.equals("resetpassword"))
			{
				intent.putExtra("goto_page", goto_page);
			}
		}
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(intent);
	}
	
	/**
	 * Passes the credentials to the live activity as intent extras.
	 */
	static public void loginGLLive(String user, String pass) {
		Intent intent = new Intent(activity, GLLiveActivity.class);
		intent.putExtra("gginame", "GGI_ID_PLACEHOLDER");
		intent.putExtra("trophies", "");
		intent.putExtra("username", user);
		intent.putExtra("password", pass);
		activity.startActivity(intent);
	}

	static public void logoutGLLive() {
		GLLiveActivity.setMPLogout();
	}

	static public void setGLiveCredentials(String user, String pass) {
		GLLiveActivity.saveUsername(user);
		GLLiveActivity.savePassword(pass);
	}

	static public String getUser_2() {
		return GLLiveActivity.getUsername();
	}

	static public String getPass() {
		return GLLiveActivity.getPassword();
	}

	static public void setFacebookLibInit() {
		facebookLibInit = true;
	}

	
    /* In-Game Purchase */
	
    static public void launchIGP(int language) {
    	// igpLaunching makes repeated calls do nothing, and this method never clears it. A pending
    	// request is cleared when the screen launches. Manufacturer code 5 keeps the screen out of
    	// the recent-apps list.
    	if(igpLaunching == false)
        {
    		igpLaunching = true;
    		if(igpPending)
    		{
				igpPending = false;
    		}
    		if (language < 0) {
        		language = 0;
        	}
        	igpLanguage = language; 
			
			Intent intent = new Intent(activity, IGPFreemiumActivity.class);
			if (getManufacture() == 5) {
				intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
			}
			intent.putExtra("language", language);
			activity.startActivity(intent);
		}		
    }
    
    static public void getLastPurchaseDateResponse() {
    	// Runs the request on a background thread with the header name and deviceSerial;
    	// lastPurchaseDate keeps its old value until the request stores a new one.
    	new Thread(new LastPurchaseRequest("x-up-gl-hdidfv", deviceSerial)).start();
    }
    
    static public String getLastPurchaseDate() {
    	return(lastPurchaseDate);
    }
    
    /* Splash Screen functions */
    static public void launchWelcomeScreen(int index) {
    	// Only the first call caches and starts a splash screen, because this method never resets
    	// welcomeLaunched.
    	if(welcomeLaunched == false)
    	{
    		welcomeLaunched = true;
	    	welcomeScreenIndex = index; 
	    	SplashScreenActivity.cacheAndStart(index);
    	}
    }
    
    static public void splashScreenFunc(String url) {
    	GL2JNILib.nativeShortcutToScreens(url);
    }

    /* Profile files */
    static public String readGPUProfile() {
    	// Drops the last six characters of the save folder. For example, "/base/saves" becomes
    	// "/base", so the file is "/base/myProfile". Returns the first line, or "-1" when the file
    	// is missing, empty or unreadable.
    	String saveFolder = SUtils.getSaveFolder();
    	String folder = saveFolder.substring(0, saveFolder.length() - 6);
    	try {
    		String line = new BufferedReader(new FileReader(folder + "/" + PROFILE_FILE_NAME)).readLine();
    		if (line != null) {
    			return line;
    		}
    	} catch (Exception e) {}
    	return "-1";
    }

    /**
     * Overwrites the profile file with the string as given, with no newline. Write errors are
     * ignored.
     */
    static public void saveGPUProfile(String profile) {
    	String saveFolder = SUtils.getSaveFolder();
    	String folder = saveFolder.substring(0, saveFolder.length() - 6);
    	try {
    		OutputStream out = new FileOutputStream(folder + "/" + PROFILE_FILE_NAME);
    		PrintStream printer = new PrintStream(out);
    		printer.print(profile);
    		printer.close();
    		out.flush();
    		out.close();
    	} catch (Exception e) {}
    }

    /**
     * Only a first line exactly equal to "IN" counts as logged in. A missing file is created with
     * "OUT" and reads as false.
     */
    static public boolean readGPlusLogStatus() {
    	boolean loggedIn = false;
    	String saveFolder = SUtils.getSaveFolder();
    	String folder = saveFolder.substring(0, saveFolder.length() - 6);
    	File file = new File(folder + "/" + GPLUS_LOG_STATUS_FILE_NAME);
    	if (file.exists()) {
    		try {
    			String line = new BufferedReader(new FileReader(file)).readLine();
    			if (line != null && line.equals("IN")) {
    				loggedIn = true;
    			}
    		} catch (Exception e) {}
    	} else {
    		saveGPlusLogStatus(false);
    	}
    	return loggedIn;
    }

    static public void saveGPlusLogStatus(boolean loggedIn) {
    	// Stores "IN" or "OUT" in the same folder, built by dropping the last six characters of
    	// the save folder, that the read methods use.
    	String status = loggedIn ? "IN" : "OUT";
    	String saveFolder = SUtils.getSaveFolder();
    	String folder = saveFolder.substring(0, saveFolder.length() - 6);
    	try {
    		OutputStream out = new FileOutputStream(folder + "/" + GPLUS_LOG_STATUS_FILE_NAME);
    		PrintStream printer = new PrintStream(out);
    		printer.print(status);
    		printer.close();
    		out.flush();
    		out.close();
    	} catch (Exception e) {}
    }

    /**
     * The file holds "GAME|SOCIAL", each part "YES" or "NO", and this method reads the first part.
     * A missing file is created as "NO|NO" and reads as false.
     */
    static public boolean readLastGameBannedValue() {
    	boolean banned = false;
    	String saveFolder = SUtils.getSaveFolder();
    	String folder = saveFolder.substring(0, saveFolder.length() - 6);
    	File file = new File(folder + "/" + BANNED_VALUE_FILE_NAME);
    	if (file.exists()) {
    		try {
    			String line = new BufferedReader(new FileReader(file)).readLine();
    			if (line != null && line.split("\\|")[0].equals("YES")) {
    				banned = true;
    			}
    		} catch (Exception e) {}
    	} else {
    		saveLastBannedValues(false, false);
    	}
    	return banned;
    }

    /**
     * Reads the second part of the banned-values line. A line without "|" makes the index throw,
     * which the catch turns into false. A missing file is created as "NO|NO".
     */
    static public boolean readLastSocialBannedValue() {
    	String saveFolder = SUtils.getSaveFolder();
    	String folder = saveFolder.substring(0, saveFolder.length() - 6);
    	File file = new File(folder + "/" + BANNED_VALUE_FILE_NAME);
    	if (file.exists()) {
    		try {
    			String line = new BufferedReader(new FileReader(file)).readLine();
    			if (line != null) {
    				if (line.split("\\|")[1].equals("YES")) {
    					return true;
    				}
    				return false;
    			}
    		} catch (Exception e) {}
    	} else {
    		saveLastBannedValues(false, false);
    	}
    	return false;
    }

    static public void saveLastBannedValues(boolean gameBanned, boolean socialBanned) {
    	String saveFolder = SUtils.getSaveFolder();
    	String folder = saveFolder.substring(0, saveFolder.length() - 6);
    	try {
    		// For example, (true, false) is written as "YES|NO".
    		String value = (gameBanned ? "YES" : "NO") + "|" + (socialBanned ? "YES" : "NO");
    		OutputStream out = new FileOutputStream(folder + "/" + BANNED_VALUE_FILE_NAME);
    		PrintStream printer = new PrintStream(out);
    		printer.print(value);
    		printer.close();
    		out.flush();
    		out.close();
    	} catch (Exception e) {}
    }
    
    /* Peripherals */
    static public float ProcessAxis(InputDevice.MotionRange range, float axis){
        float v = Math.abs(axis);
        
        float threshold = range.getFlat();
		if (v <= threshold)
			v = 0;
		else if (axis < 0) {
    	    v = v / range.getMin();
        }
        else {
    	    v = v / range.getMax();
        }

        return v;
    }

}
