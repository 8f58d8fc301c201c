/*
 * Order type codes and request parameter holders for IOrderMethod. The purchase list holder is
 * paged through QueryParam. The loan list and resend holders extend plain Param and keep their
 * values in private fields.
 */
package com.norvevio.norvevio.api.order;

import com.norvevio.norvevio.api.ParamSet;

public interface OrderSet {
    /**
     * These String codes are fields of an interface, so they are implicitly public, static and
     * final. The type field of GetPurchaseDetailListParam is also a String, so any of these codes
     * can be passed to it as is.
     */
    public static final String ORDER_TYPE_ALL = "0";
    public static final String ORDER_TYPE_SIGN = "1";
    public static final String ORDER_TYPE_RETURNING = "2";
    public static final String ORDER_TYPE_RETURNED = "3";

    public static class GetPurchaseDetailListParam extends ParamSet.QueryParam {

        private static final long serialVersionUID = -2442642579827174386L;

        private String userId;
        private String type;

        /**
         * The order is userId, type, current, pageSize. All four are Strings, so a swapped pair
         * still compiles.
         */
        public GetPurchaseDetailListParam(String userId, String type, String current, String pageSize) {
            super(current, pageSize);
            this.userId = userId;
            this.type = type;
        }

    }

    public static class GetReadyLoanListParam extends ParamSet.Param {

        private static final long serialVersionUID = -2442642579827174386L;

        private String userId;
        private String orderId;
        private String preMatchAmount;// 预匹配金额 服务端减去这部分金额的可购买量

        /**
         * preMatchAmount is kept as text, so the constructor does no parsing or range check on it.
         */
        public GetReadyLoanListParam(String userId, String orderId, String preMatchAmount) {
            this.userId = userId;
            this.orderId = orderId;
            this.preMatchAmount = preMatchAmount;
        }


    }

    public static class ReSendVerifyParam extends ParamSet.Param {

        private static final long serialVersionUID = -5272698022111516923L;

        private String orderId;

        /**
         * The only value sent to resend the check is orderId; no user is included.
         */
        public ReSendVerifyParam(String orderId) {
            this.orderId = orderId;
        }

    }
}
