package com.galtalix.platform.core.event;

/** Hands the connection's logout on to the game's listener. */
public class LogoutEvent {

	public interface Listener {
		void onLogoutSuccess();
	}

	private static Listener listener;

	public static void setListener(Listener l) {
		listener = l;
	}

	public static void onLogoutSuccess() {
		if (listener != null) listener.onLogoutSuccess();
	}
}
