/*
 * Read-only financing record whose six values, including state, amount, pending interest and
 * periods, are strings exposed through getters only.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

/**
 * 待还款列表融资标实体
 */
public class Loan implements Serializable{
	
	/**
	 * Serialization id. Changing it makes instances written with the old id fail to read back.
	 */
	private static final long serialVersionUID = 1250200196833642082L;
	
	private String loanId;//融资标ID
	private String loanState;//融资标状态
	private String loanAmount;//融资标金额
	private String interest;//待还利息
	private String loanPeriods;//融资标期数
	private String creditAmount;//债权总金额
	
	public String getLoanId() {
		return loanId;
	}
	public String getLoanState() {
		return loanState;
	}
	public String getLoanAmount() {
		return loanAmount;
	}
	public String getInterest() {
		return interest;
	}
	public String getLoanPeriods() {
		return loanPeriods;
	}
	public String getCreditAmount() {
		return creditAmount;
	}
	
}
