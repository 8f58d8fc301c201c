/*
 * Handles the buttons of NonPaidFragment's confirmation dialog by view id. updatecancel only
 * closes the dialog. updaterightnow closes it and calls confirmDelete for the stored order id. Any
 * other id is ignored.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.order.NonPaidFragment;

public class NonPaidDialogClickListener implements View.OnClickListener {
	
	final NonPaidFragment fragment;

	public NonPaidDialogClickListener(NonPaidFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.updatecancel:
			NonPaidFragment.getDialog(fragment).dismiss();
			break;
		case R.id.updaterightnow:
			NonPaidFragment.getDialog(fragment).dismiss();
			NonPaidFragment.confirmDelete(fragment);
			break;

		default:
			break;
		}
	}

}
