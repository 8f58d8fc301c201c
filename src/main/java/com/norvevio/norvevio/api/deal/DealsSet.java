/*
 * A holder for the paged deal list request, along with the deal category names.
 */
package com.norvevio.norvevio.api.deal;

import com.norvevio.norvevio.api.ParamSet;

public interface DealsSet {
    public static class GetDealList extends ParamSet.Param {

        private static final long serialVersionUID = -931145742157285650L;

        private String userId;
        private String current;// 当前页码
        private String pageSize;// 一页显示多少
        private String type;

        /**
         * This holder extends plain Param and keeps current and pageSize itself instead of passing
         * them to QueryParam; the argument order is current, pageSize, userId, type.
         */
        public GetDealList(String current, String pageSize, String userId,
                           String type) {
            this.current = current;
            this.pageSize = pageSize;
            this.userId = userId;
            this.type = type;
        }

        /**
         * The constructor takes type as a String and never checks it against these constants; for
         * example, DealType.recharge.name() gives "recharge".
         */
        public static enum DealType {
            all, recharge, withdraw, income, capital, trade, crowdFundingAndBorrow;
        }

    }
}
