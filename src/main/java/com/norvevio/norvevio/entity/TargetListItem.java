/*
 * TargetListItem is a mutable, serializable bean for one entry in a list of targets: each of its
 * fourteen String fields has a plain getter and setter and nothing more. No setter validates or
 * converts, so any text, including null, is stored as given.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class TargetListItem implements Serializable {

	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 2404478818920984802L;

	private String loanId;
	/**
	 * finishedRatio, annualRate and the amount fields are text, so arithmetic or sorting on them
	 * needs parsing first. String order differs from numeric order, for example "9" sorts after
	 * "10".
	 */
	private String finishedRatio;
	private String productName;
	private String annualRate;
	private String borrowType;
	private String perServingAmount;
	/**
	 * This is a String here, while PlansCategory stores planId as int, so matching the two needs a
	 * conversion.
	 */
	private String planId;
	private String contactAmount;
	private String scatteredLoanId;
	/**
	 * Kept as text rather than boolean, so readers compare the string.
	 */
	private String openSelling;
	private String remanPeriods;
	private String remanAmount;
	private String monthday;
	/**
	 * The accessors are getEndtime and setEndtime, with a lowercase t.
	 */
	private String endtime;
	
	public String getEndtime() {
		return endtime;
	}

	public void setEndtime(String endtime) {
		this.endtime = endtime;
	}

	public String getMonthday() {
		return monthday;
	}

	public void setMonthday(String monthday) {
		this.monthday = monthday;
	}

	public String getRemanAmount() {
		return remanAmount;
	}

	public void setRemanAmount(String remanAmount) {
		this.remanAmount = remanAmount;
	}

	public String getRemanPeriods() {
		return remanPeriods;
	}

	public void setRemanPeriods(String remanPeriods) {
		this.remanPeriods = remanPeriods;
	}

	public String getOpenSelling() {
		return openSelling;
	}

	public void setOpenSelling(String openSelling) {
		this.openSelling = openSelling;
	}

	public String getScatteredLoanId() {
		return scatteredLoanId;
	}

	public void setScatteredLoanId(String scatteredLoanId) {
		this.scatteredLoanId = scatteredLoanId;
	}

	public String getContactAmount() {
		return contactAmount;
	}

	public void setContactAmount(String contactAmount) {
		this.contactAmount = contactAmount;
	}

	public String getPlanId() {
		return planId;
	}

	public void setPlanId(String planId) {
		this.planId = planId;
	}

	public String getPerServingAmount() {
		return perServingAmount;
	}

	public void setPerServingAmount(String perServingAmount) {
		this.perServingAmount = perServingAmount;
	}

	public String getBorrowType() {
		return borrowType;
	}

	public void setBorrowType(String borrowType) {
		this.borrowType = borrowType;
	}

	public String getAnnualRate() {
		return annualRate;
	}

	public void setAnnualRate(String annualRate) {
		this.annualRate = annualRate;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getFinishedRatio() {
		return finishedRatio;
	}

	public void setFinishedRatio(String finishedRatio) {
		this.finishedRatio = finishedRatio;
	}

	public String getLoanId() {
		return loanId;
	}

	public void setLoanId(String loanId) {
		this.loanId = loanId;
	}

}
