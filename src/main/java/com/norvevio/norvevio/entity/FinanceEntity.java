/*
 * Mutable product record of ID, name and used money, all strings. The constructor sets only the
 * name and the used money, so the ID stays null until setFinanceID is called.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class FinanceEntity implements Serializable {

	private static final long serialVersionUID = -1261365229061024449L;
	private String financeID;
	private String financeName;
	/**
	 * Held as a string, so a caller must parse it before doing arithmetic.
	 */
	private String financeUsedMoney;
	public String getFinanceID() {
		return financeID;
	}
	public void setFinanceID(String financeID) {
		this.financeID = financeID;
	}
	public String getFinanceName() {
		return financeName;
	}
	public void setFinanceName(String financeName) {
		this.financeName = financeName;
	}
	public String getFinanceUsedMoney() {
		return financeUsedMoney;
	}
	public void setFinanceUsedMoney(String financeUsedMoney) {
		this.financeUsedMoney = financeUsedMoney;
	}
	public FinanceEntity(String financeName, String financeUsedMoney) {
		super();
		this.financeName = financeName;
		this.financeUsedMoney = financeUsedMoney;
	}
}
