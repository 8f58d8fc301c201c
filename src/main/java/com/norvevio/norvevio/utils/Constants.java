package com.norvevio.norvevio.utils;

/**
 * 常量
 */
public class Constants {
	// 公众号页面
	public static final String PUBLIC_NUMBER = "http://wx.app.example/discovery/weixin.html";
}
