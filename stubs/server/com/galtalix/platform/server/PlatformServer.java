/*
 * Stand-in for the GaltaLix platform server: the user verify, order and device report calls of
 * the platform core, on the JDK's HTTP server, on a free loopback port, kept in memory.
 */
package com.galtalix.platform.server;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

public class PlatformServer {
	/** The fields of each order created and of each device reported, in order. */
	public final List<Map<String, String>> orders = new CopyOnWriteArrayList<>();
	public final List<Map<String, String>> devices = new CopyOnWriteArrayList<>();
	/** Platform user ids by channel and SDK user id. */
	private final Map<String, String> users = new HashMap<>();
	private final Map<String, Integer> bought = new HashMap<>();
	private HttpServer http;

	private interface Route {
		JSONObject answer(Map<String, String> form) throws Exception;
	}

	/** Starts the server and answers its base URL. */
	public String start() throws IOException {
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		route("/user/verify", this::verify);
		route("/order/create", this::createOrder);
		route("/device/report", form -> {
			devices.add(form);
			return new JSONObject();
		});
		http.start();
		return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort();
	}

	public void stop() {
		http.stop(0);
	}

	private synchronized JSONObject verify(Map<String, String> form) throws Exception {
		if (form.getOrDefault("token", "").isEmpty()) {
			throw new IllegalArgumentException("token is empty");
		}
		String key = form.get("channelId") + ":" + form.get("sdkUserId");
		String userId = users.get(key);
		boolean isNew = userId == null;
		if (isNew) {
			userId = String.valueOf(100000 + users.size() + 1);
			users.put(key, userId);
		}
		return new JSONObject().put("userId", userId).put("isNew", isNew);
	}

	private synchronized JSONObject createOrder(Map<String, String> form) throws Exception {
		String userId = form.get("userId");
		if (!users.containsValue(userId)) {
			throw new IllegalArgumentException("unknown user " + userId);
		}
		orders.add(form);
		// 0 for the user's first order of this product, then 1, 2, ...
		int productTag = bought.merge(userId + "/" + form.get("productId"), 1, Integer::sum) - 1;
		return new JSONObject().put("orderNo", form.get("coreId") + "-" + orders.size())
				.put("orderId", UUID.randomUUID().toString()).put("extension", form.get("ext"))
				.put("productTag", productTag);
	}

	private void route(String path, Route route) {
		http.createContext(path, exchange -> {
			Map<String, String> form = new HashMap<>();
			String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			for (String pair : body.split("&")) {
				String[] nameValue = pair.split("=", 2);
				if (nameValue.length == 2) {
					form.put(URLDecoder.decode(nameValue[0], StandardCharsets.UTF_8),
							URLDecoder.decode(nameValue[1], StandardCharsets.UTF_8));
				}
			}
			String answer;
			try {
				answer = route.answer(form).put("code", 0).toString();
			} catch (Exception e) {
				answer = "{\"code\":1,\"msg\":" + JSONObject.quote(e.getMessage()) + "}";
			}
			byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
	}
}
