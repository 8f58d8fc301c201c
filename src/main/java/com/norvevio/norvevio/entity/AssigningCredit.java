/*
 * Read-only credit record with its apply date and the amount already received, all as strings
 * exposed through getters only.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class AssigningCredit implements Serializable{

	/**
	 * Serialization id. Its value equals the ids of the other credit records, which matters only
	 * within this class.
	 */
	private static final long serialVersionUID = 4605314074305779169L;
	private String creditId;//债权ID
	private String creditTitle;//债权名称
	private String creditValue;//债权价值
	private String applyDate;//申请日期
	private String creditState;//债权状态
	private String creditAmount;//债权金额
	private String rate;//年化利率（%）
	private String loanPeriods;//借款期数（月）
	/**
	 * Unlike AssignableCredit, this record keeps only the received amount and has no outstanding
	 * amount or remaining periods.
	 */
	private String hadReceipt;//已回款
	
	public String getCreditId() {
		return creditId;
	}
	public String getCreditTitle() {
		return creditTitle;
	}
	public String getCreditValue() {
		return creditValue;
	}
	public String getApplyDate() {
		return applyDate;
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
	public String getHadReceipt() {
		return hadReceipt;
	}
	
}
