/*
 * Request parameters for the target methods. TargetParam holds one scattered-loan id, and
 * TargetListParam adds a plan id to the paging values it hands to QueryParam.
 */
package com.norvevio.norvevio.api.target;

import com.norvevio.norvevio.api.ParamSet;

/**
 * Target parameter
 */
public interface ITargetParamSet {

	/**
	 * Target class
	 */
	static class TargetParam extends ParamSet.Param {

		private static final long serialVersionUID = 5023004679767338330L;

		private String scatteredLoanId;

		public TargetParam(String scatteredLoanId) {

			this.scatteredLoanId = scatteredLoanId;
		}

	}

	/**
	 * Target list class
	 */
	static class TargetListParam extends ParamSet.QueryParam {
		private static final long serialVersionUID = 1993001879174771541L;

		private String planId;

		/**
		 * The paging values go to QueryParam as strings, and planId is stored afterwards.
		 */
		public TargetListParam(String pageNo, String pageSize, String planId) {
			super(pageNo, pageSize);
			this.planId = planId;
		}
	}

}
