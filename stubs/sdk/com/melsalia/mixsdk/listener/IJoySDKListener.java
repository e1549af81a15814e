/* Stand-in for the JoySDK channel SDK's listener (see JoySDK). */
package com.melsalia.mixsdk.listener;

import com.melsalia.mixsdk.verify.JoyToken;

public interface IJoySDKListener {
	void onAuthResult(JoyToken authResult);

	void onLogout();

	void onResult(int resultCode, String msg);

	void onSwitchAccount(String uid);
}
