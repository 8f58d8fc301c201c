/*
 * Click listener that makes AssigningFragment call fetchData again on every click of the view it
 * is set on.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.assign.AssigningFragment;

public class AssigningRetryClickListener implements View.OnClickListener {
    final AssigningFragment fragment;   //Parent fragment


    public AssigningRetryClickListener(final AssigningFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchData();
    }
}
