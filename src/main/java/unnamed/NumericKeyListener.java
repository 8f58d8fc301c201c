/*
 * Key listener that accepts only the ten ASCII digits and reports a plain number input type, so
 * text entry is limited to 0–9.
 */
package unnamed;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.norvevio.norvevio.views.HBEditText;

public class NumericKeyListener extends NumberKeyListener {
    final HBEditText editText;

    public NumericKeyListener(HBEditText editText) {
        this.editText = editText;
    }

    @Override
    protected char[] getAcceptedChars() {
        return "0123456789".toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER;
    }
}
