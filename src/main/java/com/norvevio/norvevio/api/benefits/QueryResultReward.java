/*
 * A paged list of Reward entries that also carries a winning total as a String.
 */
package com.norvevio.norvevio.api.benefits;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.entity.Reward;

public class QueryResultReward extends QueryResult<Reward> {
    private static final long serialVersionUID = -3603132369245910641L;
    /**
     * The constructor leaves this unset, so getWinTotal returns null until it is filled elsewhere.
     */
    private String winTotal;

    public QueryResultReward(String code, String message) {
        super(code, message);
    }

    public String getWinTotal() {
        return winTotal;
    }

}
