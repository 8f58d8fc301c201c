/*
 * Turns share outcomes into short toasts. For success, error and cancel it shows the platform's
 * display name, looked up through the activity, followed by a fixed message for that outcome. On
 * error it also prints the throwable's message and cause to standard output.
 */
package unnamed;

import android.widget.Toast;

import com.norvevio.norvevio.base.BaseWebViewActivity;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareResultListener implements UMShareListener {
    final BaseWebViewActivity activity;

    public ShareResultListener(BaseWebViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(SHARE_MEDIA platform) {
        Toast.makeText(this.activity, BaseWebViewActivity.getShareMediaName(this.activity, platform) + "分享成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(SHARE_MEDIA platform, Throwable t) {
        System.out.println(t.getMessage() + "..." + t.getCause());

        Toast.makeText(this.activity, BaseWebViewActivity.getShareMediaName(this.activity, platform) + "分享错误", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCancel(SHARE_MEDIA platform) {
        Toast.makeText(this.activity, BaseWebViewActivity.getShareMediaName(this.activity, platform) + "分享取消", Toast.LENGTH_SHORT).show();
    }
}
