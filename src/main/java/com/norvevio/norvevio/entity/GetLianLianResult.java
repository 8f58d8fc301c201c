/*
 * Result response that carries one content string next to the base code and message, readable
 * through a getter only.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class GetLianLianResult extends Result {
	
	private static final long serialVersionUID = 2893611190521317332L;
	
	private String content;
	public GetLianLianResult(String code, String msg) {
		super(code, msg);
	}
	public String getContent() {
		return content;
	}
}
