/*
 * Creates a platform order before payment. requestOrder posts the game order, the platform user
 * from UserSession, CommonData.coreId and the connection id to /order/create on a worker thread.
 * It then passes the server's order number, order id, extension and product tag to the callback on
 * the main thread. The user id is read when requestOrder is called; if no login has been verified
 * yet, it is null and ServerRequest sends it as an empty value.
 */
package com.galtalix.platform.core.pay;

import android.app.Activity;
import android.content.Context;

import com.galtalix.platform.core.user.UserSession;
import com.galtalix.platform.core.utils.CommonData;
import com.galtalix.platform.core.utils.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** Asks the platform server for an order before the channel SDK takes the payment. */
public class PayManager {
	/**
	 * One shared object; instance returns it whatever context is passed.
	 */
	private static final PayManager INSTANCE = new PayManager();

	public interface RequestOrderCallback {
		void onSuccess(String orderNo, String orderId, String extension, int productTag);

		void onError(String msg);
	}

	public static PayManager instance(Context context) {
		return INSTANCE;
	}

	public void requestOrder(Activity activity, PayInfo payInfo, int connId, String ext,
			final RequestOrderCallback callback) {
		ServerRequest.postAsync("/order/create", new ServerRequest.Callback() {

			@Override
			public void onSuccess(JSONObject answer) throws JSONException {
				// If any of the four keys is missing, getString or getInt throws; postAsync
				// catches that and calls callback.onError with the JSON message.
				callback.onSuccess(answer.getString("orderNo"), answer.getString("orderId"),
						answer.getString("extension"), answer.getInt("productTag"));
			}

			@Override
			public void onError(String msg) {
				callback.onError(msg);
			}
		}, "coreId", CommonData.coreId + "", "connId", connId + "",
				"userId", UserSession.instance().getUserId(), "gameOrderNo", payInfo.getGameOrderNO(),
				"productId", payInfo.getProductId(), "productName", payInfo.getProductName(),
				"price", payInfo.getPrice() + "", "ext", ext);
	}
}
