/*
 * Keeps the activity's invite code in step with the edit field and toggles the OK button after
 * each edit.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.InviteCodeActivity;

/**
 * Stores the typed invite code and enables the OK button when it is not empty.
 */
public class InviteCodeTextWatcher implements TextWatcher {

    final InviteCodeActivity activity;

    public InviteCodeTextWatcher(InviteCodeActivity inviteCodeActivity) {
        this.activity = inviteCodeActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The whole text replaces the stored code on every change, so the field stays the only
        // source of the value.
        activity.setInviteCode(activity, s.toString());
        // TextUtils.isEmpty is true for null or length zero. Typing "A" enables the button,
        // deleting back to nothing disables it, and a lone space still enables it.
        activity.getQuery(activity).id(R.id.btn_ok).enabled(!TextUtils.isEmpty(activity.getInviteCode(activity)));
    }
}
