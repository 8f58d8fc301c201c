/*
 * Plan is a read-only, serializable holder for a plan's attributes, each stored as a String.
 * Numeric-looking values such as expectedRate, minInvestMoney and maxInvestMoney are not parsed or
 * checked here, so callers must convert them and handle null or malformed text. No method assigns
 * a field, so unpopulated fields read as null.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class Plan implements Serializable {

	/**
	 * Changing this value breaks deserialization of Plan objects that were serialized under the
	 * old value.
	 */
	private static final long serialVersionUID = -8248045157630592574L;
	private String expectedRate;
	private String minInvestMoney;
	private String headCount;
	private String name;
	private String totalLimit;
	private String perCapitaAmount;
	private String withdrawalRate;
	private String coagency;
	private String introduce;
	private String baseLockPeriod;
	private String planBeginSellingTime;
	private String planEndSellingTime;
	/**
	 * Kept as text, not boolean, so readers must compare the string themselves.
	 */
	private String enableBuy;
	private String cycleMatchType;
	private String assignRatio;
	private String reseiptType;
	/**
	 * getIsSupInvitationCd returns this String as is, despite its is- prefix.
	 */
	private String isSupInvitationCd;
	private String maxInvestMoney;
	private String features;
	private String planId;

	public String getExpectedRate() {
		return expectedRate;
	}

	public String getMinInvestMoney() {
		return minInvestMoney;
	}

	public String getHeadCount() {
		return headCount;
	}

	public String getName() {
		return name;
	}

	public String getTotalLimit() {
		return totalLimit;
	}

	public String getPerCapitaAmount() {
		return perCapitaAmount;
	}

	public String getWithdrawalRate() {
		return withdrawalRate;
	}

	public String getCoagency() {
		return coagency;
	}

	public String getIntroduce() {
		return introduce;
	}

	public String getBaseLockPeriod() {
		return baseLockPeriod;
	}

	public String getPlanBeginSellingTime() {
		return planBeginSellingTime;
	}

	public String getPlanEndSellingTime() {
		return planEndSellingTime;
	}

	public String getEnableBuy() {
		return enableBuy;
	}

	public String getCycleMatchType() {
		return cycleMatchType;
	}

	public String getAssignRatio() {
		return assignRatio;
	}

	public String getReseiptType() {
		return reseiptType;
	}

	public String getIsSupInvitationCd() {
		return isSupInvitationCd;
	}

	public String getMaxInvestMoney() {
		return maxInvestMoney;
	}

	public String getFeatures() {
		return features;
	}

	public String getPlanId() {
		return planId;
	}

}
