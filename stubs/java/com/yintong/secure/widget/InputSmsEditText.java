// Stand-in for the LianLian pay SDK view com.yintong.secure.widget.InputSmsEditText.
package com.yintong.secure.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

public class InputSmsEditText extends EditText {
    public InputSmsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static String a(InputSmsEditText view, String message) {
        return message;
    }
}
