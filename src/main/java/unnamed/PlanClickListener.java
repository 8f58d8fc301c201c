/*
 * Click listener that calls toPlan on the fragment's host activity. The host must be an
 * OrderFragmentActivity, otherwise the cast throws ClassCastException.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.base.BaseSlideFragment;
import com.norvevio.norvevio.ui.account.order.OrderFragmentActivity;

public class PlanClickListener implements View.OnClickListener {
    final BaseSlideFragment fragment;

    public PlanClickListener(BaseSlideFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        ((OrderFragmentActivity) fragment.getActivity()).toPlan();
    }
}
