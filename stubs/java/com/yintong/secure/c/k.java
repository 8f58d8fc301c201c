// Stand-in for the LianLian pay SDK dialog com.yintong.secure.c.k.
package com.yintong.secure.c;

import android.app.Dialog;
import android.content.Context;

public class k extends Dialog {
    public k(Context context) {
        super(context);
    }
}
