package com.galtalix.platform.core.event;

/** Tells the game's listener that a login created a new platform user. */
public class RegisterEvent {

	public interface Listener {
		void onRegisterSuccess(String userId);
	}

	private static Listener listener;

	public static void setListener(Listener l) {
		listener = l;
	}

	public static void onRegisterSuccess(String userId) {
		if (listener != null) listener.onRegisterSuccess(userId);
	}
}
