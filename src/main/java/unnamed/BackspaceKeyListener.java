/*
 * Handles the delete key for a phone-type HBEditText so that a digit and the space before it go
 * together; any other key, action or input type returns false and falls through to default
 * handling.
 */
package unnamed;

import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBEditText;

public class BackspaceKeyListener implements View.OnKeyListener {

    final HBEditText editText;

    public BackspaceKeyListener(HBEditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_DEL
                && event.getAction() == KeyEvent.ACTION_DOWN
                && HBEditText.getInputType(editText)
                == InputType.TYPE_CLASS_PHONE) {
            // The selection start serves as the cursor; e.g. text "1234 " with cursor 5 finds a
            // space at index 4 and deletes 3..5, leaving "123".
            int position = HBEditText.getQuery(editText).id(R.id.edt_content).getEditText().getSelectionStart();
            if (position > 0) {
                char preChar = HBEditText.getQuery(editText).id(R.id.edt_content).getEditText().getText().charAt(position - 1);
                // 如果是空格符则连同数字一起删除
                if (' ' == preChar && position > 1) {
                    HBEditText.getQuery(editText).id(R.id.edt_content).getEditText().getText().delete(position - 2, position);
                } else {
                    HBEditText.getQuery(editText).id(R.id.edt_content).getEditText().getText().delete(position - 1, position);
                }
            }
            // The event is consumed even at cursor 0, when nothing was deleted, so the default
            // delete never runs for phone input.
            return true;
        }
        return false;
    }
}
