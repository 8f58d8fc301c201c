/*
 * Credit record that can be offered for transfer. Its amounts, rate and periods are held as
 * strings, and it adds one mutable flag that records whether the user has ticked it for transfer.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class AssignableCredit implements Serializable{

	/**
	 * Has the same serialization id value as AssignedCredit and AssigningCredit. An id only has to
	 * match within its own class, so the shared value causes no conflict.
	 */
	private static final long serialVersionUID = 4605314074305779169L;
	private String creditId;//债权ID
	private String creditTitle;//债权名称
	private String creditValue;//债权价值
	private String creditDate;//生成时间
	private String creditState;//债权状态
	private String creditAmount;//债权金额
	private String rate;//年化利率（%）
	private String loanPeriods;//借款期数（月）
	private String residualPeriods;//剩余期数（月）
	private String hadReceipt;//已收（元）
	private String needReceipt;//待收（元）
	
	/**
	 * The only field with a setter. It starts false and changes only through setCheck, with
	 * getCheck reading it back, not through a bean-style isChecked accessor.
	 */
	private boolean isChecked;//是否勾选转让
	
	public String getCreditId() {
		return creditId;
	}
	public String getCreditTitle() {
		return creditTitle;
	}
	public String getCreditValue() {
		return creditValue;
	}
	public String getCreditDate() {
		return creditDate;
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
	public String getResidualPeriods() {
		return residualPeriods;
	}
	public String getHadReceipt() {
		return hadReceipt;
	}
	public String getNeedReceipt() {
		return needReceipt;
	}
	
	public void setCheck(boolean isChecked) {
		this.isChecked = isChecked;
	}

	public boolean getCheck() {
		return isChecked;
	}
}
