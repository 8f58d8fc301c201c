/*
 * PlansCategory is a mutable, serializable bean with a setter and getter for each field and no
 * other logic. Unlike Plan, it stores ids and amounts as int and progress as float. Unset ints
 * therefore read 0 and unset Strings read null, and a value of 0 cannot be told apart from one
 * never set.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class PlansCategory implements Serializable {

	private static final long serialVersionUID = 729196200259185559L;
	private int bidId;
	/**
	 * A float keeps about seven significant digits, so progress values are approximate.
	 */
	private float invertProgress;
	/**
	 * This is an int here, while Plan.getPlanId and TargetListItem.getPlanId return String.
	 */
	private int planId;
	private String planName;
	private String planUrl;
	private int productDeadLine;
	private String productName;
	private String productPhotoUrl;
	private String productRate;
	/**
	 * remanAmount and totalAmount are int, so they cannot hold values above 2147483647;
	 * TargetListItem keeps remanAmount as a String instead.
	 */
	private int remanAmount;
	private int sortId;
	/**
	 * The accessors for this field are named setTScatterdId and getTScatterdId, with a capital T.
	 */
	private int tScatterdId;
	private int totalAmount;

	public void setBidId(int bidId) {
		this.bidId = bidId;
	}

	public void setInvertProgress(float invertProgress) {
		this.invertProgress = invertProgress;
	}

	public void setPlanId(int planId) {
		this.planId = planId;
	}

	public void setPlanName(String planName) {
		this.planName = planName;
	}

	public void setPlanUrl(String planUrl) {
		this.planUrl = planUrl;
	}

	public void setProductDeadLine(int productDeadLine) {
		this.productDeadLine = productDeadLine;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductPhotoUrl(String productPhotoUrl) {
		this.productPhotoUrl = productPhotoUrl;
	}

	public void setProductRate(String productRate) {
		this.productRate = productRate;
	}

	public void setRemanAmount(int remanAmount) {
		this.remanAmount = remanAmount;
	}

	public void setSortId(int sortId) {
		this.sortId = sortId;
	}

	public void setTScatterdId(int tScatterdId) {
		this.tScatterdId = tScatterdId;
	}

	public void setTotalAmount(int totalAmount) {
		this.totalAmount = totalAmount;
	}

	public int getBidId() {
		return bidId;
	}

	public float getInvertProgress() {
		return invertProgress;
	}

	public int getPlanId() {
		return planId;
	}

	public String getPlanName() {
		return planName;
	}

	public String getPlanUrl() {
		return planUrl;
	}

	public int getProductDeadLine() {
		return productDeadLine;
	}

	public String getProductName() {
		return productName;
	}

	public String getProductPhotoUrl() {
		return productPhotoUrl;
	}

	public String getProductRate() {
		return productRate;
	}

	public int getRemanAmount() {
		return remanAmount;
	}

	public int getSortId() {
		return sortId;
	}

	public int getTScatterdId() {
		return tScatterdId;
	}

	public int getTotalAmount() {
		return totalAmount;
	}

}
