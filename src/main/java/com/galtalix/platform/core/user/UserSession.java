/*
 * Holds per-process login state in one shared instance. loginVerify writes the platform user id
 * and PayManager sends it with each order. JoyTools.deviceReport sends the channel id and the
 * platform tag. Fields start as null or zero, so an order or report made before they are set
 * carries an empty value or "0".
 */
package com.galtalix.platform.core.user;

/** The signed-in SDK user, the platform user and the channel that init reported. */
public class UserSession {
	private static final UserSession INSTANCE = new UserSession();

	private String userId;
	private String sdkUserId;
	private String sdkUsername;
	private String sdkAccessToken;
	private int aofeiChannelId;
	private String aofeiPlatform_Tag;

	public static UserSession instance() {
		return INSTANCE;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public void setSdkUserId(String sdkUserId) {
		this.sdkUserId = sdkUserId;
	}

	public String getSdkUsername() {
		return sdkUsername;
	}

	public void setSdkUsername(String sdkUsername) {
		this.sdkUsername = sdkUsername;
	}

	public String getSdkAccessToken() {
		return sdkAccessToken;
	}

	public void setSdkAccessToken(String sdkAccessToken) {
		this.sdkAccessToken = sdkAccessToken;
	}

	public int getAofeiChannelId() {
		return aofeiChannelId;
	}

	public void setAofeiChannelId(int aofeiChannelId) {
		this.aofeiChannelId = aofeiChannelId;
	}

	public String getAofeiPlatform_Tag() {
		return aofeiPlatform_Tag;
	}

	public void setAofeiPlatform_Tag(String aofeiPlatform_Tag) {
		this.aofeiPlatform_Tag = aofeiPlatform_Tag;
	}
}
