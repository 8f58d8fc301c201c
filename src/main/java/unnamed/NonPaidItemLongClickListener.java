/*
 * A long press on an unpaid-order row stores that entity's id on NonPaidFragment and opens the
 * same confirmation dialog as the cancel button.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.ui.account.order.NonPaidFragment;

public class NonPaidItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final NonPaidFragment fragment;

	public NonPaidItemLongClickListener(NonPaidFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		NoPayStateEntity entity = (NoPayStateEntity) parent.getAdapter().getItem(position);
        // A null item leaves the stored id and the dialog unchanged.
        if (entity != null) {
            NonPaidFragment.setOrderId(fragment, entity.get_id());

            NonPaidFragment.getDialog(fragment).show();
        }
		// Returning false marks the long click as not consumed.
		return false;
	}

}
