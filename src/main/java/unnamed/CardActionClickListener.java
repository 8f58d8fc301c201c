/*
 * Routes a click to one of four static calls on l by matching the clicked view's id against ai
 * constants. The first two get the agree view and the last two get the protocol view, each with
 * the stored context.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.yintong.secure.c.l;
import com.yintong.secure.d.ai;

/**
 * Dispatches clicks to the matching {@link l} action depending on the clicked view's id.
 */
public class CardActionClickListener implements View.OnClickListener {

    private final Context context;
    private final TextView agreeView;
    private final TextView protocolView;

    public CardActionClickListener(Context context, TextView agreeView, TextView protocolView) {
        this.context = context;
        this.agreeView = agreeView;
        this.protocolView = protocolView;
    }

    @Override
    public void onClick(View v) {
        // An id matching none of the four constants falls through every branch, so the click is
        // ignored.
        int id = v.getId();
        if (id == ai.af) {
            l.a(context, agreeView);
        } else if (id == ai.ah) {
            l.b(context, agreeView);
        } else if (id == ai.ai) {
            l.c(context, protocolView);
        } else if (id == ai.ak) {
            l.d(context, protocolView);
        }
    }
}
