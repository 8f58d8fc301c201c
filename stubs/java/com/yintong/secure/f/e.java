// Stand-in for the LianLian pay SDK class com.yintong.secure.f.e (plain: leaves the text as it is).
package com.yintong.secure.f;

public class e {
    public static void a(f contents) {
    }

    public static void b(f contents) {
    }
}
