/*
 * Restricts an HBEditText to digits and the decimal point, and asks for a numeric keyboard with
 * decimals.
 */
package unnamed;

import android.text.InputType;
import android.text.method.NumberKeyListener;

import com.norvevio.norvevio.views.HBEditText;

public class DecimalKeyListener extends NumberKeyListener {
    final HBEditText editText;

    public DecimalKeyListener(HBEditText editText) {
        this.editText = editText;
    }

    @Override
    protected char[] getAcceptedChars() {
        // Each typed character is checked on its own against this set.
        return "0123456789.".toCharArray();
    }

    @Override
    public int getInputType() {
        return InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL;
    }
}
