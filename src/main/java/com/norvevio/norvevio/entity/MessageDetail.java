/*
 * Result response for one message that carries its send time, theme name and push content as
 * strings, next to the base code and message, with getters only.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class MessageDetail extends Result{

	private static final long serialVersionUID = 3434193170405948395L;
	private String sendTime;
	private String themeChName;
	private String pushContent;
	
	public MessageDetail(String code, String msg) {
		super(code, msg);
	}

	public String getSendTime() {
		return sendTime;
	}
	public String getThemeChName() {
		return themeChName;
	}
	public String getPushContent() {
		return pushContent;
	}
}
