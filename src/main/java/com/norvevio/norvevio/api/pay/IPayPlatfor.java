package com.norvevio.norvevio.api.pay;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.OrderResult;

/**
 * Payment methods: getting a payment token for recharge or purchase and
 * paying with that token.
 */
public interface IPayPlatfor {
	/**
	 * 充值获取支付token
	 * 
	 * @param param
	 * @return OrderResult
	 * @throws WalletException
	 */
	OrderResult rechargePayGetToken(PaySet.rechargeGetTokenParam param)throws WalletException;
	/**
	 * 购买获取支付token
	 * 
	 * @param param
	 * @return OrderResult
	 * @throws WalletException
	 */
	OrderResult getPayToken(PaySet.getPayTokenParam param)throws WalletException;
	/**
	 * 充值使用支付token进行支付
	 * 
	 * @param param
	 * @return Result
	 * @throws WalletException
	 */
	Result ensureRechargeZFT(PaySet.ensurePayParam param)throws WalletException;

	/**
	 * 购买使用支付token进行支付
	 * 
	 * @param param
	 * @return Result
	 * @throws WalletException
	 */
	Result ensurePayZFT(PaySet.ensurePayParam param)throws WalletException;
}
