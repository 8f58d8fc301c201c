// Stand-in for the LianLian pay SDK list row view com.yintong.secure.d.f (two text views).
package com.yintong.secure.d;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

public class f extends LinearLayout {
    public f(Context context) {
        super(context);
        TextView card = new TextView(context), status = new TextView(context);
        card.setId(ai.Z);
        status.setId(ai.aa);
        addView(card);
        addView(status);
    }
}
