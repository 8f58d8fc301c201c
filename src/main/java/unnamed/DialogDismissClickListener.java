/*
 * Calls dismiss on dialog k when the attached view is clicked, whichever view that is.
 */
package unnamed;

import android.view.View;

import com.yintong.secure.c.k;

public class DialogDismissClickListener implements View.OnClickListener {

    private final k dialog;

    public DialogDismissClickListener(k dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
