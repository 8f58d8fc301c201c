/*
 * Mutable record of one repayment period of a credit: its due date, its receipt state and the
 * principal and interest both due and received, all as strings.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class CreditorDetail implements Serializable{
	/**
	 * Serialization id. Keep it unchanged while the fields stay compatible.
	 */
	private static final long serialVersionUID = 142571414336239732L;
	/**
	 * The period number is a string too, so ordering periods numerically needs a parse.
	 */
	private String currPeriods;//当前期数
	private String needReceiptDay;//应收日期
	private String receiptState;//收款状态2待收
	/**
	 * Principal and interest amounts are strings, so a caller must parse each one before summing
	 * them.
	 */
	private String needReceiptPrincipal;//应收本金
	private String needReceiptInterest;//应收利息
	private String hadReceiptPrincipal;//已收本金
	private String hadReceiptInterest;//已收利息
	
	/**
	 * Empty constructor. Every field starts null and is filled through the setters.
	 */
	public CreditorDetail(){
		
	}

	public String getCurrPeriods() {
		return currPeriods;
	}

	public void setCurrPeriods(String currPeriods) {
		this.currPeriods = currPeriods;
	}

	public String getNeedReceiptDay() {
		return needReceiptDay;
	}

	public void setNeedReceiptDay(String needReceiptDay) {
		this.needReceiptDay = needReceiptDay;
	}

	public String getReceiptState() {
		return receiptState;
	}

	public void setReceiptState(String receiptState) {
		this.receiptState = receiptState;
	}

	public String getNeedReceiptPrincipal() {
		return needReceiptPrincipal;
	}

	public void setNeedReceiptPrincipal(String needReceiptPrincipal) {
		this.needReceiptPrincipal = needReceiptPrincipal;
	}

	public String getNeedReceiptInterest() {
		return needReceiptInterest;
	}

	public void setNeedReceiptInterest(String needReceiptInterest) {
		this.needReceiptInterest = needReceiptInterest;
	}

	public String getHadReceiptPrincipal() {
		return hadReceiptPrincipal;
	}

	public void setHadReceiptPrincipal(String hadReceiptPrincipal) {
		this.hadReceiptPrincipal = hadReceiptPrincipal;
	}

	public String getHadReceiptInterest() {
		return hadReceiptInterest;
	}

	public void setHadReceiptInterest(String hadReceiptInterest) {
		this.hadReceiptInterest = hadReceiptInterest;
	}
}
