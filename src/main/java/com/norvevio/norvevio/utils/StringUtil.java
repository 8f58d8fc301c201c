/*
 * Small string helpers that treat whitespace-only text as empty, fall back to a default, strip
 * leading characters and slice off a fractional part or the last four characters.
 */
package com.norvevio.norvevio.utils;

import android.widget.EditText;

/**
 * String 工具类
 */
public class StringUtil {
	public static boolean isNotEmpty(String str) {
		// Whitespace-only input counts as empty, e.g. "  " gives false.
		return (str != null) && !"".equals(str.trim());
	}
	
	public static String getText(EditText editText){
		String result = editText.getText().toString();
		// The text is trimmed before it is returned.
		return result == null ? "" : result.trim();
	}

    public static boolean isEmpty(String str) {
        return (str == null) || "".equals(str.trim());
    }

    /**
     * Returns defS for null or blank s; otherwise s, trimmed only when trim is set, e.g. isSet(" a
     * ", "x", false) gives " a ".
     */
    public final static String isSet(String s, String defS, boolean trim) {
        boolean isEmpty = isEmpty(s);
        if (isEmpty) {
            return defS;
        } else {
            String ret = trim ? s.trim() : s;
            return ret;
        }
    }

    public final static String isSet(String s, String defS) {
        return isSet(s, defS, true);
    }

    /**
     * Cuts at the first dot only when it is past index 0, so "12.5" gives "12" while ".5" comes
     * back unchanged; unlike the rest, this is an instance method.
     */
    public final String getIntString(String value) {
        if (value.indexOf(".") > 0) {
            value = value.substring(0, value.indexOf("."));
        }
        return value;
    }
    public static String stripStart(String str, String stripChars) {
        int strLen;
        // Null stripChars strips leading whitespace, an empty stripChars strips nothing, and
        // otherwise leading characters found in stripChars are removed, e.g. ("xxab", "x") gives
        // "ab".
        if (str == null || (strLen = str.length()) == 0) {
            return str;
        }
        int start = 0;
        if(stripChars == null){
            while ((start != strLen) && Character.isWhitespace(str.charAt(start))) {
                start++;
            }
        } else if(stripChars.length() == 0){
            return str;
        } else {
            while ((start != strLen) && (stripChars.indexOf(str.charAt(start)) != -1)) {
                start++;
            }
        }
        return str.substring(start);
    }
    
    /**
     * Utility method for getting the last 4 characters of String
     * @param str cardnumber or identity card
     * @return the last 4 characters, or an empty string if there are fewer
     */
    public static String getTailNumber(String str){
        if(str != null && str.length() >= 4){
            return str.substring(str.length() - 4, str.length());
        }
        return "";
    }
}
