/*
 * Looks up entry b at the clicked position through a.a() and hands it to listener d, then
 * dismisses dialog k. The listener therefore runs before the dialog closes.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yintong.secure.c.a;
import com.yintong.secure.c.d;
import com.yintong.secure.c.k;
import com.yintong.secure.e.b;

/**
 * Passes the clicked entry to the listener and dismisses the dialog.
 */
public class DialogItemClickListener implements AdapterView.OnItemClickListener {

    private final d listener;
    private final k dialog;

    public DialogItemClickListener(d listener, k dialog) {
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only the position is used; the parent, view and row id are ignored.
        b bank = a.a().a(position);
        listener.a(bank);
        dialog.dismiss();
    }
}
