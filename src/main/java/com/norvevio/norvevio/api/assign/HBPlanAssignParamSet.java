/*
 * Groups the request objects for the credit-assignment calls in HBplanAssignMothed. The four list
 * requests extend QueryParam and pass the page number and page size to it as strings. The two
 * transfer requests extend Param and carry only their own fields. Each constructor just stores its
 * arguments without checks, so null or empty values pass through unchanged. The int constants name
 * order states: assignable, assigning and assigned.
 */
package com.norvevio.norvevio.api.assign;

import com.norvevio.norvevio.api.ParamSet;

public interface HBPlanAssignParamSet {
	public static class GetAssignCompListParam extends ParamSet.QueryParam {
		/**
		 * Several classes here reuse the same serialVersionUID value; each applies only to its own
		 * class, so the repeats do not clash.
		 */
		private static final long serialVersionUID = 6865361794526765876L;
		private String userId;
		private String orderId;

		/**
		 * pageNo and pageSize go to QueryParam; userId and orderId pick whose order is listed.
		 */
		public GetAssignCompListParam(String userId, String orderId,
				String pageNo, String pageSize) {
			super(pageNo, pageSize);
			this.userId = userId;
			this.orderId = orderId;
		}
	}
	
	public static class GetAssignListParam extends ParamSet.QueryParam {
		private static final long serialVersionUID = 87692752362367100L;
		private String userId;
		private String orderId;

		public GetAssignListParam(String userId, String orderId,
				String pageNo, String pageSize) {
			super(pageNo, pageSize);
			this.userId = userId;
			this.orderId = orderId;
		}
	}
	
	public static class GetInAssignListParam extends ParamSet.QueryParam {
		private static final long serialVersionUID = 6865361794526765876L;
		private String userId;
		private String orderId;

		public GetInAssignListParam(String userId, String orderId,
				String pageNo, String pageSize) {
			super(pageNo, pageSize);
			this.userId = userId;
			this.orderId = orderId;
		}
	}
	
	public static class GetOrderListParam extends ParamSet.QueryParam {
		private static final long serialVersionUID = 87692752362367100L;
		private String userId;
		/**
		 * Unlike the other fields this is an int; ASSIGNABLE, ASSIGNING and ASSIGNED below give 2,
		 * 3 and 4.
		 */
		private int orderStatus;

		public GetOrderListParam(String userId, int orderStatus, String pageNo, String pageSize) {
			super(pageNo, pageSize);
			this.userId = userId;
			this.orderStatus = orderStatus;
		}
	}
	
	/**
	 * Manual transfer request, where creditAcctCIDs names the credits to transfer;
	 * QuickCreditParam gives only the user and order.
	 */
	public static class CreditAssignSelectParam extends ParamSet.Param {
		private static final long serialVersionUID = 6865361794526765876L;
		private String userId;
		private String orderId;
		private String creditAcctCIDs;
		private String signFlag;

		public CreditAssignSelectParam(String userId,
				String orderId, String creditAcctCIDs, String signFlag) {
			this.userId = userId;
			this.orderId = orderId;
			this.creditAcctCIDs = creditAcctCIDs;
			this.signFlag = signFlag;
		}
	}
	
	/**
	 * Quick transfer request: the same user, order and sign flag as the manual one, but with no
	 * credit list.
	 */
	public static class QuickCreditParam extends ParamSet.Param{

		private static final long serialVersionUID = 6865361794526765876L;
		private String userId;
		private String orderId;
		private String signFlag;
	
		public QuickCreditParam(String userId, String orderId, String signFlag) {
			this.userId = userId;
			this.orderId = orderId;
			this.signFlag = signFlag;
		}

	}
	
	/** 可转让债权 */
	public static final int ASSIGNABLE =2 ;
	/** 转让中订单 */
	public static final int ASSIGNING = 3;
	/** 已转让订单 */
	public static final int ASSIGNED = 4;
}
