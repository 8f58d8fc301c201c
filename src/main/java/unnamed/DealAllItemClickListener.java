/*
 * Item-click listener for DealAllFragment's list whose handler does nothing, so tapping a row has
 * no effect beyond holding the fragment reference.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.ui.account.deal.DealAllFragment;

public class DealAllItemClickListener implements AdapterView.OnItemClickListener {
    final DealAllFragment fragment;   //Parent fragment


    public DealAllItemClickListener(final DealAllFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Item clicks are ignored.
    }
}
