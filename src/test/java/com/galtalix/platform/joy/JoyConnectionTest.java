/*
 * Drives a JoyConnection through the Joy SDK objects and a local PlatformServer under Robolectric.
 * Every event the connection raises is recorded as a string in events, and the tests compare that
 * ordered list. Server calls finish on worker threads while their callbacks are posted to the main
 * looper, so tests wait with await, which idles that looper until the expected event appears.
 * Results that come only from the SDK need a single ShadowLooper.idleMainLooper call.
 */
package com.galtalix.platform.joy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;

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
import com.melsalia.mixsdk.JoySDK;
import com.melsalia.mixsdk.model.UserExtraData;
import com.melsalia.mixsdk.plugin.JoyPay;
import com.melsalia.mixsdk.plugin.JoyUser;
import com.melsalia.mixsdk.verify.JoyToken;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class JoyConnectionTest {
	/**
	 * Shared by all listeners and compared as a whole, so both which events arrive and their order
	 * matter.
	 */
	private final List<String> events = new ArrayList<>();
	private final PlatformServer server = new PlatformServer();
	private Activity activity;
	private JoyConnection connection;

	@Before
	public void setUp() throws Exception {
		// start returns the base URL that ServerRequest puts before each path; coreId 7 is read
		// back later as the device report's coreId and the order ext's appID.
		CommonData.serverUrl = server.start();
		CommonData.coreId = 7;
		// The SDK objects are static singletons, so each test replaces them to drop accounts,
		// flags and records left by earlier tests.
		JoySDK.reset();
		JoyUser.reset();
		JoyPay.reset();
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		connection = new JoyConnection();
		// The event listeners are static as well; setting them here replaces any listener set
		// earlier.
		LoginEvent.setListener(new LoginEvent.Listener() {
			public void onLoginSuccess(LoginInfo info) {
				events.add("login " + info.getUserId());
			}

			public void onLoginError(String msg) {
				events.add("login error " + msg);
			}

			public void onLoginCancle() {
				events.add("login cancel");
			}
		});
		LogoutEvent.setListener(() -> events.add("logout"));
		RegisterEvent.setListener(userId -> events.add("register " + userId));
		PayEvent.setListener(new PayEvent.Listener() {
			public void onPaySuccess(String gameOrderNo, String orderId) {
				events.add("paid " + gameOrderNo + " " + orderId);
			}

			public void onPayError(String gameOrderNo, String msg) {
				events.add("pay error " + gameOrderNo + " " + msg);
			}
		});
	}

	@After
	public void tearDown() {
		server.stop();
	}

	/** Runs the main looper until the last event starts with the prefix, for at most five seconds. */
	private String await(String prefix) throws InterruptedException {
		// 500 passes of 10 ms give the five-second limit; each pass first runs the posted
		// callbacks, then sleeps so the worker thread can reach the server.
		for (int i = 0; i < 500 && !last().startsWith(prefix); i++) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(10);
		}
		// Puts the whole event list in the failure message, so a wrong or missing event shows what
		// arrived instead.
		assertTrue(events + " lacks " + prefix, last().startsWith(prefix));
		return last();
	}

	private String last() {
		// Returns "" when nothing has happened, so startsWith is then false for any non-empty
		// prefix.
		return events.isEmpty() ? "" : events.get(events.size() - 1);
	}

	private void init() throws InterruptedException {
		connection.init(activity, new PlatformConnection.ConnInitCallback() {
			public void onSuccess() {
				events.add("init");
			}

			public void onError(String msg) {
				events.add("init error " + msg);
			}
		});
		// The SDK answers init by posting to the main looper, so one idle delivers it; the device
		// report carries no callback and is polled for separately.
		ShadowLooper.idleMainLooper();
	}

	private static JoyToken account(int uid, String token, boolean adult) {
		// Builds a successful token whose name and extension come from the uid, for example
		// account(1, "t1", true) gives player1 and ext1; the boolean marks an adult.
		return new JoyToken(true, uid, "player" + uid, token, adult, "ext" + uid);
	}

	private void login(JoyToken account, String event) throws InterruptedException {
		// The SDK hands out this account on the next login, so it has to be set before login is
		// called.
		JoyUser.getInstance().account = account;
		connection.login(activity);
		await(event);
	}

	private static RoleInfo role(String dataType) {
		RoleInfo role = new RoleInfo();
		role.setDataType(dataType);
		role.setServerId("3");
		role.setServerName("S3");
		role.setRoleId("r1");
		role.setRoleName("hero");
		role.setRoleLevel(12);
		return role;
	}

	private PayInfo order(String gameOrderNo) {
		PayInfo pay = new PayInfo();
		pay.setGameOrderNO(gameOrderNo);
		pay.setProductId("gems");
		pay.setProductName("Gems");
		pay.setProductDesc("60 gems");
		pay.setPrice(6);
		connection.pay(activity, pay);
		return pay;
	}

	@Test
	public void initStoresChannelAndReportsDevice() throws Exception {
		init();
		assertEquals(Arrays.asList("init"), events);
		// The device report raises no event, so the test polls the server's records for up to five
		// seconds.
		for (int i = 0; i < 500 && server.devices.isEmpty(); i++) {
			Thread.sleep(10);
		}
		Map<String, String> device = server.devices.get(0);
		// 1001 is the SDK's channel; deviceReport reads it from UserSession, so init has to have
		// stored it there.
		assertEquals("1001", device.get("channelId"));
		assertEquals("aofei", device.get("platformTag"));
		assertEquals("000000000000000", device.get("imei"));
		assertEquals("7", device.get("coreId"));
	}

	@Test
	public void initFailureReachesCallbackAndLoginIsRefused() throws Exception {
		JoySDK.getInstance().initFailure = "no network";
		init();
		// No await here: the refusal arrives during the login call itself.
		connection.login(activity);
		assertEquals(Arrays.asList("init error no network", "login error Call GaltaLix.init first."), events);
	}

	@Test
	public void adultLoginRegistersNewUser() throws Exception {
		init();
		login(account(1, "t1", true), "login 100001");
		assertEquals(Arrays.asList("init", "register 100001", "login 100001"), events);
	}

	@Test
	public void loggedInAndReturningUsersAreNotRegisteredAgain() throws Exception {
		init();
		login(account(1, "t1", true), "login 100001");
		events.clear();
		// With no SDK account set, a login while already signed in still yields user 100001 before
		// the logout; the later login with the same token then raises no register event.
		JoyUser.getInstance().account = null;
		connection.login(activity);
		connection.logout(activity);
		await("logout");
		login(account(1, "t1", true), "login 100001");
		assertEquals(Arrays.asList("login 100001", "logout", "login 100001"), events);
	}

	@Test
	public void failedTokenAndRefusedVerifyAreLoginErrors() throws Exception {
		init();
		// A token the SDK marks as failed is reported with the SDK's own message; a successful
		// token with empty text ends in the error "token is empty".
		login(new JoyToken(false, 1, "player1", "", true, ""), "login error 获取Token失败");
		login(account(1, "", true), "login error token is empty");
	}

	@Test
	public void minorLogsInOnlyWhenPlayIsAllowed() throws Exception {
		init();
		// The minor account (adult false) leads the connection to call pushOnlineTime, and its
		// false answer refuses the login.
		JoySDK.getInstance().playAllowed = false;
		JoyUser.getInstance().account = account(2, "t2", false);
		connection.login(activity);
		await("login error");
		String[] online = JoySDK.getInstance().onlineTimes.get(0);
		// Both arguments are the same current time in seconds, checked against the clock with a
		// margin of 5.
		assertEquals(online[0], online[1]);
		assertEquals(System.currentTimeMillis() / 1000, Long.parseLong(online[0]), 5);

		// A refused login does not leave the connection stuck: the next login goes through.
		JoySDK.getInstance().playAllowed = true;
		// The same account, now allowed to play, logs in and is given user 100001.
		login(account(2, "t2", false), "login 100001");
	}

	@Test
	public void logoutThroughSdkOrAtOnce() throws Exception {
		init();
		assertTrue(connection.hasLogout());
		connection.logout(activity);
		await("logout");
		events.clear();
		// With "logout" removed from the SDK's supported features, logout raises its event at
		// once, so no await is needed.
		JoyUser.getInstance().supported.remove("logout");
		connection.logout(activity);
		assertEquals(Arrays.asList("logout"), events);
	}

	@Test
	public void switchAccountReportsNewUserOnNextLogin() throws Exception {
		init();
		login(account(1, "t1", true), "login 100001");
		JoyUser.getInstance().account = account(2, "t2", true);
		// Switching signs out the old user and verifies the new one, which registers as 100002
		// without raising a login event.
		connection.switchlogin(activity);
		await("register 100002");
		assertEquals(Arrays.asList("init", "register 100001", "login 100001", "logout", "register 100002"), events);
		// The next login answers synchronously with the switched user, so last() is checked
		// without waiting.
		connection.login(activity);
		assertEquals("login 100002", last());
	}

	@Test
	public void memberCenterOpensAccountCenter() {
		assertTrue(connection.hasMemberCenter());
		connection.memberCenter(activity);
		ShadowLooper.idleMainLooper();
		assertTrue(JoyUser.getInstance().accountCenterShown);
	}

	@Test
	public void exitRunsSdkExit() {
		assertTrue(connection.hasExitView());
		connection.exit(activity);
		ShadowLooper.idleMainLooper();
		assertTrue(JoyUser.getInstance().exited);
	}

	@Test
	public void roleDataTypesMapToSdkTypes() {
		// Six role types give five SDK reports: 0, 2, 1, 3 and 7 map to 1 through 5 in that order,
		// and 9 is not sent.
		for (String type : new String[] {"0", "2", "1", "3", "7", "9"}) {
			connection.onRoleInfoLoaded(role(type));
		}
		List<Integer> types = new ArrayList<>();
		for (UserExtraData data : JoyUser.getInstance().submitted) {
			types.add(data.getDataType());
			// Every report carries the role's serverId "3" as the integer 3.
			assertEquals(3, data.getServerID());
		}
		assertEquals(Arrays.asList(1, 2, 3, 4, 5), types);
	}

	@Test
	public void paidOrderReportsServerOrderId() throws Exception {
		init();
		login(account(1, "t1", true), "login 100001");
		connection.onRoleInfoLoaded(role("0"));
		// Makes the SDK's pay succeed; without it, as the next test shows, the order ends in "not
		// paid".
		JoyPay.getInstance().setPaysForTest(true);
		order("G1");
		String paid = await("paid G1 ");
		// The reported id is the SDK's order id, and the game's order number travels as the CP
		// order id.
		assertEquals("paid G1 " + JoyPay.getInstance().params.getOrderID(), paid);
		assertEquals("G1", JoyPay.getInstance().params.getCpOrderId());
	}

	@Test
	public void orderCarriesExtAndUnpaidIsAnError() throws Exception {
		init();
		login(account(1, "t1", true), "login 100001");
		connection.onRoleInfoLoaded(role("0"));
		order("G2");
		await("pay error G2 not paid");
		// The ext sent to /order/create is JSON built from coreId 7, SDK channel 1001 and
		// sub-channel 0, role level 12, the SDK version, and the account's name, token and
		// extension; the SDK's pay receives the same text.
		JSONObject ext = new JSONObject(server.orders.get(0).get("ext"));
		assertEquals("7", ext.get("appID"));
		assertEquals("1001", ext.get("channelID"));
		assertEquals("0", ext.get("subChannelID"));
		assertEquals("12", ext.get("roleLevel"));
		assertEquals("1.0.0", ext.get("packageVersion"));
		assertEquals("player1", ext.get("username"));
		assertEquals("t1", ext.get("token"));
		assertEquals("ext1", ext.get("extension"));
		assertEquals(ext.toString(), JoyPay.getInstance().params.getExtension());
	}

	@Test
	public void orderForUnverifiedUserIsRefused() throws Exception {
		init();
		connection.onRoleInfoLoaded(role("0"));
		order("G3");
		// The refusal arrives with an empty order number, hence the two spaces, and the SDK's pay
		// is never called.
		await("pay error  unknown user");
		assertEquals(null, JoyPay.getInstance().params);
	}

	@Test
	public void lifecycleHooksForwardToSdk() {
		connection.onStart(activity);
		connection.onRestart(activity);
		connection.onResume(activity);
		connection.onPause(activity);
		connection.onStop(activity);
		connection.onDestroy(activity);
		connection.onNewIntent(new Intent());
		connection.onActivityResult(activity, 1, 0, null);
		connection.onConfigurationChanged(activity, new Configuration());
		connection.onRequestPermissionsResult(activity, 1, new String[0], new int[0]);
		// Each hook has to reach the SDK exactly once and in call order; onCreate is not among
		// them.
		assertEquals(Arrays.asList("onStart", "onRestart", "onResume", "onPause", "onStop", "onDestroy",
				"onNewIntent", "onActivityResult", "onConfigurationChanged", "onRequestPermissionsResult"),
				JoySDK.getInstance().lifecycle);
	}

	@Test
	public void onlineTimeResultPushesMillis() throws Exception {
		init();
		long before = System.currentTimeMillis();
		// Code 16 imitates the SDK timer asking for online time; the connection answers with
		// "1800" and the current time in milliseconds.
		JoySDK.getInstance().sendResult(16, "");
		ShadowLooper.idleMainLooper();
		String[] online = JoySDK.getInstance().onlineTimes.get(0);
		assertEquals("1800", online[0]);
		long millis = Long.parseLong(online[1]);
		assertTrue(millis >= before && millis <= System.currentTimeMillis());
	}
}
