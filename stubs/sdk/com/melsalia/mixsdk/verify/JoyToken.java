/* Stand-in for the JoySDK channel SDK's auth result (see JoySDK): the account a caller places. */
package com.melsalia.mixsdk.verify;

/**
 * Immutable auth result holding whatever the constructor is given; nothing is checked.
 */
public class JoyToken {
	private final boolean success;
	private final int userId;
	private final String userName;
	private final String token;
	private final boolean adult;
	private final String extend;

	public JoyToken(boolean success, int userId, String userName, String token, boolean adult,
			String extend) {
		this.success = success;
		this.userId = userId;
		this.userName = userName;
		this.token = token;
		this.adult = adult;
		this.extend = extend;
	}

	public boolean isSuccess() {
		return success;
	}

	public int getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getToken() {
		return token;
	}

	public boolean getIsAdult() {
		return adult;
	}

	public String getExtend() {
		return extend;
	}
}
