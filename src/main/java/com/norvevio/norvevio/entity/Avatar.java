/*
 * Result response that carries two FTP path strings, ftpPathOriginal and ftpPathDispose, next to
 * the base code and message, with getters only.
 */
package com.norvevio.norvevio.entity;

import com.norvevio.norvevio.api.Result;

public class Avatar extends Result {
	private static final long serialVersionUID = -960183252808273915L;
	private String ftpPathOriginal;
	private String ftpPathDispose;

	public Avatar(String code, String msg) {
		super(code, msg);
	}

	public String getFtpPathOriginal() {
		return ftpPathOriginal;
	}

	public String getFtpPathDispose() {
		return ftpPathDispose;
	}

}
