/*
 * Relays login outcomes from a connection to the one listener the game registers. The listener is
 * static, so each setListener call replaces the previous one, and every relay method drops the
 * event while no listener is set.
 */
package com.galtalix.platform.core.event;

import com.galtalix.platform.core.user.LoginInfo;

/** Hands the connection's login results on to the game's listener. */
public class LoginEvent {

	public interface Listener {
		void onLoginSuccess(LoginInfo loginInfo);

		void onLoginError(String msg);

		void onLoginCancle();
	}

	private static Listener listener;

	public static void setListener(Listener l) {
		listener = l;
	}

	public static void onLoginSuccess(LoginInfo loginInfo) {
		if (listener != null) listener.onLoginSuccess(loginInfo);
	}

	public static void onLoginError(String msg) {
		if (listener != null) listener.onLoginError(msg);
	}

	public static void onLoginCancle() {
		if (listener != null) listener.onLoginCancle();
	}
}
