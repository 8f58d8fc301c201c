/*
 * Request parameter objects for the payment methods. Each nested class extends ParamSet.Param,
 * copies its constructor arguments into private fields and offers no way to change them
 * afterwards. Amounts, ids and flags are all kept as unchecked strings.
 */
package com.norvevio.norvevio.api.pay;

import com.norvevio.norvevio.api.ParamSet;

/**
 * Parameter classes for the payment methods, each extending Param.
 */
public interface PaySet {
	//购买获取支付token序列
	static class getPayTokenParam extends ParamSet.Param {
		/**
		 * Stores the seven values exactly as given, in this order; nothing is parsed or checked,
		 * so null or empty strings pass straight through.
		 */
		public getPayTokenParam(String userId,String buyAmount,String backCardId,String financeID,String isUseBalance,String cycleMatchType,String invitationCd) {
			super();
			this.userId = userId;
			this.buyAmount = buyAmount;
			this.backCardId = backCardId;
			this.financeID = financeID;
			this.isUseBalance=isUseBalance;
			this.cycleMatchType=cycleMatchType;
			this.invitationCd=invitationCd;
		}

		private String userId;
		private String buyAmount;
		private String backCardId;
		private String financeID;
		private String isUseBalance;
		private String cycleMatchType;
		private String invitationCd;
	}
	
	//充值获取支付token序列
	static class rechargeGetTokenParam extends ParamSet.Param {

		public rechargeGetTokenParam(String userId,String rechargeAmount,String backCardId) {
			super();
			this.userId = userId;
			this.rechargeAmount = rechargeAmount;
			this.backCardId = backCardId;
			// setupFlag is not a constructor argument, so every instance carries "2" whatever the
			// caller passes.
			this.setupFlag = "2";
		}

		private String userId;
		private String rechargeAmount;
		private String backCardId;
		private String setupFlag;
	}
	//使用支付token进行支付序列
	static class ensurePayParam extends ParamSet.Param {

		public ensurePayParam(String userId, String orderId, String phoneToken) {
			super();
			this.userId = userId;
			this.orderId = orderId;
			this.phoneToken = phoneToken;
			// The same fixed "2" as the recharge parameters, set here rather than by the caller.
			this.setupFlag = "2";
		}

		private String userId;
		private String orderId;
		private String phoneToken;
		private String setupFlag;
	}


}
