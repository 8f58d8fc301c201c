/*
 * UI-thread success path for mobile binding. It closes the dialog, shows a success notice and
 * marks the result OK. It then saves the entered phone number, opens the success screen with title
 * and type extras, and leaves the binding screen.
 */
package unnamed;

import android.content.Intent;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.SuccessedActivity;
import com.norvevio.norvevio.ui.account.BindingMobileActivity;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class BindingSuccessRunnable implements Runnable {

    @Override
    public void run() {
        BindingMobileActivity.getProgressDialog(activity).dismiss();
        activity.success(R.string.binding_successed);
        // -1 is Activity.RESULT_OK; it is set before onBackPressed so the caller sees it.
        activity.setResult(-1);
        Intent intent_binding = new Intent(activity, SuccessedActivity.class);
        intent_binding.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE", activity.getString(R.string.modify_phone_successed));
        intent_binding.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE", activity.getString(R.string.modify_phone_successed));
        // The number is trimmed of surrounding whitespace and read from the field before the
        // screen is left.
        SharedPreferencesUtil.saveBindingPhone(activity, BindingMobileActivity.getQuery(activity).id(R.id.registermobile).getText().toString().trim());
        activity.startActivityWithAnim(intent_binding);
        activity.onBackPressed();
    }

    public BindingSuccessRunnable(BindingMobileActivity bindingmobileactivity) {
    	activity = bindingmobileactivity;
    }

    final BindingMobileActivity activity;
}
