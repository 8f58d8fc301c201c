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
  public void handleMessage(Message paramMessage)
  {
    String str2 = (String)paramMessage.obj;
    switch (paramMessage.what)
    {
      case 1:
      {

        JSONObject localJSONObject = BaseHelper.string2JSON( str2);
        String str1 = localJSONObject.optString("ret_code");
        String str4 = localJSONObject.optString("ret_msg");

        if ("0000".equals(str1))
        {
          // 获得实例并传入jsonString
          new ResultChecker(str2);
          // 判断交易状态是否为 SUCCESS
          if ("SUCCESS".equalsIgnoreCase(localJSONObject.optString("result_pay")))
          {
            HBSureJoinActivity.deleteNoPayRecordStatic(activity);
            Intent localIntent22 = new Intent(activity, SuccessedActivity.class);
            localIntent22.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TITILE", activity.getString(R.string.purchase_successed));
            localIntent22.putExtra("com.norvevio.norvevio.ui.SuccessedActivity.EXTRA_SUCCESSED_TYPE", activity.getString(R.string.purchase_successed));
            activity.startActivity(localIntent22);
            activity.setResult(2);
            activity.finish();
          }
          else
          {
            BaseHelper.showDialog(activity, "提示", new StringBuilder(String.valueOf(str4)).append("，交易状态码:").append(str1).toString(), android.R.drawable.ic_dialog_alert);
            HBSureJoinActivity.saveNoPayRecordStatic(activity);
          }
        }
        else if ("2008".equals(str1))
        {
          if ("PROCESSING".equalsIgnoreCase(localJSONObject.optString("result_pay")))
            BaseHelper.showDialog(activity, "提示", new StringBuilder(String.valueOf(localJSONObject.optString("ret_msg"))).append("交易状态码：").append(str1).toString(), android.R.drawable.ic_dialog_alert);
          HBSureJoinActivity.saveNoPayRecordStatic(activity);
        }
        else
        {
          // 其他返回码，显示错误信息
          BaseHelper.showDialog(activity, "提示", new StringBuilder(String.valueOf(str4)).append("，交易状态码:").append(str1).toString(), android.R.drawable.ic_dialog_alert);
          HBSureJoinActivity.saveNoPayRecordStatic(activity);
        }
        break;
      }
      default:
        break;
    }
    super.handleMessage(paramMessage);
  }
  final HBSureJoinActivity activity;
}
