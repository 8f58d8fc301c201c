/*
 * Runnable that applies one QueryResult to the deal screen. It ends the refresh animation, closes
 * any progress dialog, refills the adapter, and switches between the empty view and the list.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.ui.account.deal.DealFragmentActivity;

public class DealFragmentRefreshTask implements Runnable{

	private final QueryResult result;
	final DealFragmentActivity activity;

	public DealFragmentRefreshTask(DealFragmentActivity dealActivity_,QueryResult result) {
		super();
		this.activity=dealActivity_;
		this.result = result;
	}

	@Override
	public void run() {
		DealFragmentActivity.getPullToRefresh(activity).onRefreshComplete();
		// The progress dialog may never have been created, so it is checked for null first.
		if (DealFragmentActivity.getProgressDialog(activity)!=null) {
			DealFragmentActivity.getProgressDialog(activity).dismiss();
		}
		DealFragmentActivity.getAdapter(activity).clear();
		// The deal list is appended to, not replaced, so it builds up across pull-up pages;
		// pull-down clears it before loading.
		DealFragmentActivity.getDealList(activity).addAll(result.getData());
		if(DealFragmentActivity.getDealList(activity).size()==0){
			DealFragmentActivity.getEmptyView(activity).setVisibility(View.VISIBLE);
			DealFragmentActivity.getListView(activity).setVisibility(View.GONE);
		}else{
			DealFragmentActivity.getEmptyView(activity).setVisibility(View.GONE);
			DealFragmentActivity.getListView(activity).setVisibility(View.VISIBLE);
			System.out.println("VISIBLE");
		}
		// The adapter is refilled from the whole deal list rather than from this page alone.
		DealFragmentActivity.getAdapter(activity).addAll(DealFragmentActivity.getDealList(activity));
	}

}
