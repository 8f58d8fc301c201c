/*
 * Builds a crop intent for a picture uri that asks for a square 200 by 200 PNG, and starts it for
 * a result.
 */
package com.norvevio.norvevio.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 调用系统裁剪头像，结果写入 ImageManager.getCutBitmapFile()，请求码 2
 */
public class CutPhotoUtil {

	public static final int REQUEST_CUT_PHOTO = 2;

	public static void cutPhoto(Activity activity, Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 200);
		intent.putExtra("outputY", 200);
		// With return-data false, the image comes back through the EXTRA_OUTPUT file and not in
		// the result intent.
		intent.putExtra("return-data", false);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(ImageManager.getCutBitmapFile()));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
		// If no app handles the crop action, this throws ActivityNotFoundException.
		activity.startActivityForResult(intent, REQUEST_CUT_PHOTO);
	}
}
