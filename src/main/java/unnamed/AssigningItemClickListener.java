/*
 * Item-click listener for AssigningFragment's list whose handler does nothing, so tapping a row
 * has no effect beyond holding the fragment reference.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.ui.account.assign.AssigningFragment;

public class AssigningItemClickListener implements AdapterView.OnItemClickListener {
    final AssigningFragment fragment;   //Parent fragment


    public AssigningItemClickListener(final AssigningFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item clicks are ignored.
    }
}
