// Stand-in for the LianLian pay SDK view com.yintong.secure.widget.ProgressImageView.
package com.yintong.secure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class ProgressImageView extends ImageView {
    public ProgressImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
