/*
 * Adds no fields to Result, so it carries only the status code and message it is built with.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

/**
 * 协议、支付密码等操作结果
 */
public class UserTprotocol extends Result implements Serializable {

	private static final long serialVersionUID = 1L;

	public UserTprotocol(String rescode, String resmsg_cn) {
		super(rescode, resmsg_cn);
	}
}
