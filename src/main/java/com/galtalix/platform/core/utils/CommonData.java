package com.galtalix.platform.core.utils;

/**
 * Settings the game sets before init: its id on the platform and the platform server's base URL.
 */
public class CommonData {
	public static int coreId;
	public static String serverUrl;
}
