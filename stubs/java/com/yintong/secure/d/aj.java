// Stand-in for the LianLian pay SDK texts com.yintong.secure.d.aj (plain placeholder wording).
package com.yintong.secure.d;

public class aj {
    public static final String e = "%d秒";
    public static final String j = "储蓄卡";
    public static final String k = "信用卡";
    public static final String n = "%1$s %2$s 尾号%3$s";
    public static final String t = "使用新卡";
    public static final String u = "当前卡";
    public static final String v = "不可用";
    public static final String y = "重新获取";
    public static final String G = "%1$s/%2$s";
    public static final String aq = "验证码已发送至%s";
}
