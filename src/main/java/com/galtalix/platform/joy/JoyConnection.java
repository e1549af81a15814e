/*
 * Adapts the Joy SDK to the platform's PlatformConnection contract: it forwards Activity lifecycle
 * calls, drives login, role reporting and payment, and turns SDK callbacks into LoginEvent,
 * LogoutEvent, RegisterEvent and PayEvent. init registers one listener whose callbacks update the
 * boolean flags, and login() refuses to start until that listener has seen the init-success code.
 * A login runs login() → JoyUser.login → onAuthResult → loginVerify → login events. A payment
 * needs the role stored by onRoleInfoLoaded and the session data stored at auth; pay() builds the
 * SDK parameters and a JSON extension, requests an order through PayManager, then calls
 * JoyPay.pay. Result codes 10 and 11 report the outcome.
 */
package com.galtalix.platform.joy;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.util.Log;

import com.galtalix.platform.core.connection.PlatformConnection;
import com.galtalix.platform.core.event.LoginEvent;
import com.galtalix.platform.core.event.LogoutEvent;
import com.galtalix.platform.core.event.PayEvent;
import com.galtalix.platform.core.event.RegisterEvent;
import com.galtalix.platform.core.pay.PayInfo;
import com.galtalix.platform.core.pay.PayManager;
import com.galtalix.platform.core.user.LoginInfo;
import com.galtalix.platform.core.user.RoleInfo;
import com.galtalix.platform.core.user.UserSession;
import com.galtalix.platform.core.utils.CommonData;
import com.melsalia.mixsdk.JoySDK;
import com.melsalia.mixsdk.listener.IJoySDKListener;
import com.melsalia.mixsdk.model.PayParams;
import com.melsalia.mixsdk.model.UserExtraData;
import com.melsalia.mixsdk.plugin.JoyPay;
import com.melsalia.mixsdk.plugin.JoyUser;
import com.melsalia.mixsdk.verify.JoyToken;

import java.util.Date;

import org.json.JSONObject;

public class JoyConnection extends PlatformConnection {
	public static final String TAG = "JoyConnection";
	/**
	 * Set by init. Every listener callback posts its work to this activity's UI thread.
	 */
	private static Activity mCurrActivity;
	/**
	 * The last role passed to onRoleInfoLoaded, stored even when its data type is not recognised;
	 * pay() reads every role field from it.
	 */
	private static RoleInfo roleinfo = null;
	/**
	 * The order currently being paid; result codes 10 and 11 read its game and SDK order numbers.
	 */
	private static PayInfo payinfo = null;
	/**
	 * The last successful verification result; login() replays it when the user is already logged
	 * in.
	 */
	private static LoginInfo m_loginInfo;

	private boolean isSDKInitSuccess = false;
	/**
	 * True from result code 4 until the auth result ends in success, error, cancel or denial;
	 * while true, login() returns without doing anything.
	 */
	private boolean isLogining = false;
	private boolean isLogined = false;
	/**
	 * Set by onSwitchAccount. While set, a successful verification updates state but raises no
	 * login success; the next login() call clears it and replays m_loginInfo instead.
	 */
	private boolean isSwitchAccount = false;
	private boolean isPaying = false;
	/**
	 * The extend value from the last auth result, sent in pay's JSON as "extension"; empty until a
	 * login gets past the auth step.
	 */
	private String extension = "";

	@Override
	public void exit(Activity activity) {
		// The SDK's exit is posted to its main thread instead of running on the caller's thread.
		JoySDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				JoyUser.getInstance().exit();
			}
		});

	}

	@Override
	public boolean hasExitView() {
		// An exit view exists only if the SDK user plugin reports support for "exit".
		return JoyUser.getInstance().isSupport("exit");
	}

	@Override
	public boolean hasLogout() {
		// Always true, because logout() falls back to a local logout when the SDK has no logout of
		// its own.
		return true;
	}

	@Override
	public boolean hasMemberCenter() {
		return JoyUser.getInstance().isSupport("showAccountCenter");
	}

	@Override
	public void init(Activity activity, final ConnInitCallback callback) {

		setId(29);
		mCurrActivity = activity;
		// The listener is registered before JoySDK init at the end of this method, so the init
		// outcome (codes 1 or 2) arrives through onResult and reaches callback.
		JoySDK.getInstance().setSDKListener(new IJoySDKListener() {

			@Override
			public void onAuthResult(final JoyToken authResult) {
				// The auth result is handled on the activity's UI thread, where the flags and
				// events are touched.
				mCurrActivity.runOnUiThread(new Runnable() {

					@Override
					public void run() {
						if (!authResult.isSuccess()) {
							// Clearing the flag lets a later login() start a new attempt.
							isLogining = false;
							LoginEvent.onLoginError("获取Token失败");
						} else {
							//判断用户是否通过防沉迷
							if (authResult.getIsAdult()) {
								// Username and token go into UserSession before verification
								// because pay() later reads them back for its JSON extension.
								extension = authResult.getExtend();
								final String accessToken = authResult.getToken();
								final int uid = authResult.getUserId();
								final String userName = authResult.getUserName();
								// The current channel id is sent to verification as the last
								// string argument.
								int channelId_Aofei = JoySDK.getInstance().getCurrChannel();
								
								
								UserSession.instance().setSdkUserId(uid + "");
								UserSession.instance().setSdkUsername(userName);
								UserSession.instance().setSdkAccessToken(accessToken);
								
								// Server-side verification receives the core app id, SDK uid,
								// token and username, an empty string, this connection's id and
								// the channel id.
								loginVerify(mCurrActivity, CommonData.coreId + "", uid + "",
										accessToken, userName, "", id,
										channelId_Aofei + "",
										new LoginVerifyCallback() {

									@Override
									public void onCancle() {
										isLogining = false;
										LoginEvent.onLoginCancle();
									}

									@Override
									public void onError(String msg) {
										isLogining = false;
										LoginEvent.onLoginError(msg);
									}

									@Override
									public void onSuccess(LoginInfo loginInfo) {
										isLogining = false;
										isLogined = true;

										// A new account raises the register event before the
										// login-success event.
										if (loginInfo.isNew()) {
											RegisterEvent
											.onRegisterSuccess(UserSession
													.instance()
													.getUserId());
										}

										m_loginInfo = loginInfo;
										if (!isSwitchAccount) {
											LoginEvent
											.onLoginSuccess(loginInfo);
										}
									}
								});
							} else {
								// The clock is reduced to whole seconds, e.g. 1700000000123 ms /
								// 1000 gives "1700000000".
								String seconds = System.currentTimeMillis()/1000 + "";
								// Non-adult accounts continue to server verification only when the
								// SDK allows the current time (seconds since epoch). Otherwise the
								// login ends with a login error.
								boolean isAllow = JoySDK.getInstance().pushOnlineTime(seconds, seconds);
								// The allowed branch performs the same session storage and
								// verification as the adult branch.
								if(isAllow){
									extension = authResult.getExtend();
									final String accessToken = authResult.getToken();
									final int uid = authResult.getUserId();
									final String userName = authResult.getUserName();
									int channelId_Aofei = JoySDK.getInstance().getCurrChannel();

									UserSession.instance().setSdkUserId(uid + "");
									UserSession.instance().setSdkUsername(userName);
									UserSession.instance().setSdkAccessToken(accessToken);

									loginVerify(mCurrActivity, CommonData.coreId + "", uid + "",
											accessToken, userName, "", id,
											channelId_Aofei + "",
											new LoginVerifyCallback() {

										@Override
										public void onCancle() {
											isLogining = false;
											LoginEvent.onLoginCancle();
										}

										@Override
										public void onError(String msg) {
											isLogining = false;
											LoginEvent.onLoginError(msg);
										}

										@Override
										public void onSuccess(LoginInfo loginInfo) {
											isLogining = false;
											isLogined = true;

											if (loginInfo.isNew()) {
												RegisterEvent
												.onRegisterSuccess(UserSession
														.instance()
														.getUserId());
											}

											m_loginInfo = loginInfo;
											if (!isSwitchAccount) {
												LoginEvent
												.onLoginSuccess(loginInfo);
											}
										}
									});
								} else {
									// Denial clears the in-progress flag so the user can retry
									// later.
									isLogining = false;
									LoginEvent.onLoginError("防沉迷限制，当前时段不可登录");
								}
							}
						}
					}
				});
			}

			@Override
			public void onLogout() {
				// An SDK-initiated logout clears the logged-in flag, so the next login() goes back
				// to the SDK.
				isLogined = false;
				LogoutEvent.onLogoutSuccess();
			}

			@Override
			public void onResult(int resultCode, final String msg) {
				// Every result code is logged before it is dispatched.
				Log.d("JoySDK", "--------------------" + resultCode
						+ "------------" + msg);
				switch (resultCode) {

				case 1: // 初始化成功
					// login() checks this flag, so it accepts requests only after this code has
					// arrived.
					isSDKInitSuccess = true;

					mCurrActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {

							// Channel id and platform tag are stored before callback.onSuccess, so
							// code running in that callback already sees them.
							UserSession.instance().setAofeiChannelId(
									JoySDK.getInstance().getCurrChannel());
							UserSession.instance().setAofeiPlatform_Tag(
									"aofei");

							Log.e("SDKinit", "-------joySDK init Success--------");
							callback.onSuccess();

							
							Log.e("SDKinit", "-------report device--------");
							// The device report runs on its own thread; any exception is printed
							// and does not affect the init callback.
							new Thread(new Runnable(){

								@Override
								public void run() {
									try{
										JoyTools.deviceReport();
									}catch(Exception e){
										e.printStackTrace();
									}
								}
								
							}).start();
						}
					});

					break;
				case 2: // 初始化失败
					// The failure message from the SDK is handed to the init callback on the UI
					// thread.
					isSDKInitSuccess = false;
					mCurrActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							callback.onError(msg);
						}
					});
					break;
				case 4: // 渠道登录成功
					// Channel login success only marks a login in progress; the login result
					// itself arrives later through onAuthResult.
					isLogining = true;
					Log.d("JoySDK", "渠道登录成功" + "code = " + resultCode
							+ "; msg = " + msg);
					break;
				case 5: // 渠道登录失败
					// Only logged; isLogining is left as it was.
					Log.d("JoySDK", "渠道登录失败" + "code = " + resultCode
							+ "; msg = " + msg);

					break;
				case 10: // 支付成功
					mCurrActivity.runOnUiThread(new Runnable() {

						@Override
						public void run() {
							Log.d("JoySDK", "支付成功 ; msg = " + msg);
							// The SDK order number read here was set from the order id returned by
							// PayManager in pay().
							PayEvent.onPaySuccess(payinfo.getGameOrderNO(),
									payinfo.getSdkOrderNO());
						}
					});
					break;
				case 11: // 支付失败
					mCurrActivity.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							Log.d("JoySDK", "支付失败; msg = " + msg);
							// The SDK's failure message is reported with the game order number of
							// the stored order.
							PayEvent.onPayError(payinfo.getGameOrderNO(), msg);
						}
					});

					break;
				case 14: // 提交参数成功
					Log.i(TAG, "提交参数成功");
					break;
				case 16: // 上报在线时长
				{
					// The current time in milliseconds since the epoch is pushed together with a
					// fixed first argument.
					Long now = new Date().getTime();
					String timeString = Long.toString(now);

					JoySDK.getInstance().pushOnlineTime("1800", timeString);
				}
				break;
				default:
					break;
				}
			}

			/** 切换帐号的回调 **/
			@Override
			public void onSwitchAccount(String uid) {
				// Clearing isLogined makes the next login() call go through the SDK rather than
				// replaying the old account.
				isSwitchAccount = true;
				isLogined = false;
				LogoutEvent.onLogoutSuccess();
			}

		});
		// The SDK is initialised with the stored activity and then given its onCreate call, in
		// that order.
		JoySDK.getInstance().init(mCurrActivity);
		
		JoySDK.getInstance().onCreate();
	}

	@Override
	public void login(Activity activity) {
		// The guards are checked in order: init finished, no login in progress, not already logged
		// in.
		if (!isSDKInitSuccess) {
			LoginEvent.onLoginError("Call GaltaLix.init first.");
			return;
		}
		if (isLogining) {
			Log.e(TAG, "islogining");
			return;
		}

		if (isLogined) {
			Log.e(TAG, "islogined");
			// Replaying a stored login also ends switch-account mode, so later verifications raise
			// login success again.
			isSwitchAccount = false;
			LoginEvent.onLoginSuccess(m_loginInfo);
			return;
		}
		
		JoySDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				JoyUser.getInstance().login();
			}
		});

	}

	@Override
	public void logout(Activity activity) {
		// The SDK logout is used when supported; its outcome returns through the listener's
		// onLogout.
		if(JoyUser.getInstance().isSupport("logout")) {
			JoySDK.getInstance().runOnMainThread(new Runnable() {
				
				@Override
				public void run() {
					JoyUser.getInstance().logout();
				}
			});
		}else {
			// Without SDK logout support, the connection logs out locally and reports success at
			// once.
			isLogined = false;
			LogoutEvent.onLogoutSuccess();
			
		}
	
	}

	@Override
	public void memberCenter(Activity activity) {
		// The account center is opened on the SDK main thread, whether or not hasMemberCenter
		// reports support.
		JoySDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				JoyUser.getInstance().showAccountCenter();
			}
		});
	}

	@Override
	public void onActivityResult(Activity activity, int requestCode,
			int resultCode, Intent data) {
		// Each lifecycle method forwards to the SDK first and then to the superclass.
		JoySDK.getInstance().onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(activity, requestCode, resultCode, data);
	}

	@Override
	public void onConfigurationChanged(Activity activity,
			Configuration newConfig) {
		JoySDK.getInstance().onConfigurationChanged(newConfig);
		super.onConfigurationChanged(activity, newConfig);
	}

	@Override
	public void onDestroy(Activity activity) {
		JoySDK.getInstance().onDestroy();
		super.onDestroy(activity);
	}


	@Override
	public void onNewIntent(Intent intent) {
		JoySDK.getInstance().onNewIntent(intent);
		super.onNewIntent(intent);
	}

	@Override
	public void onPause(Activity activity) {
		JoySDK.getInstance().onPause();
		super.onPause(activity);
	}

	@Override
	public void onRequestPermissionsResult(Activity activity, int requestCode,
			String[] permissions, int[] grantResults) {
		JoySDK.getInstance().onRequestPermissionsResult(requestCode,
				permissions, grantResults);
		super.onRequestPermissionsResult(activity, requestCode, permissions,
				grantResults);
	}

	@Override
	public void onRestart(Activity activity) {
		JoySDK.getInstance().onRestart();
		super.onRestart(activity);
	}

	@Override
	public void onResume(Activity activity) {
		JoySDK.getInstance().onResume();
		super.onResume(activity);
	}

	@Override
	public void onRoleInfoLoaded(RoleInfo roleinfo) {
		// Stored before the type check, so pay() uses this role even when nothing is submitted for
		// it.
		JoyConnection.roleinfo = roleinfo;
		UserExtraData userExtraData = new UserExtraData();
		// Platform data types map to SDK types: "0"→1, "2"→2, "1"→3, "3"→4, "7"→5. For example, a
		// level-up with type "1" is submitted as type 3.
		if("0".equals(roleinfo.getDataType())) {//进入游戏
			userExtraData.setServerName(roleinfo.getServerName());
			// The server id must be a decimal integer string; otherwise Integer.parseInt throws
			// NumberFormatException before anything is submitted.
			userExtraData.setServerID(Integer.parseInt(roleinfo.getServerId()));
			userExtraData.setDataType(1);
			JoyUser.getInstance().submitExtraData(userExtraData);
		}else if("2".equals(roleinfo.getDataType())) {//角色创建完成
			userExtraData.setRoleName(roleinfo.getRoleName());
			userExtraData.setRoleID(roleinfo.getRoleId());
			userExtraData.setRoleLevel(roleinfo.getRoleLevel() + "");
			// On role creation the creation time is now, in seconds; the other branches use the
			// role's stored creation time.
			userExtraData.setCreateRoleTime(System.currentTimeMillis() / 1000);
			userExtraData.setMoneyNum(roleinfo.getMoney());
			userExtraData.setServerName(roleinfo.getServerName());
			userExtraData.setServerID(Integer.parseInt(roleinfo.getServerId()));
			userExtraData.setDataType(2);
			JoyUser.getInstance().submitExtraData(userExtraData);
		}else if("1".equals(roleinfo.getDataType())) {//升级时上传
			userExtraData.setRoleName(roleinfo.getRoleName());
			userExtraData.setRoleID(roleinfo.getRoleId());
			userExtraData.setRoleLevel(roleinfo.getRoleLevel() + "");
			userExtraData.setCreateRoleTime(roleinfo.getRoleCreateTime());
			userExtraData.setMoneyNum(roleinfo.getMoney());
			userExtraData.setServerName(roleinfo.getServerName());
			userExtraData.setServerID(Integer.parseInt(roleinfo.getServerId()));
			userExtraData.setDataType(3);
			JoyUser.getInstance().submitExtraData(userExtraData);
		}else if("3".equals(roleinfo.getDataType())) {//退出游戏
			userExtraData.setRoleName(roleinfo.getRoleName());
			userExtraData.setRoleID(roleinfo.getRoleId());
			userExtraData.setRoleLevel(roleinfo.getRoleLevel() + "");
			userExtraData.setCreateRoleTime(roleinfo.getRoleCreateTime());
			userExtraData.setMoneyNum(roleinfo.getMoney());
			userExtraData.setServerName(roleinfo.getServerName());
			userExtraData.setServerID(Integer.parseInt(roleinfo.getServerId()));
			userExtraData.setDataType(4);
			JoyUser.getInstance().submitExtraData(userExtraData);
		}else if("7".equals(roleinfo.getDataType())) {//修改等级
			userExtraData.setRoleName(roleinfo.getRoleName());
			userExtraData.setRoleID(roleinfo.getRoleId());
			userExtraData.setRoleLevel(roleinfo.getRoleLevel() + "");
			userExtraData.setCreateRoleTime(roleinfo.getRoleCreateTime());
			userExtraData.setMoneyNum(roleinfo.getMoney());
			userExtraData.setServerName(roleinfo.getServerName());
			userExtraData.setServerID(Integer.parseInt(roleinfo.getServerId()));
			userExtraData.setDataType(5);
			JoyUser.getInstance().submitExtraData(userExtraData);
		}else {
			// An unrecognised type submits nothing and returns before the summary log.
			Log.e(TAG,"RoleInfo.EVENT_TYPE   ERROR");
			return;
		}
		// The log shows the platform data type and the creation time that was sent.
		Log.i(TAG,"onRoleInfoLoaded : { EVENT_TYPE : " + roleinfo.getDataType() + "roleCTime : "  + userExtraData.getCreateRoleTime() + "}");
	}

	@Override
	public void onStart(Activity activity) {
		JoySDK.getInstance().onStart();
		super.onStart(activity);
	}

	@Override
	public void onStop(Activity activity) {
		JoySDK.getInstance().onStop();
		super.onStop(activity);
	}

	@Override
	public void pay(Activity activity, PayInfo payinfo) {
		JoyConnection.payinfo = payinfo;
		// Cleared when the order request fails.
		isPaying = true;

		final PayParams payParams=new PayParams ();
		
		System.out.println("正在填入PayParams");
		
		// Buy count and coin count are fixed values, not taken from payinfo.
		payParams.setBuyNum(1);
		payParams.setCoinNum(100);
		// The price is narrowed to float for PayParams.
		payParams.setPrice((float)payinfo.getPrice());
		payParams.setProductId(payinfo.getProductId());
		payParams.setProductName(payinfo.getProductName());
		payParams.setProductDesc(payinfo.getProductDesc());
		// Needs roleinfo from an earlier onRoleInfoLoaded call; every role field in pay() comes
		// from it.
		payParams.setRoleId(roleinfo.getRoleId());
		payParams.setRoleLevel(roleinfo.getRoleLevel());
		payParams.setRoleName(roleinfo.getRoleName());
		payParams.setServerId(roleinfo.getServerId());
		payParams.setServerName(roleinfo.getServerName());
		payParams.setVip(roleinfo.getVipLevel() + "");
		payParams.setCpOrderId(payinfo.getGameOrderNO());//游戏订单号
		
		System.out.println("下面构造extJson数据");
		JSONObject extjs=new JSONObject();
		String stringExt = "";
		// Any exception, such as a failed package lookup, is printed, and stringExt stays ""
		// because toString is the last step.
		try {	
			System.out.println("正在填入appID:"+CommonData.coreId);
			extjs.put("appID", CommonData.coreId);
			System.out.println("正在填入username:"+UserSession.instance().getSdkUsername());
			extjs.put("username",UserSession.instance().getSdkUsername()); // 登录返回的用户名
			System.out.println("正在填入channelID:"+JoySDK.getInstance().getCurrChannel());
			extjs.put("channelID", JoySDK.getInstance().getCurrChannel());// 当前渠道ID
			System.out.println("正在填入roleName:"+roleinfo.getRoleName());
			extjs.put("roleName", roleinfo.getRoleName());  // 角色名
			System.out.println("正在填入roleLevel:"+roleinfo.getRoleLevel() );
			extjs.put("roleLevel", roleinfo.getRoleLevel());// 角色等级
			System.out.println("正在填入serverName:"+roleinfo.getServerName());
			extjs.put("serverName", roleinfo.getServerName());  // 游戏服名
			System.out.println("正在填入token");
			extjs.put("token", UserSession.instance().getSdkAccessToken());// 登录返回的Token
			System.out.println("正在填入productDesc:"+payinfo.getProductDesc());
			extjs.put("productDesc",payinfo.getProductDesc());// 商品描述
			System.out.println("正在填入sdkVersion:"+JoySDK.getInstance().getSDKVersionCode());
			extjs.put("sdkVersion", JoySDK.getInstance().getSDKVersionCode());  //该参数表示动游SDK的版本
			System.out.println("正在填入device:"+android.os.Build.MODEL);
			extjs.put("device", android.os.Build.MODEL);  //设备类型
			System.out.println("正在填入osVersion:"+android.os.Build.VERSION.RELEASE);
			extjs.put("osVersion", android.os.Build.VERSION.RELEASE);  //系统版本，例如5.1.1等
			System.out.println("正在填入imei:"+JoySDK.getInstance().getImei());
			extjs.put("imei", JoySDK.getInstance().getImei());
			System.out.println("正在填入extension:"+extension);
			extjs.put("extension", extension);// 登录返回的扩展字段
			System.out.println("正在填入cpOrderID:"+payinfo.getGameOrderNO());
			extjs.put("cpOrderID", payinfo.getGameOrderNO()); // 游戏的订单 ID
			System.out.println("正在填入sdkExtension:"+JoyUser.getInstance().getSdkExt());
			extjs.put("sdkExtension",JoyUser.getInstance().getSdkExt()); // 渠道商传入的扩展值
			// packageVersion is the app's versionName from PackageManager, looked up separately
			// for the log and for the JSON.
			System.out.println("正在填入packageVersion:"+activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName);
			extjs.put("packageVersion", activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName); //游戏包版本号，不是接入动游SDK的版本号
			System.out.println("正在填入apiVersion:"+2);
			extjs.put("apiVersion", "2");             //动游SDK接口的版本
			System.out.println("正在填入subChannelID");
			extjs.put("subChannelID", JoySDK.getInstance().getCurrChannelSub()); //当前渠道的子渠道ID
			// put replaces earlier values, so appID, channelID, subChannelID and roleLevel end up
			// as strings; e.g. channel 12 becomes "12".
			extjs.put("appID", String.valueOf(CommonData.coreId));
			extjs.put("channelID", String.valueOf(JoySDK.getInstance().getCurrChannel()));
			extjs.put("subChannelID", String.valueOf(JoySDK.getInstance().getCurrChannelSub()));
			extjs.put("roleLevel", String.valueOf(roleinfo.getRoleLevel() ));



			stringExt = extjs.toString();
			System.out.println("成功将Json转为String");

		} catch (Exception e) {
			e.printStackTrace();
		}

		// The order request sends payinfo, this connection's id and the JSON string; the SDK
		// payment starts only after it succeeds.
		PayManager.instance(activity).requestOrder(activity, payinfo, id, stringExt,new PayManager.RequestOrderCallback() {
			
			@Override
			public void onSuccess(String orderNo,String orderId,String extension,int productTag) {
				// This extension is the callback's parameter from the order response, not the
				// login extension field.
				payParams.setExtension(extension);
				payParams.setOrderID(orderId);
				// Result code 10 reports this order id as the SDK order number.
				JoyConnection.payinfo.setSdkOrderNO(orderId);
				JoySDK.getInstance().runOnMainThread(new Runnable() {
					
					@Override
					public void run() {
						System.out.println("到这里调用充值了");
						// The payment is posted to the SDK main thread; its outcome arrives as
						// result code 10 or 11.
						JoyPay.getInstance().pay(payParams);
					}
				});
				
			}
			
			@Override
			public void onError(String msg) {
				// Order failure is reported with an empty game order number.
				isPaying = false;
				PayEvent.onPayError("", msg);
			}
		});

	
	}


	@Override
	public void switchlogin(Activity activity) {
		JoySDK.getInstance().runOnMainThread(new Runnable() {
			
			@Override
			public void run() {
				// The switch is posted to the SDK main thread; the listener's onSwitchAccount then
				// drives the account change.
				JoyUser.getInstance().switchLogin();
			}
		});
		
	}
}
