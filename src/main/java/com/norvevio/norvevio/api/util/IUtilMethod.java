/*
 * Declares helper server calls: sending and checking verification codes for a phone number,
 * submitting feedback, checking for an app update, looking up and filling in invite codes, and
 * reading the balance. Each takes a UtilParamSet parameter, except getBalanceMoney, which reuses
 * UserParamSet.ApplyCashParam. Failures surface as WalletException.
 */
package com.norvevio.norvevio.api.util;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.api.user.UserParamSet;
import com.norvevio.norvevio.entity.BalanceMoney;
import com.norvevio.norvevio.entity.InviteInfo;
import com.norvevio.norvevio.entity.UpdateEntity;

public interface IUtilMethod {

	/**
	 * The code goes to the phoneNum in the parameter; its type string names the purpose, matching
	 * the SendVerifyType constants.
	 */
	public Result sendVerifyCode(UtilParamSet.SendVerifyParam sendVerifyParam)throws WalletException;
	
	/**
	 * 验证验证码
	 * 
	 */
	public Result checkVerifyCode(UtilParamSet.CheckVerifyParam checkVerifyParam)throws WalletException;
	/**
	 * 提交意见反馈
	 * 
	 */
	public Result submitFeedback(UtilParamSet.FeedbackParam feedbackParam)throws WalletException;
	/**
	 * 升级
	 */
	public UpdateEntity getUpdate(UtilParamSet.UpdateParam updateParam)throws WalletException;
	/**
	 * 根据邀请码获取邀请人信息
	 */
	public InviteInfo getInviteInfo(UtilParamSet.searchInvitePeopleByCode searchInvitePeopleByCode)throws WalletException;
	
	/**
	 * 补填邀请码
	 */
	public Result fillInviteCode(UtilParamSet.FillInviteCodeParam fillInviteCodeParam)throws WalletException;
	/**
	 * 获取余额
	 */
	public BalanceMoney getBalanceMoney(UserParamSet.ApplyCashParam applyCashParam)throws WalletException;
}
