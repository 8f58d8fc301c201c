/*
 * UpdateEntity is a Result that also carries a version, a download URL, a description and an
 * update type, all read-only Strings. updateType is text, so callers make any branching on it
 * through a string comparison.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

import java.io.Serializable;

public class UpdateEntity extends Result implements Serializable {

	private static final long serialVersionUID = 2796429522567227343L;

	private String appVersion;
	private String downloadUrl;
	private String updateDesc;
	private String updateType;

	public UpdateEntity(String resultCode, String resultMessage) {
		super(resultCode, resultMessage);
	}

	public String getAppVersion() {
		return appVersion;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public String getUpdateDesc() {
		return updateDesc;
	}

	public String getUpdateType() {
		return updateType;
	}

}
