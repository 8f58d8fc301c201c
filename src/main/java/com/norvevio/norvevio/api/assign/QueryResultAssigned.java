/*
 * Page of already-assigned credits extending QueryResult with one string total credit value; the
 * constructor sets only code and message.
 */
package com.norvevio.norvevio.api.assign;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.entity.AssignedCredit;

public class QueryResultAssigned extends QueryResult<AssignedCredit> {
    private String totalCreditValue;//认表价值总额
    public QueryResultAssigned(String resCode, String resMsg) {
        super(resCode, resMsg);
    }
    public String getTotalCreditValue() {
        return totalCreditValue;
    }
}
