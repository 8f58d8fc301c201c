/*
 * Result response that carries one income amount, held as a string, next to the base code and
 * message.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class AccumulatedIncome extends Result{
	private String incomeAmount;

	public AccumulatedIncome(String code, String msg) {
		super(code, msg);
	}
	
	public String getIncomeAmount() {
		return incomeAmount;
	}
}
