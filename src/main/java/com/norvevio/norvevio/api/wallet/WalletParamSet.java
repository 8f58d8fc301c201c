/*
 * Holds the fund-flow query parameter: page and pageSize go to ParamSet.QueryParam, and the class
 * adds a user id and a direction filter.
 */
package com.norvevio.norvevio.api.wallet;

import com.norvevio.norvevio.api.ParamSet;

public interface WalletParamSet {
	public class FundFlowListParam extends ParamSet.QueryParam{
		private static final long serialVersionUID = -9036436553693043945L;

		private String userId;

		private String inOrOut;

		public FundFlowListParam(String userId,String inOrOut,String page,String pageSize){
			super(page, pageSize);
			this.userId = userId;
			this.inOrOut = inOrOut;
		}

		/**
		 * Values for the inOrOut string: in shows incoming entries, out shows outgoing ones.
		 */
		public static enum DealType{
			// 显示入账
			in,
			// 显示出账
			out;
		}

		
	}
}
