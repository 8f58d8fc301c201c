/*
 * Response result that carries one typed data object next to the code and message inherited from
 * Result.
 */
package com.norvevio.norvevio.api;

/**
 * 含有单个 bean 的 结果类
 */
public class DetailResult<T> extends Result {

	private static final long serialVersionUID = 2513317054208525453L;

	private T data;

	public DetailResult(String rescode, String resmsg_cn) {
		super(rescode, resmsg_cn);
	}

	public T getData() {
		return data;
	}

}
