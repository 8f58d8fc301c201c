/*
 * Handles a failed FindFragment load. It ends the refresh animation, clears the loading flag,
 * undoes the page increase for type 1 loads, and reports the error message through the fragment.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.norvevio.norvevio.ui.FindFragment;

public class LoadDataErrorListener implements Response.ErrorListener {
    final FindFragment fragment;
    private final int loadType;

    public LoadDataErrorListener(FindFragment findFragment, int i) {
        fragment = findFragment;
        loadType = i;
    }

    public void onErrorResponse(VolleyError volleyError) {
        FindFragment.getListView(fragment).onRefreshComplete();
        FindFragment.setLoading(fragment, false);
        // Type 1 matches the pull-up path in FindRefreshListener, which raised the page before
        // loading. For example, page 3 returns to 2.
        switch (loadType) {
            case 1:
                FindFragment.setPageNumber(fragment, FindFragment.getPageNumber(fragment) - 1);
                break;
        }
        fragment.fail(volleyError.getMessage());
    }
}
