/*
 * Holds the request parameter classes for IUtilMethod, each nested in an interface and extending
 * ParamSet.Param. The constructors copy their arguments into private fields without checks.
 * SendVerifyParam and CheckVerifyParam also fix setupFlag to "2". Some classes carry enums that
 * list accepted values for a String field, but the constructors take plain strings, so those enums
 * constrain nothing by themselves.
 */
package com.norvevio.norvevio.api.util;

import com.norvevio.norvevio.api.ParamSet;
import com.norvevio.norvevio.api.WalletException;

public interface UtilParamSet {
	/**
	 * 发送验证码
	 * 
	 */
	public class SendVerifyParam extends ParamSet.Param {
		private static final long serialVersionUID = 8326780580990787467L;

		private String phoneNum;

		private String type;
		
		private String userId;
		
		private String setupFlag;

		/**
		 * No argument is checked; userId may be empty, for example when a code is sent for
		 * registration before any account exists.
		 */
		public SendVerifyParam(String phoneNum, String type,String userId) {
			this.phoneNum = phoneNum;
			this.type = type;
			this.userId = userId;
			setupFlag = String.valueOf(2);
		}

		/**
		 * Because the constructor takes type as a String, a constant reaches it only after
		 * conversion, e.g. REGISTER.name() gives "REGISTER".
		 */
		public static enum SendVerifyType {
			// 注册
			REGISTER,
			// 忘记密码
			FORGET_PASSWORD,
			// 绑定手机
			BINDING_MOBILE,
			// 找回交易密码
			FINDPAYPWD,
			//修改绑定手机
			MODIFY_MOBILE;
		}
	}
	
	public class CheckVerifyParam extends ParamSet.Param{
		private static final long serialVersionUID = -452075908335518110L;
		private String phoneNum;
		private String checkCode;
		private String setupFlag;
		
		/**
		 * Declares WalletException, so callers must catch it, although the body only assigns
		 * fields.
		 */
		public CheckVerifyParam(String phoneNum,String checkCode)throws WalletException{
			this.phoneNum = phoneNum;
			this.checkCode = checkCode;
			setupFlag = String.valueOf(2);
		}
	}
	
	public class FeedbackParam extends ParamSet.Param{
		private static final long serialVersionUID = -1230106653664214512L;
		private String userId;
		private String mobile;
		private String email;
		private String content;
		public FeedbackParam(String userId,String mobile,String email,String content){
			this.userId = userId;
			this.mobile = mobile;
			this.email = email;
			this.content = content;
		}
	}
	
	public class UpdateParam extends ParamSet.Param{
		private static final long serialVersionUID = 8229841914159330105L;
		private String appVersion;
		private String osName;
		/**
		 * osName is a free string; OSType lists the platform names android, IOSAPPSTORE and
		 * IOSINHOUSE that can fill it.
		 */
		public UpdateParam(String appVersion,String osName){
			this.appVersion = appVersion;
			this.osName = osName;
		}
		
		public static enum OSType{
			android,
			IOSAPPSTORE,
			IOSINHOUSE;
		}
	}
	
	/**
	 * Passed to getInviteInfo to look up who owns an invitation code.
	 */
	public class searchInvitePeopleByCode extends ParamSet.Param{
		private static final long serialVersionUID = 793430025674794137L;
		private String invitationCd;
		public searchInvitePeopleByCode(String invitationCd){
			this.invitationCd = invitationCd;
		}
	}
	
	/**
	 * Passed to fillInviteCode to attach an invitation code to an existing user.
	 */
	public class FillInviteCodeParam extends ParamSet.Param{
		private static final long serialVersionUID = -6930976192663388038L;
		private String userId;
		private String invitationCd;
		public FillInviteCodeParam(String userId,String invitationCd){
			this.userId = userId;
			this.invitationCd = invitationCd;
		}
	}
	

}
