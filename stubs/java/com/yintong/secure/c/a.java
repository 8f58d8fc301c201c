// Stand-in for the LianLian pay SDK class com.yintong.secure.c.a (the bank list shown by its dialogs).
package com.yintong.secure.c;

import com.yintong.secure.e.b;
import java.util.ArrayList;
import java.util.List;

public class a {
    private static final a instance = new a();
    private List items = new ArrayList();

    public static a a() {
        return instance;
    }

    public void a(List list) {
        items = list;
    }

    public b a(int position) {
        return (b) items.get(position);
    }
}
