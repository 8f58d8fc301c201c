package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.yintong.secure.c.e;
import com.yintong.secure.e.a;

/**
 * Passes the clicked card (or, for the extra item, no card) to the dialog's
 * callback and dismisses the dialog.
 */
public class CardItemClickListener implements AdapterView.OnItemClickListener {

    final e dialog;

    public CardItemClickListener(e dialog) {
        this.dialog = dialog;
    }

    /**
     * A null card means the extra last item, which calls the no-argument a(). Without a callback
     * the dialog is only dismissed.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        a card = e.d(dialog).getCardAt(position);
        if (e.e(dialog) != null) {
            if (card != null) {
                e.e(dialog).a(card);
            } else {
                e.e(dialog).a();
            }
        }
        // Failures from dismiss() are swallowed after the callback has already run.
        try {
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }
}
