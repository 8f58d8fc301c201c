/*
 * Result response built from a code plus mobile, ID card, credit match and lock period status
 * strings. It uses the one-argument Result constructor, so no message is passed to the base.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class OptionEntity extends Result {

	private static final long serialVersionUID = -5986795991996005696L;
	
	// option附属字段
	private String mobileValidate;// 手机号验证状态
	private String creditMatchStus;// 债权匹配状态（0代表匹配失败，1代表匹配成功）
	private String lockTimeEndStus;// 锁定期截止状态
	private String idcardValidate;// 身份证验证状态（0代表失败1代表成功）
	private String mobile;

	/**
	 * The arguments after code go in field order. All of them are strings, so a swap compiles
	 * without error.
	 */
	public OptionEntity(String code, String mobileValidate, String creditMatchStus, String lockTimeEndStus, String idcardValidate, String mobile) {
		super(code);
		this.mobileValidate = mobileValidate;
		this.creditMatchStus = creditMatchStus;
		this.lockTimeEndStus = lockTimeEndStus;
		this.idcardValidate = idcardValidate;
		this.mobile = mobile;
	}
	
	public String getMobileValidate() {
		return mobileValidate;
	}
	public String getCreditMatchStus() {
		return creditMatchStus;
	}
	/**
	 * Returns lockTimeEndStus; no getter in this class uses that field's own name.
	 */
	public String getCreditExpireStus() {
		return lockTimeEndStus;
	}
	public String getIdcardValidate() {
		return idcardValidate;
	}
	public String getMobile() {
		return mobile;
	}
}
