/*
 * Verify-code intercept listener for an InputSmsEditText. doIntercept maps each message through
 * InputSmsEditText.a. onVerifyCodeIntercept writes the code only into a blank field.
 */
package unnamed;

import android.text.TextUtils;

import com.yintong.secure.widget.InputSmsEditText;
import com.yintong.secure.widget.VerifyCodeReceiver;

public class SmsInterceptListener implements VerifyCodeReceiver.VerifyCodeInterceptListener {

	final InputSmsEditText inputView;

	public SmsInterceptListener(InputSmsEditText inputSmsEditText) {
		this.inputView = inputSmsEditText;
	}

	@Override
	public String doIntercept(String message) {
		return InputSmsEditText.a(this.inputView, message);
	}

	@Override
	public void onVerifyCodeIntercept(String code) {
		// Typed input is never overwritten; text made only of spaces counts as empty after trim.
		if (TextUtils.isEmpty(this.inputView.getText().toString().trim()))
			this.inputView.setText(code);

	}

}
