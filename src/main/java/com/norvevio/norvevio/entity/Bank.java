/*
 * Read-only bank record holding an id and a name, with getters only and no constructor arguments.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

/**
 * 银行（开户行选择）
 */
public class Bank implements Serializable {

	private static final long serialVersionUID = 1L;
	private String bankId;// 银行编号
	private String bankName;// 银行名称

	public String getBankId() {
		return bankId;
	}
	public String getBankName() {
		return bankName;
	}
}
