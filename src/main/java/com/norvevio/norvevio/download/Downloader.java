/*
 * Downloads a URL into a fixed file in the app's private files directory and reports progress.
 * downFile deletes any previous copy, opens the stream through getInputStreamFromURL, which stores
 * the HttpURLConnection in a field, and then calls writeFile, which reads that connection's
 * content length. writeFile must therefore run after getInputStreamFromURL on the same instance.
 * While bytes are copied, downloadedBytes is updated, and a Timer task started in writeFile
 * samples it every half second for the listener.
 */
package com.norvevio.norvevio.download;

import android.content.Context;

import com.norvevio.norvevio.utils.Log;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Timer;

import unnamed.DownloadProgressTimerTask;

public class Downloader {
	private static final String LOG_TAG = "downloader";
	public static final String FILE_NAME = "HBWallet.apk";
	private static final int BUFFER_SIZE = 1024 * 4;

	private Context context;
	private Timer timer;
	private HttpURLConnection connection;
	/**
	 * Written by the copying thread and read by the timer task through getDownloadedBytes.
	 */
	private int downloadedBytes;
	private String filesDir;

	public static Timer getTimer(Downloader downloader) {
		return downloader.timer;
	}

	public static int getDownloadedBytes(Downloader downloader) {
		return downloader.downloadedBytes;
	}
	
	public Downloader(Context ctx){
		context = ctx;
		filesDir = context.getFilesDir() + "/";
		timer = new Timer();
	}

	public File getApkFile() {
		return new File(filesDir + FILE_NAME);
	}
	
	public int downFile(String urlStr, DownloadListener l) {
		InputStream is = null;
		// Stays -1 unless writeFile returns a file. A null stream or any exception also leaves -1,
		// while success gives 0.
		int result = -1;
		try {
			if (isFileExist(FILE_NAME)) {
				deleteFile(FILE_NAME);
			}
			is = getInputStreamFromURL(urlStr);
			if (is != null) {
				File file = writeFile(FILE_NAME, is, l);
				if (file == null) {
					result = -1;
				} else {
					result = 0;
				}
			}
		} catch (Exception e) {
			Log.e(LOG_TAG, e.getMessage(), e);
		} finally {
			if (is != null) {
				try {
					is.close();
				} catch (IOException e) {
					Log.e(LOG_TAG, e.getMessage(), e);
				}
			}
		}

		return result;
	}
	
	public InputStream getInputStreamFromURL(String urlStr) {
		InputStream is = null;

		try {
			URL url = new URL(urlStr);
			connection = (HttpURLConnection) url.openConnection();
			// Asking for the identity encoding keeps the server from compressing the body, so
			// getContentLength matches the number of bytes read.
			connection.setRequestProperty( "Accept-Encoding", "identity" ) ;
			is = connection.getInputStream();
		} catch (MalformedURLException e) {
			Log.e(LOG_TAG, e.getMessage(), e);
		} catch (IOException e) {
			Log.e(LOG_TAG, e.getMessage(), e);
		}

		// Returns null when the URL is malformed or the connection fails; the caller treats that
		// as failure.
		return is;
	}

	public File writeFile(String fileName, InputStream is, DownloadListener l) {
		OutputStream os = null;
		File file = null;
		try {
			file = createFile(fileName);

			os = context.openFileOutput(fileName, Context.MODE_WORLD_READABLE);
			byte[] data = new byte[BUFFER_SIZE];
			int bytesWritten = 0;
			int tmpByteRecord = 0;
			// This is the content length from the connection opened by getInputStreamFromURL. It
			// can be -1 when the server does not send a length.
			int unitSize = connection.getContentLength();
			downloadedBytes = 0;
			if (l != null) {
				DownloadProgressTimerTask timerTask = new DownloadProgressTimerTask(this, unitSize, l);
				// Runs immediately and then every 500 ms on the timer's own thread, reading
				// downloadedBytes while this loop writes it.
				timer.schedule(timerTask, 0, 1000/2); // 0.5sec
			}
			// Copies in chunks of up to 4096 bytes. For a 10,000-byte body, reads of 4096, 4096
			// and 1808 bytes move downloadedBytes to 4096, 8192 and then 10000.
			while ((tmpByteRecord = is.read(data)) > 0) {
				bytesWritten += tmpByteRecord;
				downloadedBytes = bytesWritten;
				os.write(data, 0, tmpByteRecord);
			}
			os.flush();
		} catch (Exception e) {
			Log.e(LOG_TAG, e.getMessage(), e);
			// Any failure during the copy returns null, which makes downFile report -1.
			file = null;
		} finally {
			if (os != null) {
				try {
					os.close();
				} catch (IOException e) {
					Log.e(LOG_TAG, e.getMessage(), e);
				}
			}
		}

		return file;

	}

	public File createFile(String fileName) throws IOException {
		File file = new File(filesDir + fileName);
		file.createNewFile();
		return file;
	}
	
	public boolean isFileExist(String fileName) {
		File file = new File(filesDir + fileName); 
		return file.exists();
	}
	
	public void deleteFile(String fileName) {
		File file = new File(filesDir + fileName); 
		delete(file);
	}
	
	/**
	 * Removes a directory's children depth-first before removing the directory itself. A path that
	 * is neither a file nor a directory, such as one that does not exist, is left untouched.
	 */
	public void delete(File f){
		if(f.isFile()){
			Log.d(LOG_TAG, "delete file -- "+f.getName());
			f.delete();
		}else if(f.isDirectory()){
			File[] files = f.listFiles();
			if(files==null||files.length==0){
				Log.d(LOG_TAG, "delete file dir-- "+f.getName());
				f.delete();
			}else{
				for(int i=0;i<files.length;i++){
					delete(files[i]);
				}
				f.delete();
			}
		}
	}
	
	public interface DownloadListener {
		public void update(int downloadedPercentage);
	}

}
