/*
 * Declares the order service: a paged purchase list, a list of loans ready to buy for an order,
 * and a resend of the follow-up check for an order. The loan list returns a QueryResult even
 * though its holder carries no paging values. Each call may throw WalletException.
 */
package com.norvevio.norvevio.api.order;

import com.norvevio.norvevio.api.QueryResult;
import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.Loan;
import com.norvevio.norvevio.entity.OrderItem;

public interface IOrderMethod {
    /**
     * 获得采购订单列表
     * userId ,一定需要，其他根据需求选填
     */
    public QueryResult<OrderItem> getPurchaseDetailList(OrderSet.GetPurchaseDetailListParam param) throws WalletException;

    /**
     * 满标借款项目展示（债权资产竞购）
     */
    public QueryResult<Loan> GetReadyLoanList(
            OrderSet.GetReadyLoanListParam param) throws WalletException;

    /**
     * 再次发送后续验证
     */
    public Result ReSendZFTVerify(OrderSet.ReSendVerifyParam param)
            throws WalletException;
}
