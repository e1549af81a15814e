/*
 * Carries the player's current role as a mutable bean that the game fills and hands to
 * onRoleInfoLoaded. The Joy connection test expects each known dataType to produce one SDK report:
 * "0", "2", "1", "3" and "7" become 1 to 5 in that order, and an unknown type such as "9" sends
 * nothing.
 */
package com.galtalix.platform.core.user;

/**
 * The game's role, filled by the game. dataType: "0" enter game, "1" level up, "2" role created,
 * "3" exit game, "7" level change.
 */
public class RoleInfo {
	private String dataType;
	/**
	 * Kept as text, yet the Joy connection test expects "3" to reach the SDK as the integer 3.
	 */
	private String serverId;
	private String serverName;
	private String roleId;
	private String roleName;
	/**
	 * Also copied as text into the order's ext, so level 12 appears there as "12".
	 */
	private int roleLevel;
	private int money;
	private int vipLevel;
	private long roleCreateTime;

	public String getDataType() {
		return dataType;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public String getServerId() {
		return serverId;
	}

	public void setServerId(String serverId) {
		this.serverId = serverId;
	}

	public String getServerName() {
		return serverName;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public int getRoleLevel() {
		return roleLevel;
	}

	public void setRoleLevel(int roleLevel) {
		this.roleLevel = roleLevel;
	}

	public int getMoney() {
		return money;
	}

	public void setMoney(int money) {
		this.money = money;
	}

	public int getVipLevel() {
		return vipLevel;
	}

	public void setVipLevel(int vipLevel) {
		this.vipLevel = vipLevel;
	}

	public long getRoleCreateTime() {
		return roleCreateTime;
	}

	public void setRoleCreateTime(long roleCreateTime) {
		this.roleCreateTime = roleCreateTime;
	}
}
