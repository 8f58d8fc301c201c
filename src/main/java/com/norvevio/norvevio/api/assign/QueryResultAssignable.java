/*
 * Page of assignable credits extending QueryResult with two string totals, pre-match amount and
 * total credit value, readable only through getters; the constructor sets just the response code
 * and message.
 */
package com.norvevio.norvevio.api.assign;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.entity.AssignableCredit;

public class QueryResultAssignable extends QueryResult<AssignableCredit> {
    private static final long serialVersionUID = -4069892200894284138L;
    private String preMatchAmount;
    private String creditTotalValue;//总的债权价值
    public String getPreMatchAmount() {
        return preMatchAmount;
    }
    public String getCreditTotalValue() {
        return creditTotalValue;
    }
    public QueryResultAssignable(String resCode, String resMsg) {
        super(resCode, resMsg);
    }
}
