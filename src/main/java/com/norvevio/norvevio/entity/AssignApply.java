/*
 * Result response that sums up a transfer application with a count, a total credit value and a
 * total exit amount, all strings exposed through getters only.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class AssignApply extends Result{
	
	private String totalNum;
	private String totalCreditValue;
	private String totalExitAmount;
	
	public AssignApply(String code, String msg) {
		super(code, msg);
	}
	
	public String getTotalNum() {
		return totalNum;
	}
	
	public String getTotalCreditValue() {
		return totalCreditValue;
	}
	
	public String getTotalExitAmount() {
		return totalExitAmount;
	}
	
}
