/* Stand-in for the JoySDK channel SDK's billing plugin (see JoySDK): unpaid unless a test says. */
package com.melsalia.mixsdk.plugin;

import com.melsalia.mixsdk.JoySDK;
import com.melsalia.mixsdk.model.PayParams;

public class JoyPay {
	private static JoyPay instance = new JoyPay();

	private boolean pays;
	/** The params of the last pay call. */
	public PayParams params;

	public static JoyPay getInstance() {
		return instance;
	}

	public static void reset() {
		instance = new JoyPay();
	}

	/** Only a test's own call makes payments go through. */
	public void setPaysForTest(boolean pays) {
		this.pays = pays;
	}

	public void pay(PayParams params) {
		this.params = params;
		JoySDK.getInstance().sendResult(pays ? 10 : 11, pays ? "pay success" : "not paid");
	}
}
