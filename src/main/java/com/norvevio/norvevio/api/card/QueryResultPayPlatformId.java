/*
 * A response carrying the English platform name for the bank that was looked up.
 */
package com.norvevio.norvevio.api.card;

import com.norvevio.norvevio.api.Result;

public class QueryResultPayPlatformId extends Result {

    private static final long serialVersionUID = 3803453111126695702L;

    /**
     * Left unset by the constructor, so the getter returns null until it is filled elsewhere.
     */
    private String platform_en_name;

    public QueryResultPayPlatformId(String code, String message) {
        super(code, message);
    }

    public String getPlatform_en_name() {
        return platform_en_name;
    }
}
