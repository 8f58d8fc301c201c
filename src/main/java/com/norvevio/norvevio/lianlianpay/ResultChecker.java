/*
 * Parses a payment result string as JSON, and uses an empty object when the text is not valid
 * JSON.
 */
package com.norvevio.norvevio.lianlianpay;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 连连支付结果
 */
public class ResultChecker {
	private JSONObject result;

	public ResultChecker(String content) {
		try {
			result = new JSONObject(content);
		} catch (JSONException e) {
			result = new JSONObject();
		}
	}
}
