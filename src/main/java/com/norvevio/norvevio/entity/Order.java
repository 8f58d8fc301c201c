/*
 * Order holds one investment order's fields as strings and turns two of them into booleans.
 * Nothing in the class assigns the fields, so any field not populated when the object is built
 * stays null. isAssignable and isCreditFlag both compare against the exact text "Y".
 */
package com.norvevio.norvevio.entity;

import android.text.TextUtils;

import java.io.Serializable;

public class Order implements Serializable {

	/**
	 * Fixes the serialized form's version; changing it makes previously serialized Order instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 8175358433105928193L;
	private static final String TYPA_ASSIGN = "Y";

	private String orderId;// = 订单ID
	private String orderState; // 订单状态
	private String preMatchAmount;
	private String investAmount; // 投资金额
	private String investDate; // 登记时间
	private String lockTime; // = 锁定期(T+)
	private String creditFlag; // 是否信用认证通过
	private String financeID;
	private String financeName; // 产品名称（长标题）

	private String financeNameMain;// 短标题
	private String baseLockPeriod; // = 产品期限
	private String orderValue;
	private String lastUpateDate;

	private String mainFinanceId;
	private String income;
	private String assignFlag;

	public String getOrderId() {
		return orderId;
	}

	public String getOrderState() {
		return orderState;
	}

	public String getPreMatchAmount() {
		return preMatchAmount;
	}

	public String getInvestAmount() {
		return investAmount;
	}

	public String getInvestDate() {
		return investDate;
	}

	public String getLockTime() {
		return lockTime;
	}

	public String getCreditFlag() {
		return creditFlag;
	}

	public String getFinanceID() {
		return financeID;
	}

	public String getFinanceName() {
		return financeName;
	}

	public String getFinanceNameMain() {
		return financeNameMain;
	}

	public String getBaseLockPeriod() {
		return baseLockPeriod;
	}

	public String getOrderValue() {
		return orderValue;
	}

	public String getLastUpateDate() {
		return lastUpateDate;
	}

	public String getMainFinanceId() {
		return mainFinanceId;
	}

	public String getIncome() {
		return income;
	}

	public String getAssignFlag() {
		return assignFlag;
	}

	/**
	 * TextUtils.equals is null-safe, so a null assignFlag gives false rather than an exception.
	 * The match is exact and case-sensitive, so "y" or " Y" also gives false.
	 */
	public boolean isAssignable() {
		return TextUtils.equals(assignFlag, TYPA_ASSIGN);
	}

	/**
	 * Follows the same rule as isAssignable, but with the literal "Y" in place of TYPA_ASSIGN; a
	 * null creditFlag gives false.
	 */
	public boolean isCreditFlag() {
		return TextUtils.equals(creditFlag, "Y");
	}

}
