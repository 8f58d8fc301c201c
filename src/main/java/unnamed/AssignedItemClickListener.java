/*
 * Item-click listener for AssignedFragment's list whose handler does nothing, so tapping a row has
 * no effect beyond holding the fragment reference.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.ui.account.assign.AssignedFragment;

public class AssignedItemClickListener implements AdapterView.OnItemClickListener {
    final AssignedFragment fragment;   //Parent fragment


    public AssignedItemClickListener(final AssignedFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item clicks are ignored.
    }
}
