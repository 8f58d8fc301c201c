/*
 * Order detail that extends Order with the product name, end date, term, annual rate and contract
 * id. All of them are strings, so they are shown as received.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

/**
 * 订单明细
 */
public class OrderItem extends Order implements Serializable {

	private static final long serialVersionUID = 1L;
	private String productName;// 产品名称
	private String endTime;// 到期日
	private String investDeadline;// 投资期限
	private String annualRate;// 年化收益率
	private String contractId;// 合同编号

	public String getProductName() {
		return productName;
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
	public String getContractId() {
		return contractId;
	}
}
