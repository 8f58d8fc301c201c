/*
 * Handles a failed info-list request. It ends the pull-to-refresh animation, clears the loading
 * flag, undoes the page step for a load-more, and shows the error message.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norvevio.norvevio.ui.InfoFragment;

public class InfoErrorListener implements Response.ErrorListener {
    final InfoFragment fragment;
	
	private final int requestType;
	
	public InfoErrorListener(InfoFragment frag,int requestType) {
	    fragment= frag;
		this.requestType = requestType;
	}

	@Override
	public void onErrorResponse(VolleyError error) {
		InfoFragment.getRefreshListView(fragment).onRefreshComplete();
		InfoFragment.setLoading(fragment,false);
		// Type 0 is a pull-down refresh and leaves the page as it is. Type 1 is a load-more whose
		// page was already raised, so page 3 goes back to 2.
		switch(requestType){
			case 1:
			    // a failed load-more rolls the page back
			    InfoFragment.setPage(fragment,InfoFragment.getPage(fragment) - 1);
				break;
		}
		fragment.fail(error.getMessage());
	}
}
