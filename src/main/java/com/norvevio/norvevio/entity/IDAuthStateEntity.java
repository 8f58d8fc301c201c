/*
 * Identity check result: the real name, the ID number and the verification status ride on Result's
 * code and message. The status is text, not a boolean, and nothing here sets it.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

/**
 * 实名认证状态
 */
public class IDAuthStateEntity extends Result implements Serializable {

	private static final long serialVersionUID = 1L;
	private String identityName;// 真实姓名
	private String idCard;// 身份证号
	private String idcardValidate;// 实名认证状态：Y 已认证

	public IDAuthStateEntity(String rescode, String resmsg_cn) {
		super(rescode, resmsg_cn);
	}

	public String getIdentityName() {
		return identityName;
	}
	public String getIdCard() {
		return idCard;
	}
	public String getIdcardValidate() {
		return idcardValidate;
	}
}
