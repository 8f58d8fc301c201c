/*
 * Mutable credit record whose state, amount, rate, periods, date, cash value, product name and
 * borrow type are all strings. It can be built empty or with eight of its fields filled, and every
 * field has a getter and setter.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class Creditor implements Serializable {
	private static final long serialVersionUID = -8839893249706883654L;

	/**
	 * All fields are strings, so the caller must parse amounts and rates before doing any
	 * arithmetic.
	 */
	private String creditId;
	private String creditState;
	private String creditAmount;
	private String rate;
	private String loanPeriods;
	private String residualPeriods;
	private String creditDate;
	private String cashValue;
	private String productName;

	/**
	 * productName and borrowType are not set by the eight-argument constructor and stay null until
	 * their setters are called.
	 */
	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getBorrowType() {
		return borrowType;
	}

	public void setBorrowType(String borrowType) {
		this.borrowType = borrowType;
	}

	/**
	 * Declared after its accessors; field order in the source does not affect them.
	 */
	private String borrowType;
	

	/**
	 * All eight parameters are strings, so their order matters: swapping rate and loanPeriods, for
	 * example, still compiles and silently stores the wrong values.
	 */
	public Creditor(String creditId, String creditState, String creditAmount, String rate, String loanPeriods,
			String residualPeriods, String creditDate, String cashValue) {
		super();
		this.creditId = creditId;
		this.creditState = creditState;
		this.creditAmount = creditAmount;
		this.rate = rate;
		this.loanPeriods = loanPeriods;
		this.residualPeriods = residualPeriods;
		this.creditDate = creditDate;
		this.cashValue = cashValue;
	}

	public String getCreditId() {
		return creditId;
	}

	public void setCreditId(String creditId) {
		this.creditId = creditId;
	}

	public String getCreditState() {
		return creditState;
	}

	public void setCreditState(String creditState) {
		this.creditState = creditState;
	}

	public String getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(String creditAmount) {
		this.creditAmount = creditAmount;
	}

	public String getRate() {
		return rate;
	}

	public void setRate(String rate) {
		this.rate = rate;
	}

	public String getLoanPeriods() {
		return loanPeriods;
	}

	public void setLoanPeriods(String loanPeriods) {
		this.loanPeriods = loanPeriods;
	}

	public String getResidualPeriods() {
		return residualPeriods;
	}

	public void setResidualPeriods(String residualPeriods) {
		this.residualPeriods = residualPeriods;
	}

	public String getCreditDate() {
		return creditDate;
	}

	public void setCreditDate(String creditDate) {
		this.creditDate = creditDate;
	}

	public String getCashValue() {
		return cashValue;
	}

	public void setCashValue(String cashValue) {
		this.cashValue = cashValue;
	}

	/**
	 * Static accessor that returns the serialization id constant and touches no instance state.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	/**
	 * No-argument constructor that leaves every field null, for callers that fill the record
	 * through setters.
	 */
	public Creditor() {
		super();
	}
	
}
