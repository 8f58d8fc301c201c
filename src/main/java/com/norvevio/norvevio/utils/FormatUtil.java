/*
 * Turns raw strings into display forms: money with grouping, dates, masked phone numbers, ids and
 * names, and spaced card numbers. Null input never throws.
 */
package com.norvevio.norvevio.utils;

import android.text.TextUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 格式化工具类
 */
public class FormatUtil {

	/**
	 * 金额格式：千分位，两位小数；空或非数字按 0 显示
	 */
	public static String getFormateMoney(String money) {
		double value = 0;
		try {
			value = Double.parseDouble(money.trim());
		} catch (Exception e) {
		}
		// For example, 1234567.8 gives 1,234,567.80. The grouping and decimal symbols follow the
		// default locale.
		return new DecimalFormat("#,##0.00").format(value);
	}

	/**
	 * 日期显示为 yyyy/MM/dd，取前 8 位数字，例如 2015-06-01 12:00:00 为 2015/06/01
	 */
	public static String getHBDateFormat(String date) {
		if (date == null) {
			return "";
		}
		String digits = date.replaceAll("\\D", "");
		if (digits.length() < 8) {
			// With fewer than 8 digits the input comes back unchanged; for example, 2015-6-1 has
			// only 6 digits.
			return date;
		}
		return digits.substring(0, 4) + "/" + digits.substring(4, 6) + "/" + digits.substring(6, 8);
	}

	/**
	 * 按 source 格式解析日期并以 target 格式输出，解析失败返回空串
	 */
	public static String parseDate(String date, String source, String target) {
		try {
			return new SimpleDateFormat(target, Locale.CHINA).format(new SimpleDateFormat(source, Locale.CHINA).parse(date));
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 手机号中间四位隐藏：13812345678 为 138****5678
	 */
	public static String formatterPhone(String phone) {
		if (phone == null || phone.length() < 11) {
			return phone == null ? "" : phone;
		}
		// Keeps the first 3 characters and everything from index 7 on, so longer input keeps more
		// than 4 trailing characters.
		return phone.substring(0, 3) + "****" + phone.substring(7);
	}

	/**
	 * 身份证号只显示前四位和后四位
	 */
	public static String formatterID(String id) {
		if (id == null || id.length() <= 8) {
			return id == null ? "" : id;
		}
		// An 18-character id becomes 4 characters, then 10 asterisks, then 4 characters.
		return id.substring(0, 4) + id.substring(4, id.length() - 4).replaceAll(".", "*") + id.substring(id.length() - 4);
	}

	/**
	 * 姓名只显示第一个字
	 */
	public static String formatterName(String name) {
		if (TextUtils.isEmpty(name)) {
			return "";
		}
		return name.substring(0, 1) + name.substring(1).replaceAll(".", "*");
	}

	/**
	 * 卡号每四位加一个空格
	 */
	public static String splitCardNoBySpace(String cardNo) {
		if (cardNo == null) {
			return "";
		}
		// The lookahead adds a space only when more characters follow; for example,
		// 1234567890123456 gives 1234 5678 9012 3456.
		return cardNo.replace(" ", "").replaceAll("(.{4})(?=.)", "$1 ");
	}
}
