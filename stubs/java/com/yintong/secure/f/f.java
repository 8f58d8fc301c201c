// Stand-in for the LianLian pay SDK class com.yintong.secure.f.f: a text and its cursor.
package com.yintong.secure.f;

public class f {
    public String a;
    public int b;

    public f(String text, int cursor) {
        a = text;
        b = cursor;
    }
}
