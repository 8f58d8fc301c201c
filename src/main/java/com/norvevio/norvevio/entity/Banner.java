/*
 * Read-only banner record holding a target request URL, a title, an FTP image path and a sort
 * number, all as strings.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;

public class Banner implements Serializable{

	private static final long serialVersionUID = -6774134977930998382L;
	
	private String requestURL;//请求地址（URL）
	private String bannerName;// 标题
	private String ftpPath;// FTP路径
	/**
	 * Held as text, so sorting banners by it needs a numeric parse; a plain string comparison puts
	 * "10" before "2".
	 */
	private String sortNumber;// 排序号
	
	public String getRequestURL() {
		return requestURL;
	}
	public String getBannerName() {
		return bannerName;
	}
	public String getFtpPath() {
		return ftpPath;
	}
	public String getSortNumber() {
		return sortNumber;
	}
	
}
