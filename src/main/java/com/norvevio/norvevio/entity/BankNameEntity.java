/*
 * Result that also carries the bank name for a card number. The constructor sets only the status,
 * so bankName stays null until it is filled from outside.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

/**
 * 按卡号查询的银行名称
 */
public class BankNameEntity extends Result implements Serializable {

	private static final long serialVersionUID = 1L;
	private String bankName;// 卡号所属银行

	public BankNameEntity(String rescode, String resmsg_cn) {
		super(rescode, resmsg_cn);
	}

	public String getBankName() {
		return bankName;
	}
}
