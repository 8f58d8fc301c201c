package com.norvevio.norvevio.api.push;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.entity.Message;

import java.util.List;

/**
 * The message list result of data query obtained in the background,
 * containing the identification code and prompt information.
 */
public class QueryMessageList extends Result {

	private static final long serialVersionUID = 5826634268550653316L;

	public QueryMessageList(String code, String message) {
		super(code, message);
	}

	/* list of return message */
	private List<Message> list;

	/* list size of return message */
	private int listSize;

	public List<Message> getList() {
		return list;
	}

	/**
	 * listSize is its own field, not computed from list. It defaults to 0 and need not equal
	 * list.size().
	 */
	public int getListSize() {
		return listSize;
	}
}
