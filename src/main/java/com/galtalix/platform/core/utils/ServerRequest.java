package com.galtalix.platform.core.utils;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Posts form fields to the platform server at CommonData.serverUrl and reads its JSON answer,
 * {"code":0,...} or {"code":N,"msg":"..."} on refusal.
 */
public class ServerRequest {

	public interface Callback {
		void onSuccess(JSONObject answer) throws JSONException;

		void onError(String msg);
	}

	/** Posts on the calling thread; fields are name, value pairs. A refusal throws with its msg. */
	public static JSONObject post(String path, String... fields) throws IOException, JSONException {
		StringBuilder body = new StringBuilder();
		for (int i = 0; i < fields.length; i += 2) {
			body.append(i == 0 ? "" : "&").append(URLEncoder.encode(fields[i], "UTF-8")).append('=')
					.append(URLEncoder.encode(fields[i + 1] == null ? "" : fields[i + 1], "UTF-8"));
		}
		HttpURLConnection conn = (HttpURLConnection) new URL(CommonData.serverUrl + path).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		try (OutputStream out = conn.getOutputStream()) {
			out.write(body.toString().getBytes(StandardCharsets.UTF_8));
		}
		ByteArrayOutputStream text = new ByteArrayOutputStream();
		try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
			in.transferTo(text);
		} finally {
			conn.disconnect();
		}
		JSONObject answer = new JSONObject(text.toString("UTF-8"));
		if (answer.optInt("code", -1) != 0) {
			throw new IOException(answer.optString("msg", "server error"));
		}
		return answer;
	}

	/** Posts on a worker thread; the callback runs on the main thread. */
	public static void postAsync(final String path, final Callback callback, final String... fields) {
		final Handler main = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try {
				final JSONObject answer = post(path, fields);
				main.post(() -> {
					try {
						callback.onSuccess(answer);
					} catch (JSONException e) {
						callback.onError(e.getMessage());
					}
				});
			} catch (Exception e) {
				main.post(() -> callback.onError(String.valueOf(e.getMessage())));
			}
		}).start();
	}
}
