/*
 * A paged list of InvitedFriend entries that also carries a count as a String.
 */
package com.norvevio.norvevio.api.benefits;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.entity.InvitedFriend;

public class QueryResultInvitedFriend extends QueryResult<InvitedFriend> {
    private static final long serialVersionUID = -3603132369245910641L;
    /**
     * Neither the constructor nor any method here assigns it, so getCount returns null until it is
     * filled elsewhere.
     */
    private String count;

    public QueryResultInvitedFriend(String code, String message) {
        super(code, message);
    }

    public String getCount() {
        return count;
    }
}
