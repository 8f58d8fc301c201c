/*
 * Text watcher for the detail screen's count field. After each edit it stores the typed count on
 * the screen and greys out or re-enables the buttons to match.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.target.TargetDetailActivity;

public class TargetAmountWatcher implements TextWatcher {
    final TargetDetailActivity activity;

    public TargetAmountWatcher(TargetDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field, or one that holds no count of up to nine digits, resets the count to 0
        // and disables both buttons instead of parsing.
        if (!s.toString().trim().matches("\\d{1,9}")) {
            TargetDetailActivity.setPartCount(activity, 0);
            TargetDetailActivity.getQuery(activity).id(R.id.reduce).backgroundColor(activity.getResources().getColor(R.color.background_gray)).enabled(false);
            TargetDetailActivity.getQuery(activity).id(R.id.ensure_jion).backgroundColor(activity.getResources().getColor(R.color.background_gray)).enabled(false);

        } else {
            // The regex check means this parse cannot throw: nine digits top out at 999,999,999,
            // below Integer.MAX_VALUE, and " 007 " trims and parses to 7.
            TargetDetailActivity.setPartCount(activity, Integer.valueOf(s.toString().trim()));
            // The reduce button is not set directly here; refreshPartButtons runs with the new
            // count already stored.
            TargetDetailActivity.refreshPartButtons(activity);
            // Any valid entry enables confirm, including "0", which passes the regex and stores a
            // count of 0.
            TargetDetailActivity.getQuery(activity).id(R.id.ensure_jion).backgroundColor(activity.getResources().getColor(R.color.main_orange)).enabled(true);
        }
    }

}
