/*
 * Stand-in for the JoySDK channel SDK (sign-in and billing), which no registry serves. It keeps
 * what it is handed so a caller can see it, and answers through the listener on the main thread.
 */
package com.melsalia.mixsdk;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;

import com.melsalia.mixsdk.listener.IJoySDKListener;

import java.util.ArrayList;
import java.util.List;

public class JoySDK {
	private static JoySDK instance = new JoySDK();

	private IJoySDKListener listener;
	/** The channel this SDK package was built for. */
	public int channel = 1001;
	public int channelSub = 0;
	public String imei = "000000000000000";
	/** Set by a test's own call to make init fail with this message. */
	public String initFailure;
	/** Whether the anti-addiction rules let the signed-in minor play now. */
	public boolean playAllowed = true;
	/** The arguments of each pushOnlineTime call. */
	public final List<String[]> onlineTimes = new ArrayList<>();
	/** The Activity lifecycle calls forwarded to the SDK, by name. */
	public final List<String> lifecycle = new ArrayList<>();

	public static JoySDK getInstance() {
		return instance;
	}

	public static void reset() {
		instance = new JoySDK();
	}

	public void setSDKListener(IJoySDKListener listener) {
		this.listener = listener;
	}

	public IJoySDKListener getSDKListener() {
		return listener;
	}

	public void init(Activity activity) {
		sendResult(initFailure == null ? 1 : 2, initFailure == null ? "init success" : initFailure);
	}

	/** Sends a result code to the listener, as the SDK's own timers do (16: report online time). */
	public void sendResult(final int code, final String msg) {
		runOnMainThread(() -> listener.onResult(code, msg));
	}

	public void runOnMainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public int getCurrChannel() {
		return channel;
	}

	public int getCurrChannelSub() {
		return channelSub;
	}

	public String getSDKVersionCode() {
		return "1.0.0";
	}

	public String getImei() {
		return imei;
	}

	public boolean pushOnlineTime(String first, String second) {
		onlineTimes.add(new String[] {first, second});
		return playAllowed;
	}

	public void onCreate() {
		lifecycle.add("onCreate");
	}

	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		lifecycle.add("onActivityResult");
	}

	public void onConfigurationChanged(Configuration newConfig) {
		lifecycle.add("onConfigurationChanged");
	}

	public void onDestroy() {
		lifecycle.add("onDestroy");
	}

	public void onNewIntent(Intent intent) {
		lifecycle.add("onNewIntent");
	}

	public void onPause() {
		lifecycle.add("onPause");
	}

	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		lifecycle.add("onRequestPermissionsResult");
	}

	public void onRestart() {
		lifecycle.add("onRestart");
	}

	public void onResume() {
		lifecycle.add("onResume");
	}

	public void onStart() {
		lifecycle.add("onStart");
	}

	public void onStop() {
		lifecycle.add("onStop");
	}
}
