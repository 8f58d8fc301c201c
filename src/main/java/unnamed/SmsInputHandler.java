/*
 * Handler that fills the InputSmsEditText when a message with what 10 arrives. It sets the text
 * that InputSmsEditText.a derives from the String in obj, but only when g.a of that String returns
 * false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.yintong.secure.f.g;
import com.yintong.secure.widget.InputSmsEditText;

public class SmsInputHandler extends Handler {
	
	final InputSmsEditText inputView;

	public SmsInputHandler(InputSmsEditText inputSmsEditText) {
		this.inputView=inputSmsEditText;
	}
	
	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (message.what == 10) {
			// For what 10, obj must be a String or this cast throws ClassCastException.
			String code = (String) message.obj;

			if (!g.a(code))
				inputView.setText(InputSmsEditText.a(this.inputView, code));
		}

	}
}
