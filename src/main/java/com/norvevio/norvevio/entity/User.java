/*
 * User is a Result carrying one user's profile and verification flags, all as Strings. Five fields
 * have setters: paytype, idCard, userName, identityName and userId. The rest are read-only and
 * never assigned here, so they read null unless populated when the object is built.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

public class User extends Result implements Serializable {

	private static final long serialVersionUID = -7855526805205466408L;

	private String userName;// 用户名
	private String mobile;// 电话号码
	private String email;// 电子邮箱
	private String ftpPathOriginal;
	private String ftpPathDispose;
	/**
	 * The four *Validate flags are Strings, not booleans, so callers decide which text counts as
	 * validated.
	 */
	private String mobileValidate;
	private String emailValidate;
	private String idcardValidate;
	private String bankCardValidate;
	private String uuid;
	private String identityName;
	private String idCard;
	private String userId;

	/**
	 * UserInfoState has its own paytype field, so setting one object's value does not change the
	 * other.
	 */
	private String paytype;

	public User(String resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public String getPaytype() {
		return paytype;
	}

	public void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public String getIdCard() {
		return idCard;
	}

	public void setIdCard(String idCard) {
		this.idCard = idCard;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getIdentityName() {
		return identityName;
	}

	public void setIdentityName(String identityName) {
		this.identityName = identityName;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Static accessor that returns the serialization version constant; it reads nothing from an
	 * instance.
	 */
	public static long getSerialversionuid() {
		return serialVersionUID;
	}

	public String getFtpPathOriginal() {
		return ftpPathOriginal;
	}

	public String getFtpPathDispose() {
		return ftpPathDispose;
	}

	public String getMobileValidate() {
		return mobileValidate;
	}

	public String getEmailValidate() {
		return emailValidate;
	}

	public String getIdcardValidate() {
		return idcardValidate;
	}

	public String getMobile() {
		return mobile;
	}

	public String getEmail() {
		return email;
	}

	public String getUuid() {
		return uuid;
	}

	public String getBankCardValidate() {
		return bankCardValidate;
	}

}
