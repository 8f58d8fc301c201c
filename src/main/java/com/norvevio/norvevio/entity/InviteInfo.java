/*
 * Result response that carries one inviter info string next to the base code and message, with a
 * getter only.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class InviteInfo extends Result{

	private static final long serialVersionUID = 4407817503902606444L;
	private String inviterInfo;
	
	public InviteInfo(String code, String msg) {
		super(code, msg);
	}
	public String getInviterInfo() {
		return inviterInfo;
	}

}
