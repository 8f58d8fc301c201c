/*
 * Click listener that makes DealAllFragment call fetchData again on every click of the view it is
 * set on.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.ui.account.deal.DealAllFragment;

public class DealAllRetryClickListener implements View.OnClickListener {
    final DealAllFragment fragment;   //Parent fragment


    public DealAllRetryClickListener(final DealAllFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.fetchData();
    }
}
