/*
 * Builds its content from one inflated layout and drives every child through a single AQuery bound
 * to that view. Each method selects a child by id and then sets its visibility, its text or its
 * click listener.
 */
package com.norvevio.norvevio.base;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;

/**
 * Hint dialog: optional title, a text and two buttons, updatecancel (left) and updaterightnow
 * (right), both reporting to one click listener.
 */
public class HBBaseDialog extends Dialog {
    private AQuery query;

    public HBBaseDialog(Context context) {
        super(context, R.style.HB_Dialog);
        // Inflated with no parent, so the root's layout attributes from the XML are not applied;
        // the HB_Dialog style sets the window's look.
        View view = LayoutInflater.from(context).inflate(R.layout.hb_view_update_dialog, null);
        setContentView(view);
        query = new AQuery(view);
    }

    public void hasTitle(boolean hasTitle) {
        query.id(R.id.dialog_title).visibility(hasTitle ? View.VISIBLE : View.GONE);
    }

    public void setDialogTitle(String title) {
        query.id(R.id.dialog_title).text(title);
    }

    public void isHideRightButton(boolean hide) {
        query.id(R.id.updaterightnow).visibility(hide ? View.GONE : View.VISIBLE);
    }

    /**
     * A null text leaves that button's text as it is.
     */
    public void setButtonText(String left, String right) {
        if (left != null)
            query.id(R.id.updatecancel).text(left);
        if (right != null)
            query.id(R.id.updaterightnow).text(right);
    }

    public void setContent(String content) {
        query.id(R.id.tipone).text(content);
    }

    /**
     * Adds to the text already in tipone instead of replacing it, so call setContent first when
     * both are used.
     */
    public void appedContent(CharSequence content) {
        ((TextView) query.id(R.id.tipone).getView()).append(content);
    }

    public void setClickListener(View.OnClickListener listener) {
        // One listener serves both buttons, so it has to tell them apart by the clicked view's id.
        query.id(R.id.updatecancel).clicked(listener).id(R.id.updaterightnow).clicked(listener);
    }
}
