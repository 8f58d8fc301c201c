package com.norvevio.norvevio.api.plans;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.Banner;
import com.norvevio.norvevio.entity.CheckPayPwd;
import com.norvevio.norvevio.entity.GetLianLianResult;
import com.norvevio.norvevio.entity.OrderResult;
import com.norvevio.norvevio.entity.ProductionContractResult;
import com.norvevio.norvevio.entity.UserTprotocol;

/**
 * Methods for banners, plan categories and plans, contracts, balance
 * purchases and pay password handling.
 */
public interface IPlansMethod {
	/**
	 * 获取轮播图列表
	 * 
	 * @param param
	 * @return QueryResult of Banner
	 * @throws WalletException
	 */
	QueryResult<Banner> GetBannerList(PlansSet.GetBannerListParam param)
			throws WalletException;
	/**
	 * 获取理财分类列表
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.api.plans.QueryResultPlanCategoryList
	 * @throws WalletException
	 */
	QueryResultPlanCategoryList GetPlanCategoryParam(PlansSet.GetPlanCategoryParam param)
			throws WalletException;
	/**
	 * 获取对应分类的理财产品列表
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.api.plans.QueryResultPlanDetailList
	 * @throws WalletException
	 */
	QueryResultPlanDetailList GetPlansByKindParam(PlansSet.GetPlansByKindParam param)
			throws WalletException;
	/**
	 * 获取理财详情页面的理财合同PdfUrl
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.entity.ProductionContractResult
	 * @throws WalletException
	 */
	ProductionContractResult GetProductionContract(PlansSet.ProductionContractParam param)
			throws WalletException;
	/**
	 * 使用余额支付
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.entity.OrderResult
	 * @throws WalletException
	 */
	OrderResult purchaseByBalance(PlansSet.PurchaseByBalanceParam param)throws WalletException;
	
	/**
	 * 超盟验证用户
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.entity.UserTprotocol
	 * @throws WalletException
	 */
	UserTprotocol getUserTprotocol(PlansSet.TprotocolParam param)throws WalletException;
	/**
	 * 支付密码验证
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.entity.CheckPayPwd
	 * @throws WalletException
	 */
	CheckPayPwd checkPayPwd(PlansSet.CheckPayPwdParam param)throws WalletException;
	/**
	 * 修改支付密码
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.entity.UserTprotocol
	 * @throws WalletException
	 */
	UserTprotocol modifyPayPwd(PlansSet.ModifyPayPwdParam param)throws WalletException;
	/**
	 * 找回支付密码
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.entity.UserTprotocol
	 * @throws WalletException
	 */
	UserTprotocol findPayPwdCheck(PlansSet.FindPayPwdCheckParam param)throws WalletException;
	/**
	 * 获取连连支付token
	 * 
	 * @param param
	 * @return com.norvevio.norvevio.entity.GetLianLianResult
	 * @throws WalletException
	 */
	GetLianLianResult getReqContentForLianlian(PlansSet.getReqContentForLianlianParam param) throws WalletException;
}
