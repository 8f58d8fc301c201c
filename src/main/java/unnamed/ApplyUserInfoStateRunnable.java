/*
 * Pushes a fetched user info state into the "me" screen. It enables the card and auth areas and
 * writes yesterday's income, total income and balance as formatted money. It picks the verified
 * and bound badges and records both flags on the fragment. Last, it stores the avatar URL and has
 * the hosting activity refresh its avatars. It touches views, so it is meant to run on the UI
 * thread.
 */
package unnamed;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.entity.UserInfoState;
import com.norvevio.norvevio.ui.MainActivity;
import com.norvevio.norvevio.ui.MeFragment;
import com.norvevio.norvevio.utils.FormatUtil;
import com.norvevio.norvevio.utils.SharedPreferencesUtil;

public class ApplyUserInfoStateRunnable implements Runnable {

    @Override
    public void run() {
        
        //展示卡内的信息，显示金额，累计收益和认证状态
        MeFragment.getQuery(fragment).id(R.id.layout_card).enabled(true);
        MeFragment.getQuery(fragment).id(R.id.layout_auth).enabled(true);
        MeFragment.getQuery(fragment).id(R.id.tv_income_last).text(
                FormatUtil.getFormateMoney(state.getIntradayIncome()));// 昨日收益
        MeFragment.getQuery(fragment).id(R.id.tv_income_sum).text(
                FormatUtil.getFormateMoney(state.getSumIncome()));// 累计收益
        MeFragment.getQuery(fragment).id(R.id.tv_balance).text(
                FormatUtil.getFormateMoney(state.getAcct_balance()) + "元");// 账户余额
        // Only "Y", in any case, counts as verified. "N", any other value or null takes the else
        // branch, which shows the unverified badge and sets a false flag.
        if ("Y".equalsIgnoreCase(state.getIdcard_validate())) {
            MeFragment.getQuery(fragment).id(R.id.iv_validate)
                    .background(R.drawable.layout_y_validate);
            MeFragment.setFromSetting(fragment, Boolean.valueOf(true));
        } else {
            MeFragment.getQuery(fragment).id(R.id.iv_validate)
                    .background(R.drawable.layout_n_validate);
            MeFragment.setFromSetting(fragment, Boolean.valueOf(false));
        }
        // Bank binding follows the same rule: only "Y", ignoring case, shows the bound badge and
        // sets the flag true.
        if ("Y".equalsIgnoreCase(state.getIs_binding())) {
            MeFragment.getQuery(fragment).id(R.id.iv_binding)
                    .background(R.drawable.layout_y_binding);
            MeFragment.setReturnBank(fragment, Boolean.valueOf(true));
        } else {
            MeFragment.getQuery(fragment).id(R.id.iv_binding)
                    .background(R.drawable.layout_n_binding);
            MeFragment.setReturnBank(fragment, Boolean.valueOf(false));
        }
        SharedPreferencesUtil.setAvatarUrl(fragment.getActivity(), state.getImageIconDspose());
        // The cast needs the fragment to be attached to a MainActivity; any other host throws
        // ClassCastException.
        final MainActivity activity = (MainActivity) fragment.getActivity();
        activity.setAllAvatar();
    }

    public ApplyUserInfoStateRunnable(MeFragment meFragment, UserInfoState userinfostate) {
        fragment = meFragment;
        state = userinfostate;
    }

    final MeFragment fragment;
    private final UserInfoState state;
}
