/*
 * Declares the user-account calls of the wallet client: login, registration, real-name
 * verification, phone binding, password changes, notification switches, avatar upload, withdrawal,
 * bank card and invite-code lookups. Each method takes a parameter object from UserParamSet and
 * returns either a response entity or a generic Result. Failures are reported by throwing
 * WalletException. Several read-only lookups (auth state, options, bank card, invite-code status)
 * reuse ApplyCashParam, which carries only a user id.
 */
package com.norvevio.norvevio.api.user;

import android.content.Context;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.ApplyCashEntity;
import com.norvevio.norvevio.entity.Avatar;
import com.norvevio.norvevio.entity.IDAuthStateEntity;
import com.norvevio.norvevio.entity.InViteCodeStatu;
import com.norvevio.norvevio.entity.OptionEntity;
import com.norvevio.norvevio.entity.ReturnBank;
import com.norvevio.norvevio.entity.User;

import java.io.File;

public interface IUserMethod {
	
	/**
	 * Only login takes an Android Context next to its parameter object; every other method here
	 * receives just its parameter set.
	 */
	public User login(Context context,UserParamSet.LoginParam loginParam)throws WalletException;
	/**
	 * Registration returns a User, just as login does, so a caller can treat a new account like a
	 * logged-in one.
	 */
	public User register(UserParamSet.RegisterParam registerParam)throws WalletException;
	
	/**
	 * 提交认证信息(实名认证)
	 */
	public IDAuthStateEntity authUser(UserParamSet.AuthUserParam param) throws WalletException;
	/**
	 * 绑定手机号码
	 */
	public Result BindingMobile(UserParamSet.BindingMobileParam param) throws WalletException;	
	/**
	 * 修改登录密码
	 */
	public Result modifyPassword(UserParamSet.ModifyPasswordParam param) throws WalletException;
	/**
	 * 提交新密码
	 */
	public Result submitNewPassword(UserParamSet.LoginParam loginparam)throws WalletException;
	/**
	 * 修改交易密码
	 */
	public Result ModifyPurcharsePassWord(UserParamSet.ModifyPasswordParam param)throws WalletException;
	/**
	 * 获取认证状态
	 */
	public IDAuthStateEntity getAuthState(UserParamSet.ApplyCashParam param)throws WalletException;
	/**
	 * 设置开关状态
	 */
	public Result setSwitch(UserParamSet.SwitchParam param)throws WalletException;
	/**
	 * 获取选项信息
	 */
	public OptionEntity getOptions(UserParamSet.ApplyCashParam param)throws WalletException;
	/**
	 * 上传头像
	 */
	public Avatar upLoadAvatar(UserParamSet.ModifySculptureParam modifySculptureParam,File file)throws WalletException;
	/**
	 * 申请提现
	 */
	public ApplyCashEntity applyCash(UserParamSet.ApplyCashParam applyCashParam)throws WalletException;
	/**
	 * 确认提现
	 */
	public Result sureApplyCash(UserParamSet.SureApplyCashParam sureApplyCashParam)throws WalletException;
	/**
	 * 获取我的银行卡信息
	 */
	public ReturnBank getReturnBank(UserParamSet.ApplyCashParam applyCashParam)throws WalletException;
	/**
	 * 获取邀请码状态
	 */
	InViteCodeStatu getInviteCodeStatu(UserParamSet.ApplyCashParam applyCashParam)throws WalletException;
}
