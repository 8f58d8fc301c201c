/*
 * Result subtype returning a requestNo and a ticket; neither field has a setter or is assigned in
 * this class.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class ResultPayBankFirst extends Result {

	private String requestNo; // 首次支付订单号
	private String ticket;

	public ResultPayBankFirst(String resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public String getRequestNo() {
		return requestNo;
	}

	public String getTicket() {
		return ticket;
	}

}
