/*
 * Pay button handler for one unpaid order. It opens HBPurchaseActivity with the entity as an
 * extra, started for a result with request code 1.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norvevio.norvevio.entity.NoPayStateEntity;
import com.norvevio.norvevio.ui.account.HBPurchaseActivity;

class NonPaidPayClickListener implements View.OnClickListener {

	private final NoPayStateEntity entity;
	final NonPaidAdapter adapter;

	NonPaidPayClickListener(NonPaidAdapter adapter, NoPayStateEntity entity_) {
		this.adapter=adapter;
		this.entity = entity_;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.getActivity(), HBPurchaseActivity.class);
		// The purchase screen must read the entity back under this exact key.
		intent.putExtra("com.norvevio.norvevio.ui.account.PurchaseActivity.EXTRA_NON_PAY", entity);
		// Starting from the host activity means the result is delivered to that activity's
		// onActivityResult, not the fragment's.
		adapter.fragment.getActivity().startActivityForResult(intent, 1);
	}
}
