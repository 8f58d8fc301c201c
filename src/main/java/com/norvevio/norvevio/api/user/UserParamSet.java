/*
 * Holds the request parameter classes for IUserMethod as nested classes of an interface, which
 * makes each one implicitly public and static. Every class extends ParamSet.Param and copies its
 * constructor arguments into private fields; no getters are declared here. Several classes fix
 * setupFlag to "2" in the constructor, so callers never supply it. LoginParam is the only class
 * that checks its input, throwing WalletException when the account type is empty.
 */
package com.norvevio.norvevio.api.user;

import android.text.TextUtils;

import com.norvevio.norvevio.api.ParamSet;
import com.norvevio.norvevio.api.WalletException;

public interface UserParamSet {
	/**
	 * Carries a user id, an on/off string and a theme string for setSwitch; the theme is taken as
	 * any String, and SwitchType is not referenced by the constructor.
	 */
	public class  SwitchParam extends ParamSet.Param{

		/**
		 * Serialization version id; changing it stops previously serialized instances of this
		 * class from being read back.
		 */
		private static final long serialVersionUID = -1241061395929276399L;

		private String userId;
		
		private String onOrOff;
		
		private String theme;
		
		public SwitchParam(String userId,String onOrOff,String theme){
			this.userId = userId;
			this.onOrOff = onOrOff;
			this.theme = theme;
		}
		
		public static enum SwitchType{
			order_lock_time_end,
			credit_match_success;
		}
	}
	public class LoginParam extends ParamSet.Param{

		private static final long serialVersionUID = -3052354137144000666L;

		private String userName;

		private String password;

		private String type;
		
		private String setupFlag;
		

		/**
		 * Only type is validated; userName and password may be null or empty. For example, a type
		 * of "" or null throws, while "MOBILE" passes.
		 */
		public LoginParam(String userName,String password,String type) throws WalletException{
			this.userName = userName;
			this.password = password;
			this.type = type;
			// String.valueOf(2) yields "2", the same fixed flag that other classes here set with
			// the literal "2".
			setupFlag = String.valueOf(2);
			
			// The check runs after the fields are assigned, so a failing call still throws and no
			// LoginParam is returned.
			if(TextUtils.isEmpty(type)){
				throw new WalletException("不能为空");
			}
		}

		/**
		 * Lists the account kinds, but the constructor accepts any non-empty string as type.
		 */
		public static enum AccountType {
			MOBILE,MAIL;
		}

	}

	/**
	 * Registration data with no validation; any argument, including invitationCd and checkCode,
	 * may be null.
	 */
	public class RegisterParam extends ParamSet.Param{
		private static final long serialVersionUID = 6942665195369112765L;

		private String userName;

		private String password;

		private String channel;

		private String invitationCd;

		private String checkCode;

		private String sourceType;
		
		private String setupFlag;
		

		public RegisterParam(String userName,String password,String channel,
								String invitationCd,String checkCode,String sourceType){
			this.userName = userName;
			this.password = password;
			this.channel = channel;
			this.invitationCd = invitationCd;
			this.checkCode = checkCode;
			this.sourceType = sourceType;
			setupFlag = String.valueOf(2);
		}
	}

	/**
	 * Real-name data sent by authUser; unlike most classes here it sets no setupFlag.
	 */
	public class AuthUserParam extends ParamSet.Param{
		private static final long serialVersionUID = 1L;
		private String userId;
		private String realname;
		private String identityNo;
		public AuthUserParam(String userId,String realname,String identityNo){
			this.userId = userId;
			this.realname = realname;
			this.identityNo = identityNo;
		}
		
	}
	
	public class BankName extends ParamSet.Param{
		private static final long serialVersionUID = 2564812444847550233L;
		private String userId;
		private String bankCardNM;
		private String setupFlag;
		public BankName(String userId,String bankCardNM){
			this.userId = userId;
			this.bankCardNM =bankCardNM;
			setupFlag = "2";
		}
	}
	
	/**
	 * 绑定手机号码
	 */
	public class BindingMobileParam extends ParamSet.Param{
		private static final long serialVersionUID = -6483480937668599485L;
		private String userId;
		private String mobile;
		public BindingMobileParam(String userId,String mobile){
			this.userId = userId;
			this.mobile =mobile;
		}
	}
	
	/**
	 * Describes the avatar file for upLoadAvatar; the File itself is passed to that method
	 * separately, and fileContentType is a free string that Picture_Type does not constrain.
	 */
	public class ModifySculptureParam extends ParamSet.Param{
		private static final long serialVersionUID = 8631970174862097553L;
		private String userId;
		private String fileName;
		private String fileContentType;
		public ModifySculptureParam(String userId,String fileName,String fileContentType){
			this.userId = userId;
			this.fileName =fileName;
			this.fileContentType = fileContentType;
		}
		
		public static enum  Picture_Type{
			jpg,
			png;
		}
	}
	
	/**
	 * Shared by modifyPassword and ModifyPurcharsePassWord in IUserMethod, so both login and
	 * transaction password changes send the same three fields.
	 */
	public class ModifyPasswordParam extends ParamSet.Param{
		private static final long serialVersionUID = 8631970174862097553L;
		private String userId;
		private String oldPassword;
		private String newPassword;
		public ModifyPasswordParam(String userId,String oldPassword,String newPassword){
			this.userId = userId;
			this.oldPassword = oldPassword;
			this.newPassword = newPassword;
		}
	}
	
	public class ModifyLoginTimeParam extends ParamSet.Param{
		private static final long serialVersionUID = 1165561387452908158L;
		private String userId;
		public ModifyLoginTimeParam(String userId){
			this.userId = userId;
		}
	}
	
	/**
	 * Carries only a user id plus the fixed flag; besides applyCash it is reused by getAuthState,
	 * getOptions, getReturnBank, getInviteCodeStatu and IUtilMethod.getBalanceMoney.
	 */
	public class ApplyCashParam extends ParamSet.Param{
		private static final long serialVersionUID = -4053407929024305666L;
		private String userId;	
		private String setupFlag;
		public ApplyCashParam(String userId){
			this.userId = userId;
			setupFlag = "2";
		}
	}
	
	/**
	 * The withdrawal amount is kept as a String, so no numeric parsing or range check happens when
	 * this object is built.
	 */
	public class SureApplyCashParam extends ParamSet.Param{
		private static final long serialVersionUID = 4731394977531849922L;
		private String userId;	
		private String setupFlag;
		private String extractMoney;
		private String recePayCardId;
		public SureApplyCashParam(String userId,String extractMoney,String recePayCardId){
			this.userId = userId;
			this.extractMoney = extractMoney;
			this.recePayCardId = recePayCardId;
			setupFlag = "2";
		}
	}
	

}
