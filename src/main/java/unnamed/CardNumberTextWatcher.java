/*
 * Formats phone-type input in HBEditText into groups of four digits separated by spaces, and
 * forwards every text change to the outer text-change listener if one is set. The digits without
 * spaces are kept as the edit text's stored text, and the clear icon is shown or hidden from the
 * text length and focus.
 */
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBEditText;

public class CardNumberTextWatcher extends HBEditText.NoOpTextWatcher {

    final HBEditText editText;

    public CardNumberTextWatcher(HBEditText outer, HBEditText editText) {
        // the base class is an inner class of HBEditText
        outer.super();
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (null != HBEditText.getTextChangeListener(editText))
            HBEditText.getTextChangeListener(editText).onTextChanged(s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (null != HBEditText.getTextChangeListener(editText))
            HBEditText.getTextChangeListener(editText).beforeTextChanged(s, start, count, after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (null != HBEditText.getTextChangeListener(editText))
            HBEditText.getTextChangeListener(editText).afterTextChanged(s);
        // 输入字数大于0的时候显示清除按钮
        if (s.length() > 0) {
            if (HBEditText.getQuery(editText).id(R.id.edt_content).getView().isFocused())
                HBEditText.getQuery(editText).id(R.id.iv_clear).visibility(View.VISIBLE);
            if (HBEditText.getInputType(editText) == InputType.TYPE_CLASS_PHONE) {
                int indexLastChar = s.length() - 1;
                char lastChar = s.charAt(indexLastChar);
                // Every check below uses the length of this space-free copy, not the displayed
                // length.
                HBEditText.setStoredText(editText, s.toString().replaceAll(" ", ""));
                // A trailing space survives only right after a full group: "1234 " keeps it, "12 "
                // loses it.
                if (lastChar == ' ' && HBEditText.getStoredText(editText).length() % 4 != 0) {
                    s.delete(indexLastChar, indexLastChar + 1);
                }
                // Past 19 digits the character just typed is removed again.
                if (HBEditText.getStoredText(editText).length() > 19) {
                    s.delete(indexLastChar, indexLastChar + 1);
                } else {
                    // Appending re-enters afterTextChanged; typing the fourth digit of "1234"
                    // appends a space, and the re-entry sees a trailing space after 4 digits and
                    // keeps it.
                    if (HBEditText.getStoredText(editText).length() % 4 == 0
                            && s.charAt(s.length() - 1) != ' ') {
                        s.append(" ");
                    }
                }
            }
        } else {
            HBEditText.setStoredText(editText, "");
            HBEditText.getQuery(editText).id(R.id.iv_clear).visibility(View.GONE);
        }

    }
}
