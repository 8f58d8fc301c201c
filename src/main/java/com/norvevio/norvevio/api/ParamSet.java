/*
 * Request parameter classes that turn their fields into a request body in one of two forms.
 * toEncryptString serialises the object with Gson, encrypts the JSON through SecretUtil and
 * URL-encodes the result as a single param value. toString writes each field as its own form pair.
 * QueryParam adds the paging fields.
 */
package com.norvevio.norvevio.api;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.norvevio.norvevio.utils.secret.SecretUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 请求参数基类
 */
public interface ParamSet {

	public class Param implements Serializable {

		private static final long serialVersionUID = 1L;

		private String uuid;

		public void setUuid(String uuid) {
			this.uuid = uuid;
		}

		/**
		 * 参数转为 JSON，3DES 加密后作为 param 字段发送
		 */
		public String toEncryptString() throws WalletException {
			try {
				return "param=" + URLEncoder.encode(SecretUtil.encryption(new Gson().toJson(this)), "utf-8");
			} catch (UnsupportedEncodingException e) {
				throw new WalletException(e, new Result("-7"));
			}
		}

		/**
		 * 参数不加密，按表单格式 key=value&amp;key=value 发送（Wallet.getUpdate）
		 */
		@Override
		public String toString() {
			Uri.Builder builder = new Uri.Builder();
			// Each top-level JSON value must be a primitive for getAsString to work. Gson leaves
			// out null fields by default, so they send no pair.
			for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(this).getAsJsonObject().entrySet()) {
				builder.appendQueryParameter(entry.getKey(), entry.getValue().getAsString());
			}
			return builder.build().getEncodedQuery();
		}
	}

	/**
	 * 分页查询参数：pageindex 为请求的页码，成功取到一页后 setCurrentAddSelf 翻到下一页
	 */
	public class QueryParam extends Param {

		private static final long serialVersionUID = 1L;

		public String pageindex;// 当前页码
		public String pagesize;// 每页条数
		/**
		 * Being transient keeps this field out of both Gson forms, so it never leaves the client.
		 */
		public transient int _startpage;

		public QueryParam(String pageindex, String pagesize) {
			this.pageindex = pageindex;
			this.pagesize = pagesize;
		}

		public void setCurrentAddSelf() {
			// "1" becomes "2". A pageindex that is not an integer throws NumberFormatException.
			pageindex = String.valueOf(Integer.parseInt(pageindex) + 1);
		}
	}
}
