// Stand-in for Umeng share's SnsPlatform (share SDK, not available): one share board entry.
package com.umeng.socialize.shareboard;

public class SnsPlatform {
    public String mKeyword;

    public SnsPlatform(String keyword) { mKeyword = keyword; }
}
