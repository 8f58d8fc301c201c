/*
 * Response result for an account's asset summary: five amounts kept as strings plus a typed list,
 * on top of the code and message from Result. The amounts have getters and setters, while the list
 * is exposed only through getData.
 */
package com.norvevio.norvevio.api;

import java.util.List;

/**
 * 含有bean 集合结果类
 */
public class MyAssetsResult<T> extends Result {

	private static final long serialVersionUID = 6015363412485812362L;

	// 现金资产
	private String cashAssets;
	// 账户账户余额
	private String balanceMoney;
	// 账户总资产
	private String accountTotalAssets;
	// 已兑现收益
	private String cashInMoney;
	// 投资资产
	private String investmentAssets;
	// 结果集
	private List<T> list;

	public MyAssetsResult(String rescode, String resmsg_cn) {
		super(rescode, resmsg_cn);
	}

	public String getCashAssets() {
		return cashAssets;
	}

	public void setCashAssets(String cashAssets) {
		this.cashAssets = cashAssets;
	}

	public String getBalanceMoney() {
		return balanceMoney;
	}

	public void setBalanceMoney(String balanceMoney) {
		this.balanceMoney = balanceMoney;
	}

	public String getAccountTotalAssets() {
		return accountTotalAssets;
	}

	public void setAccountTotalAssets(String accountTotalAssets) {
		this.accountTotalAssets = accountTotalAssets;
	}

	public String getCashInMoney() {
		return cashInMoney;
	}

	public void setCashInMoney(String cashInMoney) {
		this.cashInMoney = cashInMoney;
	}

	public String getInvestmentAssets() {
		return investmentAssets;
	}

	public void setInvestmentAssets(String investmentAssets) {
		this.investmentAssets = investmentAssets;
	}

	/**
	 * Returns the list field under the name getData, the same accessor name DetailResult and
	 * QueryResult use for their payload.
	 */
	public List<T> getData() {
		return list;
	}

}
