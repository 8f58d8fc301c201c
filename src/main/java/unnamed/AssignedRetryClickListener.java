/*
 * Click listener that makes AssignedFragment call fetchData again on every click of the view it is
 * set on.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.assign.AssignedFragment;

public class AssignedRetryClickListener implements View.OnClickListener {
    final AssignedFragment fragment;   //Parent fragment


    public AssignedRetryClickListener(final AssignedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchData();
    }
}
