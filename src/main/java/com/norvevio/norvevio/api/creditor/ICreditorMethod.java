/*
 * Declares the creditor service: a paged creditor list, creditor details returned as a paged
 * QueryResult rather than a single object, and a contract check for a transfer. Each call takes
 * the matching holder from ICreditorParamSet and may throw WalletException.
 */
package com.norvevio.norvevio.api.creditor;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.ContractResult;
import com.norvevio.norvevio.entity.Creditor;
import com.norvevio.norvevio.entity.CreditorDetail;

public interface ICreditorMethod {
    /**
     * 获取债权列表
     */
    public QueryResult<Creditor> getCreditList(
			ICreditorParamSet.CreditorListParam param) throws WalletException;
    /**
     * 获取债权详情
     */
    public QueryResult<CreditorDetail> getCreditorDetail(
			ICreditorParamSet.CreditorDetailParam param) throws WalletException;
    /**
     * 转让合同验证
     */
    public ContractResult CheckContract(
			ICreditorParamSet.CheckContractParam param) throws WalletException;
}
