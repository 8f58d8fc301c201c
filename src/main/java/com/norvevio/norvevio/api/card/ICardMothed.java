/*
 * Declares the bank card service: the two-step card binding, reading and setting the card that
 * receives payments, the platform lookup by bank, the province and city lookup, and the bank list.
 * Each call takes the matching holder from CardSet, except getProvinceAndCity, which takes none.
 * Each may throw WalletException.
 */
package com.norvevio.norvevio.api.card;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.RecePayCard;
import com.norvevio.norvevio.entity.ResultPayBankFirst;

public interface ICardMothed {
    /**
     * 银行卡二次认证
     */
    public ResultPayBankFirst setPayBankFirst(CardSet.PayBankFirst param)
            throws WalletException;

    /**
     * 银行卡认证
     */
    public Result setPayBankSecond(CardSet.PayBankSecond param)
            throws WalletException;

    /**
     * 返回回款银行卡信息
     */
    public RecePayCard getRecePayBankParam(CardSet.GetReceivePayBankParam param)
            throws WalletException;

    /**
     * 设置回款银行卡
     */
    public Result setRecePayBank(CardSet.SetReceivePayBankParam param)
            throws WalletException;

    /**
     * 获取第三方认证码
     */
    public QueryResultPayPlatformId getPlatformId(CardSet.getPayPlatformIdParam param)
            throws WalletException;

    /**
     * 获取城市和省份信息
     */
    public QueryResultProvinceAndCity getProvinceAndCity() throws WalletException;

    /**
     * 获取银行列表
     */
    public QueryResultBanks getBanks(CardSet.GetBanksParam param) throws WalletException;

}
