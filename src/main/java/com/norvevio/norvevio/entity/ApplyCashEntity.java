/*
 * Result response for a cash withdrawal that holds the account balance, the withdrawal fee and the
 * fee rate as strings, next to the base code and message. Each of the three values has a plain
 * getter and setter.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

public class ApplyCashEntity extends Result implements Serializable{
	/**
	 * Fixed serialization id, so instances written earlier still read back while the field layout
	 * is unchanged.
	 */
	private static final long serialVersionUID = 1558236537724755490L;
	private String balanceMoney;// 账户余额
	private String extractFee;// 提现手续费
	private String extractFeeRate;// 提现手续费比例
	public ApplyCashEntity(String code, String msg) {
		super(code, msg);
		
	}
	public String getBalanceMoney() {
		return balanceMoney;
	}
	public void setBalanceMoney(String balanceMoney) {
		this.balanceMoney = balanceMoney;
	}
	public String getExtractFee() {
		return extractFee;
	}
	public void setExtractFee(String extractFee) {
		this.extractFee = extractFee;
	}
	public String getExtractFeeRate() {
		return extractFeeRate;
	}
	public void setExtractFeeRate(String extractFeeRate) {
		this.extractFeeRate = extractFeeRate;
	}
	
}
