/*
 * Response result for list queries: a typed list plus item counts, with the paging totals held in
 * the public fields total and TotalPages, which have no getters.
 */
package com.norvevio.norvevio.api;

import java.util.List;

/**
 * 含有bean 集合的 结果类
 */
public class QueryResult<T> extends Result {

	private static final long serialVersionUID = 1698909514146159780L;
	// 总条目
	private int totalNum;
	// 结果集 条目
	private int listSize;
	// 总条目、总页数（分页列表）
	public int total;
	public int TotalPages;
	// 结果集
	public List<T> list;

	public QueryResult(String rescode, String resmsg_cn) {
		super(rescode, resmsg_cn);
	}

	public int getTotalNum() {
		return totalNum;
	}

	public int getListSize() {
		return listSize;
	}

	public List<T> getData() {
		return list;
	}

}
