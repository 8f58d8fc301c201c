/*
 * Adds nothing to Result, so only the status code and message it is built with matter.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

/**
 * 支付密码校验结果
 */
public class CheckPayPwd extends Result implements Serializable {

	private static final long serialVersionUID = 1L;

	public CheckPayPwd(String rescode, String resmsg_cn) {
		super(rescode, resmsg_cn);
	}
}
