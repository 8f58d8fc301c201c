// Stand-in for the LianLian pay SDK class com.yintong.secure.f.a (plain: does nothing).
package com.yintong.secure.f;

public class a {
    public static void a(int callingPid) {
    }
}
