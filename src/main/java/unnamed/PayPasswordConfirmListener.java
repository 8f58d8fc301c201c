/*
 * Confirm-button listener for the pay password dialog on the recharge screen. On click it reads
 * the password field, queues a CheckPayPasswordTask and closes the hint dialog.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;

public class PayPasswordConfirmListener implements View.OnClickListener {

  public PayPasswordConfirmListener(HBRechargeActivity activity, View view) {

    this.activity = activity;
    this.view = view;

  }

  @Override
  public void onClick(View v) {
    // Looked up on each click and stored in passwordInput, which CheckPayPasswordTask reads when
    // it runs, so it has to be set before the task is queued.
    this.passwordInput = (EditText) this.view.findViewById(R.id.pay_password);
    this.activity.executeRequest(new CheckPayPasswordTask(this, "", 0, ""));
    HBRechargeActivity.getHintDialog(this.activity).dismiss();
  }

  final HBRechargeActivity activity;
  EditText passwordInput;
  private final View view;
}
