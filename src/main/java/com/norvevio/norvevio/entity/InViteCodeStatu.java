/*
 * Result response that pairs an invitation code with a validity status string, both read-only,
 * next to the base code and message.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class InViteCodeStatu extends Result {


	private static final long serialVersionUID = -1646390641508921552L;
	private String validStatus;
	private String invitationCd;
	public InViteCodeStatu(String code, String msg) {
		super(code,msg);
	}
	public String getInvitationCd() {
		return invitationCd;
	}
	public String getValidStatus() {
		return validStatus;
	}

}
