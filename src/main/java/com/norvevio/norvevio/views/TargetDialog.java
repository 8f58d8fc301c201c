/*
 * A bottom-anchored dialog showing a title, a message and two buttons from the target_dialog
 * layout. The constructor applies the dialog style and window animation, then initView inflates
 * the layout, binds an AQuery to it, sizes the window and fills in the text. The chainable setters
 * each look up a child view by id through that AQuery, so they rely on initView having run, which
 * the constructor guarantees. The cancel button gets a default listener that setNegativeListener
 * can replace.
 */
package com.norvevio.norvevio.views;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;

import unnamed.TargetDialogClickListener;

public class TargetDialog extends Dialog {
    /**
     * Default handler for the updatecancel button, attached in initView; a later non-null
     * setNegativeListener call replaces it.
     */
    private View.OnClickListener cancelListener = new TargetDialogClickListener(this);
    private AQuery query;
    private static final String TAG = "SelectDialog";


    public TargetDialog(Context context, boolean cancelable, String title, String content) {
        super(context, R.style.HB_Dialog);
        this.getWindow().setWindowAnimations(R.style.animinandout);
        initView(context, cancelable, title, content );
    }

    private void initView(Context context, boolean cancelable, String title, String content ) {
        View view = LayoutInflater.from(context).inflate(R.layout.target_dialog, null);
        setContentView(view);
        // Only controls cancelling by a touch outside the dialog; back-button cancelling is left
        // at the Dialog default.
        setCanceledOnTouchOutside(cancelable);

        // Every setter below reaches its views through this query, so it must be assigned before
        // setTitle and setMessage are called.
        query = new AQuery(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full width, content height and bottom gravity make the dialog sit as a strip along the
        // bottom edge of the screen.
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        params.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

        setTitle(title);
        setMessage(content);

        query.id(R.id.updatecancel).clicked(cancelListener);
    }

    public TargetDialog setTitle(String t) {
        query.id(R.id.dialog_title).text(t);
        return this;
    }

    public TargetDialog setMessage(String s) {
        query.id(R.id.tipone).text(s);
        return this;
    }

    public TargetDialog setMessage(String s, int gravity) {
        query.id(R.id.tipone).text(s);
        // Applies the gravity to the message text only, for example Gravity.CENTER to center a
        // short tip.
        query.id(R.id.tipone).getTextView().setGravity(gravity);
        return this;
    }

    public TargetDialog setPositiveBtn(String t) {
        query.id(R.id.updaterightnow).text(t);
        return this;
    }

    public TargetDialog setNegativeBtn(String t) {
        query.id(R.id.updatecancel).text(t);
        return this;
    }

    public TargetDialog setPositiveListener(View.OnClickListener onClickListener) {
        // A null listener is ignored, leaving whatever handler is already set.
        if (onClickListener != null)
            query.id(R.id.updaterightnow).clicked(onClickListener);
        return this;
    }

    public TargetDialog setNegativeListener(View.OnClickListener onClickListener) {
        // Passing null keeps the default cancelListener on the cancel button.
        if (onClickListener != null)
            query.id(R.id.updatecancel).clicked(onClickListener);
        return this;
    }

}
