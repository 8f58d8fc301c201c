/*
 * Handler that reads the JSON string posted in a message with what == 1. Depending on ret_code and
 * result_pay, it either deletes the unpaid record and finishes with a success page, or shows the
 * returned message and saves the order as unpaid.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.lianlianpay.ResultChecker;
import com.norvevio.norvevio.ui.SuccessedActivity;
import com.norvevio.norvevio.ui.account.HBSureJoinActivity;
import com.norvevio.norvevio.utils.BaseHelper;

import org.json.JSONObject;

public class PayResultHandler extends Handler {
  public PayResultHandler(final HBSureJoinActivity activity) {
    this.activity = activity;
  }

  @Override
  public void handleMessage(Message msg)
  {
    // Every message must carry a String or null in obj, or this cast throws ClassCastException
    // before what is checked.
    String result = (String) msg.obj;
    switch (msg.what)
    {
      case 1:
      {

        JSONObject json = BaseHelper.string2JSON( result);
        // optString returns an empty string for a missing key, so a reply without ret_code falls
        // through to the final else branch.
        String retCode = json.optString("ret_code");
        String retMsg = json.optString("ret_msg");

        // The order counts as paid only when ret_code is 0000 and result_pay is SUCCESS in any
        // letter case; 0000 with any other result_pay shows the message with the code and saves
        // the unpaid record.
        if ("0000".equals(retCode))
        {
          // 获得实例并传入jsonString
          new ResultChecker(result);
          // 判断交易状态是否为 SUCCESS
          if ("SUCCESS".equalsIgnoreCase(json.optString("result_pay")))
          {
            // The unpaid record is deleted before the success page opens, and result code 2 is set
            // before finish so the caller receives it.
            HBSureJoinActivity.deleteNoPayRecordStatic(activity);
            Intent intent = new Intent(activity, SuccessedActivity.class);
            intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE", activity.getString(R.string.purchase_successed));
            intent.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE", activity.getString(R.string.purchase_successed));
            activity.startActivity(intent);
            activity.setResult(2);
            activity.finish();
          }
          else
          {
            BaseHelper.showDialog(activity, "提示", retMsg + "，交易状态码:" + retCode, android.R.drawable.ic_dialog_alert);
            HBSureJoinActivity.saveNoPayRecordStatic(activity);
          }
        }
        else if ("2008".equals(retCode))
        {
          // For 2008 the dialog appears only when result_pay is PROCESSING, but the unpaid record
          // is saved in every case; for example, ret_code 2008 with result_pay WAITING saves it
          // without showing anything.
          if ("PROCESSING".equalsIgnoreCase(json.optString("result_pay")))
            BaseHelper.showDialog(activity, "提示", json.optString("ret_msg") + "交易状态码：" + retCode, android.R.drawable.ic_dialog_alert);
          HBSureJoinActivity.saveNoPayRecordStatic(activity);
        }
        else
        {
          // 其他返回码，显示错误信息
          BaseHelper.showDialog(activity, "提示", retMsg + "，交易状态码:" + retCode, android.R.drawable.ic_dialog_alert);
          HBSureJoinActivity.saveNoPayRecordStatic(activity);
        }
        break;
      }
      default:
        break;
    }
    // The superclass call runs for every message, whichever branch was taken.
    super.handleMessage(msg);
  }
  final HBSureJoinActivity activity;
}
