/*
 * Runs one full session and prints each event, so a reader can follow the flow without assertions.
 * Listeners are set first and the SDK is given account 42. Then init, login, role entry, payment
 * and logout run in turn, each followed by run so that server answers and SDK results are
 * delivered on the main looper before the next step. The order matters: login needs init, and the
 * order needs the verified user.
 */
package com.galtalix.platform.joy;

import android.app.Activity;

import com.galtalix.platform.core.connection.PlatformConnection;
import com.galtalix.platform.core.event.LoginEvent;
import com.galtalix.platform.core.event.LogoutEvent;
import com.galtalix.platform.core.event.PayEvent;
import com.galtalix.platform.core.event.RegisterEvent;
import com.galtalix.platform.core.pay.PayInfo;
import com.galtalix.platform.core.user.LoginInfo;
import com.galtalix.platform.core.user.RoleInfo;
import com.galtalix.platform.core.utils.CommonData;
import com.galtalix.platform.server.PlatformServer;
import com.melsalia.mixsdk.plugin.JoyUser;
import com.melsalia.mixsdk.verify.JoyToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** Plays the game once against the stand-ins: init, login, enter game, pay, logout. */
@RunWith(RobolectricTestRunner.class)
public class JoyExample {

	@Test
	public void play() throws Exception {
		PlatformServer server = new PlatformServer();
		// Has to be set before any request, because ServerRequest reads CommonData.serverUrl at
		// call time.
		CommonData.serverUrl = server.start();
		CommonData.coreId = 7;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		JoyConnection connection = new JoyConnection();
		LoginEvent.setListener(new LoginEvent.Listener() {
			public void onLoginSuccess(LoginInfo info) {
				System.out.println("login: user " + info.getUserId() + (info.isNew() ? " (new)" : ""));
			}

			public void onLoginError(String msg) {
				System.out.println("login error: " + msg);
			}

			public void onLoginCancle() {
				System.out.println("login cancelled");
			}
		});
		RegisterEvent.setListener(userId -> System.out.println("registered: user " + userId));
		LogoutEvent.setListener(() -> System.out.println("logged out"));
		PayEvent.setListener(new PayEvent.Listener() {
			public void onPaySuccess(String gameOrderNo, String orderId) {
				System.out.println("paid: " + gameOrderNo + ", order " + orderId);
			}

			public void onPayError(String gameOrderNo, String msg) {
				System.out.println("pay error: " + gameOrderNo + ", " + msg);
			}
		});
		// Set before login because the SDK hands out this account when asked; adult is true, so
		// the minor play-time check does not apply.
		JoyUser.getInstance().account = new JoyToken(true, 42, "player42", "token42", true, "");

		connection.init(activity, new PlatformConnection.ConnInitCallback() {
			public void onSuccess() {
				System.out.println("init: success");
			}

			public void onError(String msg) {
				System.out.println("init error: " + msg);
			}
		});
		run();
		connection.login(activity);
		run();
		RoleInfo role = new RoleInfo();
		role.setDataType("0");
		role.setServerId("1");
		role.setServerName("Server 1");
		role.setRoleId("r42");
		role.setRoleName("Hero");
		role.setRoleLevel(10);
		// Entering the game with dataType "0" comes before pay, since the order's ext carries the
		// role level.
		connection.onRoleInfoLoaded(role);
		System.out.println("role data: enter game submitted");
		PayInfo pay = new PayInfo();
		pay.setGameOrderNO("G-1");
		pay.setProductId("gems60");
		pay.setProductName("60 gems");
		pay.setProductDesc("A pouch of 60 gems");
		pay.setPrice(6);
		connection.pay(activity, pay);
		// No payment success is set on the SDK here, so, as in the test class, the order ends in a
		// pay error, which is printed.
		run();
		connection.logout(activity);
		run();
		System.out.println("devices reported: " + server.devices.size());
		server.stop();
	}

	/** Lets the server calls finish and their callbacks run on the main thread. */
	private static void run() throws InterruptedException {
		// 30 passes of 10 ms allow about 300 ms per step; a slower server call would print its
		// callback in a later step, or not at all.
		for (int i = 0; i < 30; i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
	}
}
