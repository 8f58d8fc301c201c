// Stand-in for Umeng share's PlatformConfig (share SDK, not available): takes the platform keys.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String secret) {}
    public static void setQQZone(String appId, String appKey) {}
    public static void setSinaWeibo(String appKey, String secret) {}
}
