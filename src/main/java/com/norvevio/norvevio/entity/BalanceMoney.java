/*
 * Result response that carries an account balance as a string, with a getter and setter, next to
 * the base code and message.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class BalanceMoney extends Result{
	private static final long serialVersionUID = 2201370709254979460L;
	private String balanceMoney;
	public BalanceMoney(String code, String msg) {
		super(code, msg);
	}
	public String getBalanceMoney() {
		return balanceMoney;
	}
	public void setBalanceMoney(String balanceMoney) {
		this.balanceMoney = balanceMoney;
	}
	
}
