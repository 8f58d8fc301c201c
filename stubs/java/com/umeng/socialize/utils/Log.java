// Stand-in for Umeng share's Log switch (share SDK, not available).
package com.umeng.socialize.utils;

public class Log {
    public static boolean LOG = true;
}
