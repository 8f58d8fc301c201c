package com.norvevio.norvevio.api.assets;

import com.norvevio.norvevio.api.MyAssetsResult;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.AccumulatedIncome;
import com.norvevio.norvevio.entity.FinanceEntity;

/**
 * Asset queries for one user; both take the same id parameter and report failures as
 * WalletException.
 */
public interface IAssets {

	/**
	 * query user assets
	 * @param p  user id
	 * @return own asset
	 * @throws WalletException
	 */
	public MyAssetsResult<FinanceEntity> getAssets(AssetsParamSet.IdParam p) throws WalletException;
	
	/**
	 * query user accumulate
	 * @param p id
	 * @return  accumulate
	 * @throws WalletException
	 */
	public AccumulatedIncome getAccumulatedIncome(AssetsParamSet.IdParam p) throws WalletException;
}
