/*
 * Forwards a tapped row of the fragment's list to the fragment as an Assign.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.Assign;
import com.norvevio.norvevio.ui.account.assign.AssignableFragment;

public class AssignableItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    final AssignableFragment fragment;

    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l) {
        // The item is read from the adapter at the tapped position. A null item is ignored, so
        // onAssignClicked is only ever called with a non-null Assign.
        Assign myassign = (Assign)adapterview.getAdapter().getItem(i);
        if (myassign != null) {
            AssignableFragment.onAssignClicked(fragment, myassign);
        }
    }

    public AssignableItemClickListener(AssignableFragment assignablefragment) {
        fragment = assignablefragment;
    }
}
