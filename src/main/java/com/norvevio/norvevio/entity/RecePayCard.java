/*
 * RecePayCard is a Result carrying one bank card's details. Its fields keep underscore names while
 * the getters use camel case, for example card_number is read through getCardNumber. Nothing here
 * assigns the fields.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class RecePayCard extends Result {

	private static final long serialVersionUID = -4892625470987023584L;
	private String account_name;
	private String bank_name;
	private String bank_id;
	private String card_number;
	private String id;

	public RecePayCard(String resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public String getId() {
		return id;
	}

	public String getAccountName() {
		return account_name;
	}

	public String getCardNumber() {
		return card_number;
	}

	public String getBankName() {
		return bank_name;
	}

	public String getBankId() {
		return bank_id;
	}

}
