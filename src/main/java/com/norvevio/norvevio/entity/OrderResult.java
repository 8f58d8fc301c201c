/*
 * Result subtype that carries an orderId alongside the code and message passed up to Result; no
 * method assigns orderId.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class OrderResult extends Result {

	private static final long serialVersionUID = -7475721587545891444L;
	private String orderId;

	public OrderResult(String resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public String getOrderId() {
		return orderId;
	}
}
