/*
 * Reacts to every edit of the recharge amount field, reading and writing the activity's state and
 * views only through HBRechargeActivity's static accessors. Empty text resets the shown amount to
 * zero and the after-recharge balance to the loaded balance. A lone "." is cleared, and text with
 * more than two digits after the point is cut to two. Anything else is stored as the amount and,
 * when it parses, added to the loaded balance for display.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.account.HBRechargeActivity;
import com.norvevio.norvevio.utils.FormatUtil;

public class AmountTextWatcher implements TextWatcher {
    final HBRechargeActivity activity;

    public AmountTextWatcher(HBRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s==null||TextUtils.isEmpty(s.toString())){
            HBRechargeActivity.getAQuery(activity).id(R.id.btn_recharge).enabled(true);
            HBRechargeActivity.getAQuery(activity).id(R.id.balance_after_recharge).text(FormatUtil.getFormateMoney(HBRechargeActivity.getMoney(activity)+""));
            HBRechargeActivity.getAQuery(activity).id(R.id.tv_money).text(FormatUtil.getFormateMoney("0.00"));
        }else if(TextUtils.equals(".",s.toString())){
            // Clearing the field runs this watcher again with empty text, which takes the reset
            // branch above.
            HBRechargeActivity.getAmountEdit(activity).setText("");
        }
        else if(s.toString().contains(".")&&s.toString().indexOf(".")<s.toString().length()-3){
            // keep at most two decimal places
            HBRechargeActivity.getAmountEdit(activity).setText(s.toString().subSequence(0, s.toString().indexOf(".")+3));
            // For "12.345" the point is at index 2, so both the text and the cursor are cut at 5,
            // giving "12.34". The setText call runs this watcher again with the shorter text.
            HBRechargeActivity.getAmountEdit(activity).setSelection(s.toString().indexOf(".")+3);
        }
        else{


            if(HBRechargeActivity.getReturnBank(activity)!=null&&!TextUtils.isEmpty(HBRechargeActivity.getReturnBank(activity).getBank_id())){
                HBRechargeActivity.getAQuery(activity).id(R.id.btn_recharge).enabled(true);

            }else{
                HBRechargeActivity.getAQuery(activity).id(R.id.btn_recharge).enabled(true);

            }
            HBRechargeActivity.setBalanceMoney(activity, s.toString());
            try{
            Double num=Double.valueOf(HBRechargeActivity.getBalanceMoney(activity));
            // With a loaded balance of 100.0 and input "25.5", this label shows 125.5 and tv_money
            // shows 25.5, both in FormatUtil's money format.
            HBRechargeActivity.getAQuery(activity).id(R.id.balance_after_recharge).text(FormatUtil.getFormateMoney(String.valueOf(num.doubleValue()+HBRechargeActivity.getMoney(activity))));
            HBRechargeActivity.getAQuery(activity).id(R.id.tv_money).text(FormatUtil.getFormateMoney(String.valueOf(num)));
                    }catch (Exception e){}

        }
    }

}
