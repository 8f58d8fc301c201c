/*
 * Makes a click on any view it is attached to behave like the Back key on the assignment success
 * screen.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.assign.AssignSuccessApply;

public class AssignSuccessClickListener implements android.view.View.OnClickListener {

    final AssignSuccessApply activity;

    public void onClick(View view) {
        activity.onBackPressed();
    }

    public AssignSuccessClickListener(AssignSuccessApply assignsuccessapply) {
        activity = assignsuccessapply;
    }
}
