/*
 * Asks the signed orders fragment to fetch data again each time the view it is set on is clicked.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.order.SignFragment;

public class SignClickListener implements View.OnClickListener {
	
	final SignFragment fragment;

	public SignClickListener(SignFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		fragment.fetchData();
	}
}
