package com.norvevio.norvevio.api;

import com.google.gson.Gson;
import com.norvevio.norvevio.utils.secret.SecretUtil;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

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
	}

	/**
	 * 分页查询参数：pageindex 为请求的页码，成功取到一页后 setCurrentAddSelf 翻到下一页
	 */
	public class QueryParam extends Param {

		private static final long serialVersionUID = 1L;

		public String pageindex;// 当前页码
		public String pagesize;// 每页条数
		public transient int _startpage;

		public QueryParam(String pageindex, String pagesize) {
			this.pageindex = pageindex;
			this.pagesize = pagesize;
		}

		public void setCurrentAddSelf() {
			pageindex = String.valueOf(Integer.parseInt(pageindex) + 1);
		}
	}
}
