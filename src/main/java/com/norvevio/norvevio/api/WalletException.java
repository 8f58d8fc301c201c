/*
 * Checked exception that wraps a Result holding a response code and message. Callers read the code
 * with getCode and a text with getMsg.
 */
package com.norvevio.norvevio.api;

import android.app.Activity;

public class WalletException extends Exception {
	private static final long serialVersionUID = -577607250625007344L;
	private Result mResult;

	public WalletException(String detailMessage, Result result) {
		super(detailMessage);
		this.mResult = result;
	}

	public WalletException(Throwable throwable, Result result) {
		super(throwable);
		this.mResult = result;
	}

	public WalletException(String detailMessage) {
		super(detailMessage);
		// With only a message, builds its own Result with code -1000, so getCode still works.
		mResult = new Result("-1000", detailMessage);
	}

	public WalletException(Result result) {
		this.mResult = result;
	}

	/**
	 * No null check here, so this needs a non-null Result.
	 */
	public String getCode() {
		return mResult.getRescode();
	}

	/**
	 * Falls back to the exception's own message when no Result was given.
	 */
	public String getMsg(Activity context) {
		if (mResult != null)
			return mResult.getMsg(context);
		else
			return getMessage();
	}

	public Result getResult() {
		return mResult;
	}
}
