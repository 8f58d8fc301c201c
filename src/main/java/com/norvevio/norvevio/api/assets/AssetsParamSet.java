/*
 * Request parameter types for asset queries; IdParam carries only the user id.
 */
package com.norvevio.norvevio.api.assets;

import com.norvevio.norvevio.api.ParamSet;

public interface AssetsParamSet {

	public static class IdParam extends ParamSet.Param {
		private static final long serialVersionUID = 7773063209180883331L;
		private String userId;

		public IdParam(String userId) {
			this.userId = userId;
		}
	}
	
}
