package com.galtalix.platform.joy;

import android.os.Build;

import com.galtalix.platform.core.user.UserSession;
import com.galtalix.platform.core.utils.CommonData;
import com.galtalix.platform.core.utils.ServerRequest;
import com.melsalia.mixsdk.JoySDK;

public class JoyTools {

	/** Reports this device to the platform server; runs on the caller's thread, a refusal throws. */
	public static void deviceReport() throws Exception {
		UserSession session = UserSession.instance();
		ServerRequest.post("/device/report", "coreId", CommonData.coreId + "", "model", Build.MODEL,
				"osVersion", Build.VERSION.RELEASE, "imei", JoySDK.getInstance().getImei(),
				"channelId", session.getAofeiChannelId() + "", "platformTag", session.getAofeiPlatform_Tag());
	}
}
