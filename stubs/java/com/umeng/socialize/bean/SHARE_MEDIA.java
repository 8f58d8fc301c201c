// Stand-in for Umeng share's SHARE_MEDIA (share SDK, not available): the platforms the app offers.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA { QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA }
