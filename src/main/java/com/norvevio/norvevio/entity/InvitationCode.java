/*
 * Result response that carries an invitation code and a link address string, both read-only, next
 * to the base code and message.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class InvitationCode extends Result{
	private static final long serialVersionUID = -1549723939273597889L;
	private String invitationCd;
	private String linkAddress;
	public InvitationCode(String code, String msg) {
		super(code,msg);
	}
	public String getInvitationCd() {
		return invitationCd;
	}
	public String getLinkAddress() {
		return linkAddress;
	}
	
}
