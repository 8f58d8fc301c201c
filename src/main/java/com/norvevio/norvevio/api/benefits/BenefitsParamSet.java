/*
 * Request parameter holders for the benefits calls in IBenefits. Each nested class stores its
 * constructor arguments in private fields and has no getters or setters. The two list holders
 * extend ParamSet.QueryParam, which receives the page number and page size, while the
 * invitation-code holder extends plain ParamSet.Param.
 */
package com.norvevio.norvevio.api.benefits;

import com.norvevio.norvevio.api.ParamSet;

public interface BenefitsParamSet {
    public static class MyInvitationListParam extends ParamSet.QueryParam {
        private static final long serialVersionUID = 6006503580354892860L;
        private String userId;

        /**
         * All three arguments are Strings, so swapping userId with a paging value still compiles;
         * the order is userId, current, pageSize.
         */
        public MyInvitationListParam(String userId, String current, String pageSize) {
            super(current, pageSize);
            this.userId = userId;
        }
    }

    public static class GetMyInvitationCdParam extends ParamSet.Param {
        private static final long serialVersionUID = 6006503580354892860L;
        private String userId;

        public GetMyInvitationCdParam(String userId) {
            this.userId = userId;
        }
    }

    public static class MyWinListParam extends ParamSet.QueryParam {
        private static final long serialVersionUID = 3732857563179012449L;
        private String userId;

        public MyWinListParam(String userId, String current, String pageSize) {
            super(current, pageSize);
            this.userId = userId;
        }
    }
}
