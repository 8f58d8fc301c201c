package com.norvevio.norvevio.entity;

import java.io.Serializable;

/**
 * 订单明细
 */
public class OrderItem implements Serializable {

	private static final long serialVersionUID = 1L;
	private String productName;// 产品名称
	private String investAmount;// 投资金额
	private String investDate;// 投资日期
	private String endTime;// 到期日
	private String investDeadline;// 投资期限
	private String annualRate;// 年化收益率
	private String orderValue;// 订单价值
	private String contractId;// 合同编号

	public String getProductName() {
		return productName;
	}
	public String getInvestAmount() {
		return investAmount;
	}
	public String getInvestDate() {
		return investDate;
	}
	public String getEndTime() {
		return endTime;
	}
	public String getInvestDeadline() {
		return investDeadline;
	}
	public String getAnnualRate() {
		return annualRate;
	}
	public String getOrderValue() {
		return orderValue;
	}
	public String getContractId() {
		return contractId;
	}
}
