/*
 * Sets up the image loader and a working folder. initialize must run before any other method,
 * because workFolder is null until then.
 */
package com.norvevio.norvevio.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * 图片加载（universal-image-loader）及头像临时文件
 */
public class ImageManager {

	public static final DisplayImageOptions UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT = new DisplayImageOptions.Builder()
			.cacheInMemory(true).cacheOnDisk(true).bitmapConfig(Bitmap.Config.RGB_565).build();

	private static File workFolder;

	public static void initialize(Context context) {
		// External app storage is preferred. It is null when unavailable, so internal storage is
		// used instead.
		workFolder = context.getExternalFilesDir(null);
		if (workFolder == null) {
			workFolder = context.getFilesDir();
		}
		new File(workFolder, "images").mkdirs();
		ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(context)
				.defaultDisplayImageOptions(UNIVERSAL_IMAGE_LOADER_OPTION_DEFAULT).build());
	}

	public static String getWorkFolder() {
		return workFolder.getAbsolutePath();
	}

	/**
	 * 相机拍照的输出文件
	 */
	public static File createTempImage() {
		// The file name is fixed, so each photo overwrites the last one.
		return new File(getWorkFolder() + "/images/tmp.png");
	}

	/**
	 * 裁剪后的头像文件
	 */
	public static File getCutBitmapFile() {
		return new File(getWorkFolder() + "/images/cut.png");
	}
}
