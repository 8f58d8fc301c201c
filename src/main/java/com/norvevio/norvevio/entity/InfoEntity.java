/*
 * News list response nested three deep. data holds the total count and one page of items, and each
 * item holds its own list of image entries that carry only a URL. Nothing here fills any field, so
 * a chain such as getData().getList() can meet null at any step.
 */
package com.norvevio.norvevio.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 资讯列表接口的返回：data 含总数与本页资讯
 */
public class InfoEntity implements Serializable {

	private static final long serialVersionUID = 1L;
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public static class DataBean implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * The total across all pages, not the size of this page's list; comparing the two tells
		 * whether more pages remain.
		 */
		private int count;// 资讯总数
		private List<ListBean> list;

		public int getCount() {
			return count;
		}
		public List<ListBean> getList() {
			return list;
		}

		public static class ListBean implements Serializable {
			private static final long serialVersionUID = 1L;
			private String news_id;
			private String title;
			private String intro;// 摘要
			private String addtime;// 发布时间
			private List<ImageInfoBean> image_info;

			public String getNews_id() {
				return news_id;
			}
			public String getTitle() {
				return title;
			}
			public String getIntro() {
				return intro;
			}
			public String getAddtime() {
				return addtime;
			}
			public List<ImageInfoBean> getImage_info() {
				return image_info;
			}

			public static class ImageInfoBean implements Serializable {
				private static final long serialVersionUID = 1L;
				private String image_url;

				public String getImage_url() {
					return image_url;
				}
			}
		}
	}
}
