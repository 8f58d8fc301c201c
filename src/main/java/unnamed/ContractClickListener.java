/*
 * Opens one order's contract in the in-app web view, building the page address from the order's
 * contract id and the stored user id.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.norvevio.norvevio.entity.OrderItem;
import com.norvevio.norvevio.ui.web.HBWebViewActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

class ContractClickListener implements android.view.View.OnClickListener {

	private final OrderItem item;
	final ReturningAdapter adapter;
	ContractClickListener(ReturningAdapter adapter, OrderItem item) {
		super();
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.fragment.getActivity(), HBWebViewActivity.class);
		String mOrderUrl = "https://contract.example/contract.html?contractId=";
		// An empty or null contract id leaves the contractId parameter blank, but userId is still
		// appended. For id C1 and user 7 the query ends "contractId=C1&userId=7".
		if (!TextUtils.isEmpty(item.getContractId())) {
			mOrderUrl += (item.getContractId());
		}
		mOrderUrl += ("&userId=");
		intent.putExtra("extra_url", mOrderUrl + SharedPreferencesUtil.getUserId(adapter.fragment.getActivity()));
		adapter.fragment.startActivity(intent);
	}
}
