/*
 * Holds one purchase as a mutable bean. The game fills the order number, product fields and price,
 * and PayManager.requestOrder reads the order number, product id, name and price to create the
 * server order.
 */
package com.galtalix.platform.core.pay;

/** An order the game places; the connection adds the platform's order id. */
public class PayInfo {
	private String gameOrderNO;
	private String sdkOrderNO;
	private String productId;
	private String productName;
	private String productDesc;
	/**
	 * Sent to the server as price + "", so a price of 6 travels as "6.0".
	 */
	private double price;

	public String getGameOrderNO() {
		return gameOrderNO;
	}

	public void setGameOrderNO(String gameOrderNO) {
		this.gameOrderNO = gameOrderNO;
	}

	public String getSdkOrderNO() {
		return sdkOrderNO;
	}

	public void setSdkOrderNO(String sdkOrderNO) {
		this.sdkOrderNO = sdkOrderNO;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getProductDesc() {
		return productDesc;
	}

	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}
}
