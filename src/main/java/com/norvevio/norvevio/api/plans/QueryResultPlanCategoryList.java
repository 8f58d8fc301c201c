/*
 * Response for the home page plan categories: a Result whose status comes through the constructor
 * and whose content is seven lists, each of its own nested bean type. Nothing here sets the lists
 * or any bean field; they only have getters. Each getter therefore returns null until the fields
 * are filled from outside. With no renaming annotations, a parser that fills fields by name must
 * find keys that match the field names exactly.
 */
package com.norvevio.norvevio.api.plans;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.entity.Banner;

import java.io.Serializable;
import java.util.List;

/**
 * 首页计划分类：banner、资讯及各类计划
 */
public class QueryResultPlanCategoryList extends Result {
	private static final long serialVersionUID = 3587052177640412915L;

	private List<Banner> bannerList;
	private List<NewsListBean> newsList;
	private List<NewComerListBean> newComerList;// 新手计划
	private List<FinanceListBean> financeList;// 理财计划
	private List<CrowdFundListBean> crowdFundList;// 众筹
	private List<StockListBean> stockList;// 标的
	private List<InsureListBean> insureList;// 保险

	/**
	 * Only the status code and message are set here, so a list may still be null when read.
	 */
	public QueryResultPlanCategoryList(String code, String message) {
		super(code, message);
	}

	public List<Banner> getBannerList() {
		return bannerList;
	}
	public List<NewsListBean> getNewsList() {
		return newsList;
	}
	public List<NewComerListBean> getNewComerList() {
		return newComerList;
	}
	public List<FinanceListBean> getFinanceList() {
		return financeList;
	}
	public List<CrowdFundListBean> getCrowdFundList() {
		return crowdFundList;
	}
	public List<StockListBean> getStockList() {
		return stockList;
	}
	public List<InsureListBean> getInsureList() {
		return insureList;
	}

	public static class NewsListBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String news_id;
		private String title;
		private String describe;

		public String getNews_id() {
			return news_id;
		}
		public String getTitle() {
			return title;
		}
		public String getDescribe() {
			return describe;
		}
	}

	public static class NewComerListBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String planId;
		private String productName;
		/**
		 * Rate and term are display strings, not numbers; any arithmetic on them needs parsing
		 * first.
		 */
		private String productRate;// 年化收益
		private String productDeadLine;// 理财期限
		/**
		 * Held as a number in percent, so 50 means half the amount has been invested.
		 */
		private double invertProgress;// 投资进度（%）

		public String getPlanId() {
			return planId;
		}
		public String getProductName() {
			return productName;
		}
		public String getProductRate() {
			return productRate;
		}
		public String getProductDeadLine() {
			return productDeadLine;
		}
		public double getInvertProgress() {
			return invertProgress;
		}
	}

	public static class FinanceListBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String planId;
		private String planName;
		private String productName;
		private String productRate;
		private String productDeadLine;
		private String tScatterdId;// 散标 id
		private String bidId;

		public String getPlanId() {
			return planId;
		}
		public String getPlanName() {
			return planName;
		}
		public String getProductName() {
			return productName;
		}
		public String getProductRate() {
			return productRate;
		}
		public String getProductDeadLine() {
			return productDeadLine;
		}
		/**
		 * The getter keeps the field's lower-case t prefix as it stands; the field name itself is
		 * what a name-based parser matches.
		 */
		public String gettScatterdId() {
			return tScatterdId;
		}
		public String getBidId() {
			return bidId;
		}
	}

	public static class CrowdFundListBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String proId;
		private String proName;
		private String peopleNum;// 支持人数
		private String raiseMoney;// 已筹金额
		private String surplusDate;// 剩余天数
		/**
		 * The main picture arrives as its own nested object rather than as a plain string.
		 */
		private MainPicBean mainPic;

		public String getProId() {
			return proId;
		}
		public String getProName() {
			return proName;
		}
		public String getPeopleNum() {
			return peopleNum;
		}
		public String getRaiseMoney() {
			return raiseMoney;
		}
		public String getSurplusDate() {
			return surplusDate;
		}
		public MainPicBean getMainPic() {
			return mainPic;
		}

		public static class MainPicBean implements Serializable {
			private static final long serialVersionUID = 1L;
			/**
			 * A single string, despite the list in its name.
			 */
			private String disposePicList;// 图片地址

			public String getDisposePicList() {
				return disposePicList;
			}
		}
	}

	/**
	 * Stock entries carry only a name and a URL string.
	 */
	public static class StockListBean implements Serializable {
		private static final long serialVersionUID = 1L;
		private String planName;
		private String planUrl;

		public String getPlanName() {
			return planName;
		}
		public String getPlanUrl() {
			return planUrl;
		}
	}

	/**
	 * Has no fields, so the entries in insureList carry nothing but their count.
	 */
	public static class InsureListBean implements Serializable {
		private static final long serialVersionUID = 1L;
	}
}
