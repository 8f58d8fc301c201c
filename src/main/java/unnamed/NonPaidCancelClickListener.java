/*
 * Cancel button handler for one unpaid order. It stores the entity's id on NonPaidFragment and
 * shows the confirmation dialog; the deletion runs only when the dialog's confirm button is
 * pressed.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.ui.account.order.NonPaidFragment;

/**
 * 删除一个未完成的订单
 */
class NonPaidCancelClickListener implements View.OnClickListener {

	private final NoPayStateEntity entity;
	final NonPaidAdapter adapter;

	NonPaidCancelClickListener(NonPaidAdapter adapter_,NoPayStateEntity entity_) {
		adapter=adapter_;
		this.entity = entity_;
	}

	@Override
	public void onClick(View v) {
		// The id is stored before the dialog opens, so the confirm step acts on this row.
		NonPaidFragment.setOrderId(adapter.fragment, entity.get_id());
		NonPaidFragment.getDialog(adapter.fragment).show();
	}
}
