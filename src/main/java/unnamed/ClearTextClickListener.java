/*
 * Empties the HBEditText content field on click by setting the edt_content view's text to an empty
 * string through the edit text's query helper.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBEditText;

public class ClearTextClickListener implements View.OnClickListener {

    final HBEditText editText;

    public ClearTextClickListener(HBEditText editText) {
        this.editText = editText;
    }

    @Override
    public void onClick(View v) {
        HBEditText.getQuery(editText).id(R.id.edt_content).text("");
    }

}
