/*
 * Declares the credit-assignment operations. Three methods list credits by stage (assignable,
 * assigning, assigned), and each has its own param and result type that adds a total value. Three
 * more list orders and all take the same GetOrderListParam. The last two request a transfer,
 * either manual or quick, and both return AssignApply. Every method reports failure with
 * WalletException.
 */
package com.norvevio.norvevio.api.assign;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.Assign;
import com.norvevio.norvevio.entity.AssignApply;

public interface HBplanAssignMothed {
	/**
	 * 得到可转让债权列表
	 */
	public QueryResultAssignable getAssignList(
			HBPlanAssignParamSet.GetAssignListParam param)
			throws WalletException;

	/**
	 * 得到转让中的列表
	 */
	public QueryResultAssigning getInAssignList(
			HBPlanAssignParamSet.GetInAssignListParam param)
			throws WalletException;

	/**
	 * 得到已转让列表
	 */
	public QueryResultAssigned getAssignCompList(
			HBPlanAssignParamSet.GetAssignCompListParam param)
			throws WalletException;

	/**
	 * 得到各中转状态的订单列表
	 */
	public QueryResult<Assign> getOrderListByStatus(
			HBPlanAssignParamSet.GetOrderListParam param)
			throws WalletException;

	/**
	 * 得到转让中订单列表
	 */
	public QueryResult<Assign> getAssignInOrderList(
			HBPlanAssignParamSet.GetOrderListParam param)
			throws WalletException;

	/**
	 * 得到已转让订单列表
	 */
	public QueryResult<Assign> getAssignCompOrderList(
			HBPlanAssignParamSet.GetOrderListParam param)
			throws WalletException;

	/**
	 * 手动债权转让
	 */
	public AssignApply selectAssignCredit(
			HBPlanAssignParamSet.CreditAssignSelectParam param)
			throws WalletException;

	/**
	* 快速债权转让
	*/
	public AssignApply quickCredit(HBPlanAssignParamSet.QuickCreditParam param) throws WalletException;
}
