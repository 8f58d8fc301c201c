/*
 * Click listener for the success screen. Only a click on the finish view is handled, by going
 * back; clicks on any other view are ignored.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.TargetSuccessedActivity;

public class TargetSuccessedClickListener implements android.view.View.OnClickListener {

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
        case R.id.tv_finish:
            activity.onBackPressed();
            break;
        }
    }

    public TargetSuccessedClickListener(TargetSuccessedActivity targetsuccessedactivity) {
        activity = targetsuccessedactivity;
    }

    final TargetSuccessedActivity activity;
}
