/*
 * Immutable result of a verified login: the platform user id, and whether the server has just
 * created that user.
 */
package com.galtalix.platform.core.user;

/** The platform user a login verified. */
public class LoginInfo {
	private final String userId;
	private final boolean isNew;

	public LoginInfo(String userId, boolean isNew) {
		this.userId = userId;
		this.isNew = isNew;
	}

	public String getUserId() {
		return userId;
	}

	public boolean isNew() {
		return isNew;
	}
}
