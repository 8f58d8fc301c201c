// Stand-in for the LianLian pay SDK view ids com.yintong.secure.d.ai.
package com.yintong.secure.d;

public class ai {
    public static final int Z = 0x7f7a0001, aa = 0x7f7a0002, ac = 0x7f7a0003, ad = 0x7f7a0004,
            af = 0x7f7a0005, ah = 0x7f7a0006, ai = 0x7f7a0007, ak = 0x7f7a0008;
}
