/*
 * Declares the benefits service. Two paged lookups by user return QueryResult subclasses that
 * carry an extra total, and the invitation-code lookup returns the entity directly; each call may
 * throw WalletException.
 */
package com.norvevio.norvevio.api.benefits;

import com.norvevio.norvevio.api.WalletException;
import com.norvevio.norvevio.entity.InvitationCode;

public interface IBenefits {
    /**
     * 获得我的邀请列表
     */
    public QueryResultInvitedFriend GetMyInvitationList(BenefitsParamSet.MyInvitationListParam param) throws WalletException;

    /**
     * 获得我的邀请码
     */
    public InvitationCode getMyInvitationCd(BenefitsParamSet.GetMyInvitationCdParam param) throws WalletException;

    /**
     * 获得我的奖励列表
     */
    public QueryResultReward GetMyWinList(BenefitsParamSet.MyWinListParam param) throws WalletException;
}
