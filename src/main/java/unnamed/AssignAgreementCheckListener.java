/*
 * Ties the enabled state of the confirm activity's tv_right view to a checkbox. Each check change
 * passes the new checked flag straight to setEnabled.
 */
package unnamed;

import android.widget.CompoundButton;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.assign.AssignConfirmActivity;

public class AssignAgreementCheckListener implements android.widget.CompoundButton.OnCheckedChangeListener {

    final AssignConfirmActivity activity;

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
        activity.getView(R.id.tv_right).setEnabled(flag);
    }

    public AssignAgreementCheckListener(AssignConfirmActivity assignconfirmactivity) {
        activity = assignconfirmactivity;
    }
}
