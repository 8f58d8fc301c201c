package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.target.TargetListActivity;

/**
 * Click listener for the target list screen; a click has no effect.
 */
public class TargetListClickListener implements View.OnClickListener {
    final TargetListActivity activity;

    public TargetListClickListener(TargetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

    }
}
