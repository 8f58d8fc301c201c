/*
 * Request parameter holders for ICreditorMethod. The two lookup holders pass the page number and
 * page size to ParamSet.QueryParam, and the contract check holder extends plain Param. Each holder
 * keeps its values in private fields with no accessors.
 */
package com.norvevio.norvevio.api.creditor;

import com.norvevio.norvevio.api.ParamSet;

public interface ICreditorParamSet {
    /**
     * ICreditorMethod.getCreditList 参数
     */
    public static class CreditorListParam extends ParamSet.QueryParam {

        private static final long serialVersionUID = -8850521812219239381L;

        private String orderId;

        /**
         * The paging values come first and orderId comes last, unlike holders that take the user
         * first. All three are Strings, so a wrong order still compiles.
         */
        public CreditorListParam(String current, String pageSize, String orderId) {
            super(current, pageSize);
            this.orderId = orderId;
        }

    }

    /**
     * ICreditorMethod.getCreditorDetail 参数
     */
    public static class CreditorDetailParam extends ParamSet.QueryParam {

        private static final long serialVersionUID = -2083027934837111300L;

        private String userId;
        private String creditId;

        /**
         * The order is current, pageSize, userId, creditId. All four are Strings, so mixing up
         * userId and creditId would not be caught at compile time.
         */
        public CreditorDetailParam(String current, String pageSize, String userId,
                                   String creditId) {
            super(current, pageSize);
            this.userId = userId;
            this.creditId = creditId;
        }

    }

    /**
     * ICreditorMethod.CheckContract 参数
     */
    public static class CheckContractParam extends ParamSet.Param {

        private static final long serialVersionUID = -4221745009215137117L;
        private String userId;
        private String creditAcctCid;

        /**
         * Both arguments are Strings, so the order userId, creditAcctCid must be kept by hand.
         */
        public CheckContractParam(String userId, String creditAcctCid) {
            super();
            this.userId = userId;
            this.creditAcctCid = creditAcctCid;
        }

    }
}
