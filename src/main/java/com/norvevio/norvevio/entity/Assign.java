/*
 * Read-only record of one transferred investment order. It covers amounts, dates, interest,
 * redemption figures and a bank card number, all held as strings.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class Assign implements Serializable{
	
	/**
	 * Serialization id. Changing it makes instances written with the old value fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 4124057826183114193L;
	/**
	 * The class has no setter or constructor that assigns fields, so each field stays null unless
	 * it is written by means outside this class.
	 */
	private String orderId;//转让标ID
	private String investAmount;//转让金额
	private String orderValue;//转让中价值（元）
	private String createDate;//转入日期
	private String earnInterest;//产生利息
	private String assignApplyDate;//申请转让日期
	private String assignCompleteDate;//转让成功日期
	private String totalNum;//总笔数
	/**
	 * financeName and goodsname both carry the product name comment, but they are separate fields
	 * with separate getters, so a caller must read the one its data source actually fills.
	 */
	private String financeName;//产品名称
	private String goodsname;// 产品名称
	private String payallnet;// 转让金额
	private String paynet;// 付款金额
	private String applyplanlist;// 期数
	private String redeincomeall;// 赎回收益
	private String redecapitalall;// 赎回本金
	private String bankno;// 银行卡号
	
	public String getOrderId() {
		return orderId;
	}
	public String getInvestAmount() {
		return investAmount;
	}
	public String getOrderValue() {
		return orderValue;
	}
	public String getCreateDate() {
		return createDate;
	}
	public String getEarnInterest() {
		return earnInterest;
	}
	public String getAssignApplyDate() {
		return assignApplyDate;
	}
	public String getAssignCompleteDate() {
		return assignCompleteDate;
	}
	public String getTotalNum() {
		return totalNum;
	}
	public String getFinanceName() {
		return financeName;
	}
	public String getGoodsname() {
		return goodsname;
	}
	public String getPayallnet() {
		return payallnet;
	}
	public String getPaynet() {
		return paynet;
	}
	public String getApplyplanlist() {
		return applyplanlist;
	}
	public String getRedeincomeall() {
		return redeincomeall;
	}
	public String getRedecapitalall() {
		return redecapitalall;
	}
	public String getBankno() {
		return bankno;
	}
}
