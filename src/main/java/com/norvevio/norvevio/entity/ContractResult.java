/*
 * Result response that carries one agreement string next to the base code and message, with a
 * getter only.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class ContractResult extends Result {
	private static final long serialVersionUID = 8324290378061678210L;
	
	private String agreement;
	public ContractResult(String code, String msg) {
		super(code, msg);
	}
	public String getAgreement() {
		return agreement;
	}
}
