/*
 * Stand-in for the game's native engine, which can't be had. It implements each native method
 * that the Java side calls, writes one line naming the call and its arguments through
 * android.util.Log under the tag "engine", and returns a neutral value. It draws nothing and
 * calls nothing back.
 */
#include <jni.h>
#include <stdarg.h>
#include <stdio.h>

#define GAME(name) Java_com_solsatra_android_AMAZ_GloftD4AS_Game_##name
#define LIB(name) Java_com_solsatra_android_AMAZ_GloftD4AS_GL2JNILib_##name
#define SHARING(name) Java_com_solsatra_android_AMAZ_GloftD4AS_DataSharing_##name

static void logCall(JNIEnv *env, const char *format, ...)
{
	char line[1024];
	va_list args;
	va_start(args, format);
	vsnprintf(line, sizeof line, format, args);
	va_end(args);
	jclass log = (*env)->FindClass(env, "android/util/Log");
	jmethodID info = (*env)->GetStaticMethodID(env, log, "i", "(Ljava/lang/String;Ljava/lang/String;)I");
	jstring tag = (*env)->NewStringUTF(env, "engine");
	jstring text = (*env)->NewStringUTF(env, line);
	(*env)->CallStaticIntMethod(env, log, info, tag, text);
	(*env)->DeleteLocalRef(env, text);
	(*env)->DeleteLocalRef(env, tag);
	(*env)->DeleteLocalRef(env, log);
}

/* Logs a call whose only argument is a string. */
static void logString(JNIEnv *env, const char *name, jstring value)
{
	const char *chars = value ? (*env)->GetStringUTFChars(env, value, NULL) : NULL;
	logCall(env, "%s(%s)", name, chars ? chars : "null");
	if (chars)
		(*env)->ReleaseStringUTFChars(env, value, chars);
}

static const char *flag(jboolean value)
{
	return value ? "true" : "false";
}

/* Game */
JNIEXPORT void JNICALL GAME(nativeInit)(JNIEnv *env, jclass cls) { logCall(env, "nativeInit()"); }
JNIEXPORT void JNICALL GAME(nativeTimeChange)(JNIEnv *env, jclass cls) { logCall(env, "nativeTimeChange()"); }
JNIEXPORT void JNICALL GAME(nativeShowToast)(JNIEnv *env, jclass cls) { logCall(env, "nativeShowToast()"); }

JNIEXPORT void JNICALL GAME(nativeNewtorkChange)(JNIEnv *env, jclass cls, jboolean wifi, jboolean network)
{
	logCall(env, "nativeNewtorkChange(%s, %s)", flag(wifi), flag(network));
}

JNIEXPORT void JNICALL GAME(nativeHdmiConnection)(JNIEnv *env, jclass cls, jboolean connected)
{
	logCall(env, "nativeHdmiConnection(%s)", flag(connected));
}

JNIEXPORT void JNICALL GAME(nativeSetPeripheralDevice)(JNIEnv *env, jclass cls, jstring device, jint type)
{
	const char *name = (*env)->GetStringUTFChars(env, device, NULL);
	logCall(env, "nativeSetPeripheralDevice(%s, %d)", name, type);
	(*env)->ReleaseStringUTFChars(env, device, name);
}

JNIEXPORT void JNICALL GAME(nativeOnTouch)(JNIEnv *env, jclass cls, jint action, jint pointer, jint x, jint y)
{
	logCall(env, "nativeOnTouch(%d, %d, %d, %d)", action, pointer, x, y);
}

/* GL2JNILib */
JNIEXPORT void JNICALL LIB(resume)(JNIEnv *env, jclass cls) { logCall(env, "resume()"); }
JNIEXPORT void JNICALL LIB(pause)(JNIEnv *env, jclass cls) { logCall(env, "pause()"); }
JNIEXPORT void JNICALL LIB(stop)(JNIEnv *env, jclass cls) { logCall(env, "stop()"); }
JNIEXPORT void JNICALL LIB(nativeRender)(JNIEnv *env, jclass cls) { logCall(env, "nativeRender()"); }
JNIEXPORT void JNICALL LIB(nativeTextDone)(JNIEnv *env, jclass cls) { logCall(env, "nativeTextDone()"); }
JNIEXPORT void JNICALL LIB(nativeOnKeyDown)(JNIEnv *env, jclass cls, jint key) { logCall(env, "nativeOnKeyDown(%d)", key); }
JNIEXPORT void JNICALL LIB(nativeOnKeyUp)(JNIEnv *env, jclass cls, jint key) { logCall(env, "nativeOnKeyUp(%d)", key); }
JNIEXPORT void JNICALL LIB(RemoveDevice)(JNIEnv *env, jclass cls, jstring device) { logString(env, "RemoveDevice", device); }
JNIEXPORT void JNICALL LIB(nativeShortcutToScreens)(JNIEnv *env, jclass cls, jstring url) { logString(env, "nativeShortcutToScreens", url); }
JNIEXPORT void JNICALL LIB(nativeSetText)(JNIEnv *env, jclass cls, jstring text) { logString(env, "nativeSetText", text); }

JNIEXPORT void JNICALL LIB(nativeResize)(JNIEnv *env, jclass cls, jint width, jint height)
{
	logCall(env, "nativeResize(%d, %d)", width, height);
}

JNIEXPORT void JNICALL LIB(selectMoreFreeGamesEvent)(JNIEnv *env, jclass cls, jint available, jint user)
{
	logCall(env, "selectMoreFreeGamesEvent(%d, %d)", available, user);
}

JNIEXPORT void JNICALL LIB(processTouchpadAsPointer)(JNIEnv *env, jclass cls, jint mode, jobject parent, jboolean enable)
{
	logCall(env, "processTouchpadAsPointer(%d, %s)", mode, flag(enable));
}

JNIEXPORT void JNICALL LIB(AnalogicStickEvent)(JNIEnv *env, jclass cls, jstring device, jstring inputMethod, jint stick, jfloat x, jfloat y)
{
	const char *name = (*env)->GetStringUTFChars(env, device, NULL);
	const char *method = inputMethod ? (*env)->GetStringUTFChars(env, inputMethod, NULL) : NULL;
	logCall(env, "AnalogicStickEvent(%s, %s, %d, %g, %g)", name, method ? method : "null", stick, x, y);
	if (method)
		(*env)->ReleaseStringUTFChars(env, inputMethod, method);
	(*env)->ReleaseStringUTFChars(env, device, name);
}

/* DataSharing */
JNIEXPORT void JNICALL SHARING(doNativeInit)(JNIEnv *env, jclass cls) { logCall(env, "doNativeInit()"); }
