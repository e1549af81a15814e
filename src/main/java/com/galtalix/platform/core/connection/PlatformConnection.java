/*
 * Defines what the platform core needs from one channel's SDK. The core calls init with a
 * ConnInitCallback, then login, logout, pay and the role reports. A subclass answers through that
 * callback and through LoginVerifyCallback. The shared loginVerify posts the SDK user's
 * credentials to the platform server's /user/verify path on a worker thread. Back on the main
 * thread, it records the returned platform user id in the UserSession singleton before it hands a
 * LoginInfo to the callback.
 */
package com.galtalix.platform.core.connection;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

import com.galtalix.platform.core.pay.PayInfo;
import com.galtalix.platform.core.user.LoginInfo;
import com.galtalix.platform.core.user.RoleInfo;
import com.galtalix.platform.core.user.UserSession;
import com.galtalix.platform.core.utils.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A channel connection: the platform core calls it for the game, and it drives its channel's SDK.
 * The Activity hooks do nothing unless a connection forwards them.
 */
public abstract class PlatformConnection {
	/**
	 * Set by setId; nothing in this class reads it.
	 */
	protected int id;

	public interface ConnInitCallback {
		void onSuccess();

		void onError(String msg);
	}

	/**
	 * Receives the outcome of loginVerify, which calls only onSuccess and onError, both on the
	 * main thread through ServerRequest.postAsync; loginVerify itself never calls onCancle.
	 */
	public interface LoginVerifyCallback {
		void onCancle();

		void onError(String msg);

		void onSuccess(LoginInfo loginInfo);
	}

	public void setId(int id) {
		this.id = id;
	}

	public abstract void init(Activity activity, ConnInitCallback callback);

	public abstract void login(Activity activity);

	public abstract void logout(Activity activity);

	public abstract void switchlogin(Activity activity);

	public abstract boolean hasLogout();

	public abstract boolean hasExitView();

	public abstract boolean hasMemberCenter();

	public abstract void exit(Activity activity);

	public abstract void memberCenter(Activity activity);

	public abstract void pay(Activity activity, PayInfo payinfo);

	public abstract void onRoleInfoLoaded(RoleInfo roleinfo);

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
	}

	public void onConfigurationChanged(Activity activity, Configuration newConfig) {
	}

	public void onDestroy(Activity activity) {
	}

	public void onNewIntent(Intent intent) {
	}

	public void onPause(Activity activity) {
	}

	public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions,
			int[] grantResults) {
	}

	public void onRestart(Activity activity) {
	}

	public void onResume(Activity activity) {
	}

	public void onStart(Activity activity) {
	}

	public void onStop(Activity activity) {
	}

	/** Has the platform server verify the SDK user; the answer names the platform user. */
	protected void loginVerify(Activity activity, String coreId, String sdkUserId, String token,
			String userName, String extra, int connId, String channelId,
			final LoginVerifyCallback callback) {
		// Returns at once while the request runs on a worker thread; both callbacks below run
		// later on the main thread, and every field is sent as a string, hence connId + "".
		ServerRequest.postAsync("/user/verify", new ServerRequest.Callback() {

			@Override
			public void onSuccess(JSONObject answer) throws JSONException {
				// getString throws when userId is missing, before the session changes; getBoolean
				// throws after setUserId, so a missing isNew leaves the new id in the session
				// while the callback gets onError through postAsync.
				String userId = answer.getString("userId");
				// Stored before the callback runs, so work started from onSuccess, such as
				// PayManager.requestOrder sending UserSession's user id, already sees this user.
				UserSession.instance().setUserId(userId);
				callback.onSuccess(new LoginInfo(userId, answer.getBoolean("isNew")));
			}

			@Override
			public void onError(String msg) {
				// Gets both a server refusal's msg and network or parse failures, as ServerRequest
				// produces them.
				callback.onError(msg);
			}
		}, "coreId", coreId, "sdkUserId", sdkUserId, "token", token, "userName", userName,
				"extra", extra, "connId", connId + "", "channelId", channelId);
	}
}
