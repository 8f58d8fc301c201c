/*
 * Read-only credit record holding ID, title, value, state, amount, rate, loan periods, an exit
 * date and a protocol address, all as strings.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class AssignedCredit implements Serializable {

	/**
	 * Has the same serialization id value as the other credit records, which is allowed because
	 * ids are compared per class.
	 */
	private static final long serialVersionUID = 4605314074305779169L;
	private String creditId;// 债权ID
	private String creditTitle;// 债权名称
	private String creditValue;// 债权价值
	/**
	 * Commented as the application date but exposed as getExitDate, so callers must look it up
	 * under that name.
	 */
	private String exitDate;// 申请日期
	private String creditState;// 债权状态
	private String creditAmount;// 债权金额
	private String rate;// 年化利率（%）
	private String loanPeriods;// 借款期数（月）
	private String protocalUrl;// 协议地址

	public String getCreditId() {
		return creditId;
	}

	public String getCreditTitle() {
		return creditTitle;
	}

	public String getCreditValue() {
		return creditValue;
	}

	public String getExitDate() {
		return exitDate;
	}

	public String getCreditState() {
		return creditState;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public String getRate() {
		return rate;
	}

	public String getLoanPeriods() {
		return loanPeriods;
	}

	public String getProtocalUrl() {
		return protocalUrl;
	}

	
}
