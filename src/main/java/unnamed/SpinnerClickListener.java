/*
 * Opens the HBDoubleSpinner popup when the spinner layout is clicked and then notifies the
 * optional double-spinner click listener; clicks on views with other ids do nothing.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBDoubleSpinner;

public class SpinnerClickListener implements View.OnClickListener {
    final HBDoubleSpinner spinner;

    public SpinnerClickListener(HBDoubleSpinner hbDoubleSpinner) {
        this.spinner = hbDoubleSpinner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_spinner:
                // The height is adjusted before showing, so the popup appears at its new size
                // directly below the clicked view.
                HBDoubleSpinner.adjustPopupHeight(spinner);
                HBDoubleSpinner.getPopupWindow(spinner).showAsDropDown(v, 0, 0);
                if (null != HBDoubleSpinner.getDsClickListener(spinner))
                    HBDoubleSpinner.getDsClickListener(spinner).onDSClick(v);
                break;
        }

    }
}
