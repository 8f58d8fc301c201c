/*
 * On click, reads the Integer tags of two text views, passes them to callback p's a method and
 * dismisses dialog k.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.yintong.secure.c.k;
import com.yintong.secure.c.p;

/**
 * Passes the values tagged on the two views to the callback and dismisses the dialog.
 */
public class ConfirmDialogClickListener implements View.OnClickListener {

    private final p callback;
    private final TextView startTag;
    private final TextView endTag;
    private final k dialog;

    public ConfirmDialogClickListener(p callback, TextView startTag, TextView endTag, k dialog) {
        this.callback = callback;
        this.startTag = startTag;
        this.endTag = endTag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // With no callback the click does nothing and the dialog stays open; each tag must be an
        // Integer or null, or the cast fails.
        if (callback != null) {
            callback.a((Integer) startTag.getTag(), (Integer) endTag.getTag());
            dialog.dismiss();
        }
    }
}
