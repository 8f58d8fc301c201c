/*
 * A response carrying a province and city list together with a separate size.
 */
package com.norvevio.norvevio.api.card;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.entity.ProvinceAndCity;

import java.util.List;

public class QueryResultProvinceAndCity extends Result {
    /**
     * This value is not computed from list.size(), so it stays 0 until set and can differ from the
     * list's length.
     */
    private int listsize;

    private List<ProvinceAndCity> list;

    public QueryResultProvinceAndCity(String code, String message) {
        super(code, message);
    }

    public int getListsize() {
        return listsize;
    }

    public List<ProvinceAndCity> getList() {
        return list;
    }
}
