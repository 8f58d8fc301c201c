/*
 * Click handler that closes the activity's alert dialog and then starts CardActivity from the
 * cash-application screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.ui.card.CardActivity;

public class ApplyCashCardClickListener implements View.OnClickListener {

    final ApplyCashActivity activity;
    public ApplyCashCardClickListener(ApplyCashActivity applyCashActivity) {
        activity=applyCashActivity;
    }
    @Override
    public void onClick(View v) {
        // The alert is closed first, so returning from CardActivity does not show it again.
        activity.getAlertDialog(activity).dismiss();
        Intent intent=new Intent(activity,CardActivity.class);
        activity.startActivity(intent);
    }
}
