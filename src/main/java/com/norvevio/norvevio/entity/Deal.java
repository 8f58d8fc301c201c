/*
 * Transaction record for a funds list, with two static helpers that group records by month.
 * getLastItemHead gives the month key of a list's last record. That key can be passed to
 * getListByHead for a following list, so a month that already has a heading does not get a second
 * one.
 */
package com.norvevio.norvevio.entity;

import android.text.TextUtils;

import com.norvevio.norvevio.utils.FormatUtil;

import java.io.Serializable;
import java.util.List;

public class Deal implements Serializable{

	private static final long serialVersionUID = -2477247423101849696L;
	/**
	 * Each transaction date is parsed with the source pattern and then reduced to year and month
	 * with the target pattern, so every day of one month maps to the same key.
	 */
	private static final String SOURCE_FORMAT = "yyyy/MM/dd";
	private static final String TARGET_FORMAT = "yyyy-MM";
	
	private String fundType;// 资金变动类型
	private String type;//0,+ else-
	private String transDate;// 交易日期
	private String amount;// 发生金额
	private String orderId;// 交易流水号
	private String tradedesp;// 交易描述
	private String wayname;// 交易方式
	private String tradetime;// 交易时间
	private double tradeamt;// 交易金额
	private String amnet;// 余额
	
	/**
	 * Set only by getListByHead. A value of true marks the first record of each month group.
	 */
	private boolean isShowHead;//是否显示日期分组标题
	
	public String getFundType() {
		return fundType;
	}

	public String getTransDate() {
		return transDate;
	}

	public String getAmount() {
		return amount;
	}

	public String getOrderId() {
		return orderId;
	}

	public String getTradedesp() {
		return tradedesp;
	}
	public String getWayname() {
		return wayname;
	}
	public String getTradetime() {
		return tradetime;
	}
	public double getTradeamt() {
		return tradeamt;
	}
	public String getAmnet() {
		return amnet;
	}

	public boolean getIsShowHead() {
		return isShowHead;
	}

	public void setIsShowHead(boolean isShowHead) {
		this.isShowHead = isShowHead;
	}

	public String getType() {
		return type;
	}
	
	/**
	 * Flags each record whose month key differs from the running head, then makes that month the
	 * new head. For example, if compareHead is March and the dates fall in March, March and April,
	 * the flags come out false, false, true. The list is changed in place and the same list is
	 * returned.
	 */
	public static List<Deal> getListByHead(String compareHead, List<Deal> list) {
		for (Deal deal : list) {
			String nowHead = FormatUtil.parseDate(deal.getTransDate(), SOURCE_FORMAT, TARGET_FORMAT);
			if (TextUtils.equals(nowHead, compareHead)) {
				deal.setIsShowHead(false);
			} else {
				deal.setIsShowHead(true);
				compareHead = nowHead;
			}
		}
		return list;
	}
	
	/**
	 * Checks for null and for size first, so a null or empty list returns without any date
	 * parsing.
	 */
	public static String getLastItemHead(List<Deal> list) {
		String nextHead = "";
		if(list != null && list.size() > 0){
			int index = list.size() - 1;
			nextHead = FormatUtil.parseDate(list.get(index).getTransDate(), SOURCE_FORMAT, TARGET_FORMAT);
		}
		
		return nextHead;
	}
}
