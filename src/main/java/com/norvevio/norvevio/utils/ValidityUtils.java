/*
 * Regex checks on user input; null is always rejected.
 */
package com.norvevio.norvevio.utils;

import java.util.regex.Pattern;

/**
 * 输入合法性检查
 */
public class ValidityUtils {

	/**
	 * 11 位、以 1 开头的手机号
	 */
	public static boolean checkPhone(String phone) {
		// Pattern.matches needs the whole string to match, so any extra characters fail.
		return phone != null && Pattern.matches("1\\d{10}", phone);
	}

	/**
	 * 密码是否全为数字
	 */
	public static boolean checkPasswordNumber(String password) {
		return password != null && Pattern.matches("\\d+", password);
	}
}
