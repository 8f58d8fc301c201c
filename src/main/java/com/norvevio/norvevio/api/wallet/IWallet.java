/*
 * Declares the single wallet query, which returns a paged QueryResult of a user's Deal records.
 */
package com.norvevio.norvevio.api.wallet;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.Deal;

public interface IWallet {

	/**
	 * 获取用户钱包流水
	 */
	public QueryResult<Deal> GetFundFlowList(WalletParamSet.FundFlowListParam param) throws WalletException;
}
