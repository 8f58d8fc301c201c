/*
 * A response holding a plain, unpaged list of banks; it extends Result rather than QueryResult.
 */
package com.norvevio.norvevio.api.card;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.entity.Bank;

import java.util.List;

public class QueryResultBanks extends Result {

    private static final long serialVersionUID = 7901183166962734405L;
    /**
     * The constructor never assigns this, so getBankList returns null until it is filled
     * elsewhere.
     */
    private List<Bank> bankList;

    public QueryResultBanks(String code, String message) {
        super(code, message);
    }

    public List<Bank> getBankList() {
        return bankList;
    }
}
