/*
 * Opens the HBSpinner popup directly below the clicked view when that view is the spinner layout,
 * resizing the popup first; other view ids are ignored and no listener is told of the click.
 */
package unnamed;

import android.view.View;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.views.HBSpinner;

public class SpinnerOpenClickListener implements View.OnClickListener{

    final HBSpinner spinner;

    public SpinnerOpenClickListener(HBSpinner hbSpinner) {
        this.spinner = hbSpinner;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_spinner:
                HBSpinner.resizePopup(spinner);
                HBSpinner.getPopupWindow(spinner).showAsDropDown(v, 0, 0);
                break;
            default:
                break;
        }

    }
}
