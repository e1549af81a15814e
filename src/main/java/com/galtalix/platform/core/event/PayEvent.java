/*
 * Relays pay outcomes, keyed by the game's own order number, to the one static listener.
 * setListener replaces any earlier listener, and events sent while none is set are dropped.
 */
package com.galtalix.platform.core.event;

/** Hands the connection's pay results on to the game's listener. */
public class PayEvent {

	public interface Listener {
		void onPaySuccess(String gameOrderNo, String orderId);

		void onPayError(String gameOrderNo, String msg);
	}

	private static Listener listener;

	public static void setListener(Listener l) {
		listener = l;
	}

	public static void onPaySuccess(String gameOrderNo, String orderId) {
		if (listener != null) listener.onPaySuccess(gameOrderNo, orderId);
	}

	public static void onPayError(String gameOrderNo, String msg) {
		if (listener != null) listener.onPayError(gameOrderNo, msg);
	}
}
