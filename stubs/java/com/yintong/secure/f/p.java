// Stand-in for the LianLian pay SDK class com.yintong.secure.f.p (plain: no card is marked).
package com.yintong.secure.f;

import com.yintong.secure.e.a;
import com.yintong.secure.e.e;

public class p {
    public static boolean a(e input, a card) {
        return false;
    }

    public static boolean a(a card) {
        return false;
    }
}
