/*
 * Calls cancel on dialog e whenever the attached view is clicked; the clicked view itself is not
 * used.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.c.e;

public class DialogCancelClickListener implements View.OnClickListener {

    final e dialog;

    public DialogCancelClickListener(e dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.cancel();
    }
}
