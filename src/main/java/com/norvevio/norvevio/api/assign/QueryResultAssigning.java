/*
 * Page of credits being assigned extending QueryResult with one string total credit value; the
 * constructor sets only code and message.
 */
package com.norvevio.norvevio.api.assign;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.entity.AssigningCredit;

public class QueryResultAssigning extends QueryResult<AssigningCredit> {
    private String totalCreditValue;//总的债权价值
    public String getTotalCreditValue() {
        return totalCreditValue;
    }
    public QueryResultAssigning(String resCode, String resMsg) {
        super(resCode, resMsg);
    }
}
