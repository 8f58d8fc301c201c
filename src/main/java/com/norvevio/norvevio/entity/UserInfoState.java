/*
 * UserInfoState is a mutable Result holding a user's account state, all as Strings: balance,
 * income, withdrawal figures, binding and verification flags, and a login token. Every field has a
 * getter and setter with no checks, so any text or null is stored as given. Several fields repeat
 * ones in User, such as mobile, idCard, paytype and userId, but the two classes keep separate
 * copies.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

public class UserInfoState extends Result implements Serializable {

	private static final long serialVersionUID = -3244707280351640470L;
	/**
	 * Underscore field names carry over into the accessors, as getAcct_balance and setAcct_balance
	 * show. Renaming a field without its accessors leaves the names out of step.
	 */
	private String acct_balance;
	private String extractFee;
	private String idCard;
	private String idcard_validate;
	private String imageIconDspose;
	private String intradayIncome;
	/**
	 * Kept as text, so readers compare the string rather than test a boolean.
	 */
	private String is_binding;
	/**
	 * The token is stored as plain text and is part of the serialized form, because it is not
	 * marked transient.
	 */
	private String loginToken;
	private String mobile;
	private String paytype;
	private String realName;
	/**
	 * remainNum, withdrawLimit, withdrawNum and extractFee are text. Callers must parse them
	 * before comparing, because string order differs from numeric order.
	 */
	private String remainNum;
	private String sumIncome;
	private String userId;
	private String withdrawLimit;
	private String withdrawNum;

	public UserInfoState(String resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public String getAcct_balance() {
		return acct_balance;
	}

	public void setAcct_balance(String acct_balance) {
		this.acct_balance = acct_balance;
	}

	public String getExtractFee() {
		return extractFee;
	}

	public void setExtractFee(String extractFee) {
		this.extractFee = extractFee;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getIdcard_validate() {
		return idcard_validate;
	}

	public void setIdcard_validate(String idcard_validate) {
		this.idcard_validate = idcard_validate;
	}

	public String getImageIconDspose() {
		return imageIconDspose;
	}

	public void setImageIconDspose(String imageIconDspose) {
		this.imageIconDspose = imageIconDspose;
	}

	public String getIntradayIncome() {
		return intradayIncome;
	}

	public void setIntradayIncome(String intradayIncome) {
		this.intradayIncome = intradayIncome;
	}

	public String getIs_binding() {
		return is_binding;
	}

	public void setIs_binding(String is_binding) {
		this.is_binding = is_binding;
	}

	public String getLoginToken() {
		return loginToken;
	}

	public void setLoginToken(String loginToken) {
		this.loginToken = loginToken;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getRealName() {
		return realName;
	}

	public void setRealName(String realName) {
		this.realName = realName;
	}

	public String getRemainNum() {
		return remainNum;
	}

	public void setRemainNum(String remainNum) {
		this.remainNum = remainNum;
	}

	public String getSumIncome() {
		return sumIncome;
	}

	public void setSumIncome(String sumIncome) {
		this.sumIncome = sumIncome;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getWithdrawLimit() {
		return withdrawLimit;
	}

	public void setWithdrawLimit(String withdrawLimit) {
		this.withdrawLimit = withdrawLimit;
	}

	public String getWithdrawNum() {
		return withdrawNum;
	}

	public void setWithdrawNum(String withdrawNum) {
		this.withdrawNum = withdrawNum;
	}

}
