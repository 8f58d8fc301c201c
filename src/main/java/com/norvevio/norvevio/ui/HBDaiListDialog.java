/*
 * Shows a dialog pinned full-width to the bottom of the screen, with album, camera and cancel
 * buttons. The constructor casts the context to Activity, inflates and sizes the window, and
 * routes all three clicks to one shared listener. launchCamera and launchGallery start activities
 * for result on that owning activity with request codes 0 and 1, so its onActivityResult can tell
 * the two apart. markOutFromApp sets the out-from-app flag on the owner when it is a
 * BaseFragmentActivity or a SettingActivity, and does nothing for other types.
 */
package com.norvevio.norvevio.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.base.BaseActivity;
import com.norvevio.norvevio.base.BaseFragmentActivity;
import com.norvevio.norvevio.ui.account.SettingActivity;
import com.norvevio.norvevio.utils.ImageManager;

import java.io.File;

import unnamed.DaiListDialogClickListener;

/**
 * <p>
 * 打开相册和相机的按钮
 *
 */
public class HBDaiListDialog extends Dialog {
    private static final String IMAGE_TYPE = "image/*";
    private AQuery query;
    private Activity activity;

    /**
     * Field initializers run before the constructor body, so this listener exists when bindClicks
     * uses it.
     */
    private View.OnClickListener clickListener = new DaiListDialogClickListener(this);


    public HBDaiListDialog(Context context) {
        super(context, R.style.HB_Dialog);
        this.activity = (Activity) context;
        // initWindow must run before bindClicks, because it creates the AQuery that bindClicks
        // uses.
        initWindow(context);
        bindClicks();
        Window windows = getWindow();
        windows.setWindowAnimations(R.style.animinandout);
    }

    private void bindClicks() {
        query.id(R.id.tv_photo_store).clicked(clickListener).id(R.id.tv_camera).clicked(
                clickListener).id(R.id.tv_cancel).clicked(clickListener);
    }

    private void initWindow(Context context) {

        View view = LayoutInflater.from(context).inflate(R.layout.hb_view_list_dialog, null);
        setContentView(view);
        this.query = new AQuery(view);
        Window window = this.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // Bottom gravity, full width and wrap-content height make the dialog sit along the lower
        // edge of the screen.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    public void launchCamera() {
        // The camera writes its photo to this temporary file's URI through EXTRA_OUTPUT.
        File file = ImageManager.createTempImage();
        // 调用android自带的照相机
        Uri tempImgUri = Uri.fromFile(file);

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // 将相机拍摄到的照片存放到该文件夹下，结果通过onactiviry的onactivityresult方法来返回
        intent.putExtra(MediaStore.EXTRA_OUTPUT, tempImgUri);
        // Request code 0 marks a camera result, which the BaseActivity cast that follows expects
        // the owner to be.
        activity.startActivityForResult(intent, 0);
        ((BaseActivity) activity).animFromRight();
    }

    public void launchGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType(IMAGE_TYPE);
        // Request code 1 marks a gallery pick; unlike the camera path, no slide animation is
        // applied.
        activity.startActivityForResult(intent, 1);
    }

    public static void markOutFromApp(HBDaiListDialog d) {
        d.markOutFromApp();
    }

    private void markOutFromApp() {
        if (activity instanceof BaseFragmentActivity) {
            ((BaseFragmentActivity) activity).setOutFromApp(true);
        } else if (activity instanceof SettingActivity) {
            ((SettingActivity) activity).setOutFromApp(true);
        }
    }
}
