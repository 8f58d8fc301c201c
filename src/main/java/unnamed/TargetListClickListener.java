package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.target.TargetListActivity;

/**
 * Footer "more" click of the target list screen: loads the next page.
 */
public class TargetListClickListener implements View.OnClickListener {
    final TargetListActivity activity;

    public TargetListClickListener(TargetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showLoadingFootView();
        TargetListActivity.requestTargets(activity);
    }
}
