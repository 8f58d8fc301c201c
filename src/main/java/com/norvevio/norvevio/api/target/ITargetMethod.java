package com.norvevio.norvevio.api.target;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.TargetDetail;
import com.norvevio.norvevio.entity.TargetListItem;

/**
 * Target Interface Methods
 */
public interface ITargetMethod {

	/**
	 * @param param
	 *            TargetListParam format
	 * @return QueryResult<TargetListItem>
	 * @throws WalletException
	 */
	QueryResult<TargetListItem> getTargetList(ITargetParamSet.TargetListParam param)
			throws WalletException;

	/**
	 * @param param
	 *            TargetParam
	 * @return TargetDetail
	 * @throws WalletException
	 */
	TargetDetail getTargetDetail(ITargetParamSet.TargetParam param) throws WalletException;

}
