/* Stand-in for the JoySDK channel SDK's user plugin (see JoySDK). */
package com.melsalia.mixsdk.plugin;

import com.melsalia.mixsdk.JoySDK;
import com.melsalia.mixsdk.listener.IJoySDKListener;
import com.melsalia.mixsdk.model.UserExtraData;
import com.melsalia.mixsdk.verify.JoyToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One shared instance, replaced by reset, answers login from the placed account: no account posts
 * result 5 on the main thread, one posts 4 then the token to the listener.
 */
public class JoyUser {
	private static JoyUser instance = new JoyUser();

	/** The account that login signs in; none placed: login fails. */
	public JoyToken account;
	public final Set<String> supported = new HashSet<>(Arrays.asList("exit", "logout", "showAccountCenter"));
	public final List<UserExtraData> submitted = new ArrayList<>();
	public String sdkExt = "";
	public boolean exited;
	public boolean accountCenterShown;

	public static JoyUser getInstance() {
		return instance;
	}

	public static void reset() {
		instance = new JoyUser();
	}

	private IJoySDKListener listener() {
		return JoySDK.getInstance().getSDKListener();
	}

	public boolean isSupport(String method) {
		return supported.contains(method);
	}

	public void login() {
		final JoyToken token = account;
		JoySDK.getInstance().runOnMainThread(() -> {
			if (token == null) {
				listener().onResult(5, "no account");
				return;
			}
			listener().onResult(4, "login success");
			listener().onAuthResult(token);
		});
	}

	public void logout() {
		JoySDK.getInstance().runOnMainThread(() -> listener().onLogout());
	}

	/** Signs out the current account, then signs in the account placed now. */
	public void switchLogin() {
		final String uid = account == null ? "" : account.getUserId() + "";
		JoySDK.getInstance().runOnMainThread(() -> listener().onSwitchAccount(uid));
		login();
	}

	public void submitExtraData(UserExtraData data) {
		submitted.add(data);
		JoySDK.getInstance().sendResult(14, "submit success");
	}

	public String getSdkExt() {
		return sdkExt;
	}

	public void exit() {
		exited = true;
	}

	public void showAccountCenter() {
		accountCenterShown = true;
	}
}
