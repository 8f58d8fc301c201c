/*
 * Bound card result: on top of Result's status it carries the binding id, the bank id and name,
 * and the card number, all as strings. The constructor sets only the status.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

/**
 * 已绑定的回款银行卡
 */
public class ReturnBank extends Result implements Serializable {

	private static final long serialVersionUID = 1L;
	private String id;// 绑定卡 id
	private String bank_id;// 银行编号
	private String bank_name;// 银行名称
	private String card_number;// 卡号

	public ReturnBank(String rescode, String resmsg_cn) {
		super(rescode, resmsg_cn);
	}

	public String getId() {
		return id;
	}
	public String getBank_id() {
		return bank_id;
	}
	public String getBank_name() {
		return bank_name;
	}
	public String getCard_number() {
		return card_number;
	}
}
