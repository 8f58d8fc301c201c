/*
 * Read-only message list entry holding a send time, a Chinese theme name and a message ID.
 * MessageDetail holds the same time and theme plus the push content.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class Message implements Serializable{

	private static final long serialVersionUID = 1018169770708031533L;
	private String sendTime;
	private String themeChName;//主题名称（中文）
	private String messageId;//消息ID号
	
	public String getSendTime() {
		return sendTime;
	}
	public String getThemeChName() {
		return themeChName;
	}
	public String getMessageId() {
		return messageId;
	}
	

}
