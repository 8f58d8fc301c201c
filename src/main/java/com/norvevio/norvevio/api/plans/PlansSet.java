/*
 * Request parameter objects for the plan, balance purchase, contract, pay password and banner
 * methods. Each nested class extends ParamSet.Param, sets its private fields only in its
 * constructor and adds no accessors, so an instance cannot change once built. Several classes set
 * setupFlag to "2" themselves rather than taking it from the caller, and GetPlanCategoryParam and
 * GetBannerListParam carry no fields of their own.
 */
package com.norvevio.norvevio.api.plans;

import com.norvevio.norvevio.api.ParamSet;

/**
 * Parameter classes for the plan methods, each extending Param.
 */
public interface PlansSet {
	//理财分类序列
	static class GetPlanCategoryParam extends ParamSet.Param {
		private static final long serialVersionUID = 7477904084045046291L;
		public GetPlanCategoryParam() {
			super();
		}
	}
	//根据品名类型编号得到理财列表序列
	static class GetPlansByKindParam extends ParamSet.Param {
		private static final long serialVersionUID = 5840536001155998994L;
		/**
		 * categoryId is stored as passed; a null or empty id is not rejected here.
		 */
		public GetPlansByKindParam(String categoryId) {
			super();
			this.categoryId = categoryId;
		}
		
		private String categoryId;// 分类编号
	}
	//理财详情页面的理财合同PdfUrl序列
	static class ProductionContractParam extends ParamSet.Param {
		private static final long serialVersionUID = 4918539909733989486L;
		public ProductionContractParam(String financeID) {
			super();
			this.financeID = financeID;
		}
		
		private String financeID;// 理财识别ID
	}
	//使用余额支付序列
	static class PurchaseByBalanceParam extends ParamSet.Param {
		private static final long serialVersionUID = 8770963225672246384L;
        /**
         * Both scatteredLoanId and planId are always stored. The field comments tie planId to
         * cycleMatchType "1", but nothing here checks that the two agree.
         */
        public PurchaseByBalanceParam(String userId, String buyCount,String scatteredLoanId,String cycleMatchType,String planId) {
			super();
			this.userId = userId;
			this.buyCount = buyCount;
			this.scatteredLoanId = scatteredLoanId;
			// The device type is fixed to "2", which the field comment below lists as Android.
			this.setupFlag = "2";
			this.cycleMatchType=cycleMatchType;
			this.planId=planId;
		}
        
        private String userId;// 使用用户ID
		private String buyCount;// 使用余额的金额
		private String scatteredLoanId;// 散标的ID
		private String setupFlag;// 设备类型（1IOS，2Android）
		private String cycleMatchType;// 0百万理财，1活期理财
		private String planId;// 活期理财的ID
	}
	//获取连连支付请求内容序列
	static class getReqContentForLianlianParam extends ParamSet.Param {
		private static final long serialVersionUID = 1004317183219034000L;
		/**
		 * Takes eleven String arguments in a fixed order, several of them adjacent ids (financeID,
		 * backCardId, bankId, backCardNumber). Because all are String, swapping two still
		 * compiles, so callers must follow this order exactly.
		 */
		public getReqContentForLianlianParam(String userId,String buyAmount,String financeID,String backCardId,String bankId,String backCardNumber,String isUseBalance,String cycleMatchType,String invitationCd,String idNo,String fullName) {
			super();
			this.userId = userId;
			this.buyAmount = buyAmount;
			this.financeID = financeID;
			this.backCardId=backCardId;
			this.bankId=bankId;
			this.backCardNumber=backCardNumber;
			this.isUseBalance=isUseBalance;
			this.cycleMatchType=cycleMatchType;
			this.invitationCd=invitationCd;
			this.idNo=idNo;
			this.fullName=fullName;
		}

		private String userId;// 使用用户ID
		private String buyAmount;//购买金额
		private String financeID;//理财详情
		private String backCardId;//银行卡客户编码
		private String bankId;//银行ID
		private String backCardNumber;//银行卡号
		private String isUseBalance;//是否使用余额 0:不使用;1:使用
		private String cycleMatchType;//选择理财计划类型 0:百万计划，1:活期计划
		private String invitationCd;//邀请码
		private String idNo;//证件号码
		private String fullName;//真实姓名
	}
	//超盟验证用户序列
	static class TprotocolParam extends ParamSet.Param {
		private static final long serialVersionUID = 8770963225672246384L;
		/**
		 * bid is the only int field in this file; mobile is kept as given and the device flag is
		 * fixed to "2".
		 */
		public TprotocolParam(String mobile,int bid) {
			super();
			this.mobile = mobile;
			this.bid = bid;
			this.setupFlag = "2";
		}

		private String mobile;
		private int bid;
		private String setupFlag;
	}
	//支付密码验证序列
	static class CheckPayPwdParam extends ParamSet.Param {
		private static final long serialVersionUID = 8770963225672246384L;
		/**
		 * The pay password is stored exactly as passed; this class does no hashing or encoding of
		 * it.
		 */
		public CheckPayPwdParam(String userId, String passwordcash) {
			super();
			this.userId = userId;
			this.passwordcash = passwordcash;
			this.setupFlag = "2";
		}

		private String userId;
		private String passwordcash;
		private String setupFlag;
	}
	//修改密码序列
	static class ModifyPayPwdParam extends ParamSet.Param {
		private static final long serialVersionUID = 8770963225672246384L;
		/**
		 * type is stored untouched, and its allowed values are neither defined nor checked in this
		 * class.
		 */
		public ModifyPayPwdParam(String userId, String oldPassword, String newPassword, String type) {
			super();
			this.userId = userId;
			this.oldPassword = oldPassword;
			this.newPassword = newPassword;
			this.type = type;
			this.setupFlag = "2";
		}

		/**
		 * 使用用户ID
		 */
		private String userId;
		/**
		 * 原密码
		 */
		private String oldPassword;
		/**
		 * 新密码
		 */
		private String newPassword;
		/**
		 * 类型
		 */
		private String type;
		private String setupFlag;
	}
	
	//找回密码序列
	static class FindPayPwdCheckParam extends ParamSet.Param {
		private static final long serialVersionUID = 8770963225672246384L;
		/**
		 * Takes the ID card number together with the new password and no old password, unlike
		 * ModifyPayPwdParam.
		 */
		public FindPayPwdCheckParam(String userId, String idcard, String newPassword) {
			super();
			this.userId = userId;
			this.idcard = idcard;
			this.newPassword = newPassword;
			this.setupFlag = "2";
		}

		private String userId;
		private String idcard;
		private String newPassword;
		private String setupFlag;
	}
	
	//查询绑定信息序列
	static class UserInfoStateParam extends ParamSet.Param {
		private static final long serialVersionUID = 5524540892472239082L;

		/**
		 * 用户ID
		 */
		private String userId;
	
		/**
		 * This constructor relies on the implicit super() call and sets no setupFlag, so only
		 * userId is stored.
		 */
		public UserInfoStateParam(String userId) {
			this.userId = userId;
		}
	}
	
	//广告展示序列
    static class GetBannerListParam extends ParamSet.Param {
		private static final long serialVersionUID = 7477904084045046291L;
		/**
		 * Adds no fields and only gives the banner request its own parameter type.
		 */
		public GetBannerListParam() {
			super();
		}
	}

}
