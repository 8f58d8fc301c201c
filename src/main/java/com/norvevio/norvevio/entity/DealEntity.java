/*
 * One transaction record: a numeric fund type code beside its display name, with amount and date
 * kept as strings. Any sums or date sorting need parsing first.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

/**
 * 交易记录
 */
public class DealEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	private int fundType;// 资金变动类型编号
	private String fundTypeName;// 资金变动类型
	private String amount;// 金额
	private String transDate;// 交易日期

	public int getFundType() {
		return fundType;
	}
	public String getFundTypeName() {
		return fundTypeName;
	}
	public String getAmount() {
		return amount;
	}
	public String getTransDate() {
		return transDate;
	}
}
