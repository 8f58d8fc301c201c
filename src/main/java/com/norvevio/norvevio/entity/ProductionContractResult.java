/*
 * Result subtype adding a link and its page title. Both fields have getters only and are never
 * assigned here, so they read null unless populated.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class ProductionContractResult extends Result {

	private static final long serialVersionUID = -2999545214404471162L;
	private String serAgreementUrl; // 链接
	private String serAgreementName; // 网页标题

	public ProductionContractResult(String resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public String getSerAgreementUrl() {
		return serAgreementUrl;
	}

	public String getSerAgreementName() {
		return serAgreementName;
	}

}
