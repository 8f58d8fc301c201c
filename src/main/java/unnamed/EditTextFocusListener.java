/*
 * Shows the HBEditText clear icon when the field gains focus with text in it, hides it on focus
 * loss, and then forwards the change to the outer focus listener if one is set.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBEditText;

public class EditTextFocusListener implements View.OnFocusChangeListener {

    final HBEditText editText;

    public EditTextFocusListener(HBEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // An empty field leaves the icon's visibility unchanged when gaining focus.
            if (HBEditText.getQuery(editText).id(R.id.edt_content).getText().length() > 0)
                HBEditText.getQuery(editText).id(R.id.iv_clear).visibility(View.VISIBLE);
        } else {
            HBEditText.getQuery(editText).id(R.id.iv_clear).visibility(View.GONE);
        }

        if (null != HBEditText.getFocusChangeListener(editText))
            HBEditText.getFocusChangeListener(editText).onETFocusChange(v, hasFocus);
    }

}
