// Stand-in for the LianLian pay SDK class com.yintong.secure.c.l (plain: does nothing).
package com.yintong.secure.c;

import android.content.Context;
import android.widget.TextView;

public class l {
    public static void a(Context context, TextView view) { }
    public static void b(Context context, TextView view) { }
    public static void c(Context context, TextView view) { }
    public static void d(Context context, TextView view) { }
}
