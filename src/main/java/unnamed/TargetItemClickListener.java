/*
 * Item click listener for the target list that opens the detail screen for the tapped target.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.TargetListItem;
import com.norvevio.norvevio.ui.target.TargetDetailActivity;
import com.norvevio.norvevio.ui.target.TargetListActivity;

public class TargetItemClickListener implements AdapterView.OnItemClickListener {
    final TargetListActivity activity;

    public TargetItemClickListener(TargetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Rows whose getItemAtPosition is null open nothing.
        if (parent.getItemAtPosition(position) != null) {
            // The cast selects a Serializable or Parcelable putExtra overload, so the item travels
            // to the detail screen under this key.
            activity.startActivity(new Intent(activity, TargetDetailActivity.class).putExtra(
                    "com.norvevio.norvevio.ui.target.TargetDetailActivity.EXTRA_TARGETITEM",
                    (TargetListItem) parent.getItemAtPosition(position)));
        }

    }
}
