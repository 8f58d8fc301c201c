/*
 * Watches the cash amount field and keeps the screen in step with what the user types. A lone "."
 * is cleared. Input with more than two decimals is cut back, and the cursor is moved to the end.
 * Any other non-empty text is stored on the activity as the pending amount, which
 * SureApplyCashTask later submits. That text also decides whether the apply button is on, and it
 * refreshes both money labels. Empty input turns the button off and resets the labels to zero.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.androidquery.AQuery;
import com.norvevio.norvevio.R;
import com.norvevio.norvevio.ui.applycash.ApplyCashActivity;
import com.norvevio.norvevio.utils.FormatUtil;

public class ApplyCashAmountWatcher implements TextWatcher {
    final ApplyCashActivity activity;
    public ApplyCashAmountWatcher(ApplyCashActivity applyCashActivity) {
        activity=applyCashActivity;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(s!=null&&!TextUtils.isEmpty(s.toString())){
            // A bare decimal point has no value, so the field is emptied rather than parsed.
            if(TextUtils.equals(".",s.toString())){
                ((AQuery) activity.getQuery(activity).id(R.id.apply_cash_eidt)).text("");
            }else if(s.toString().contains(".")&&s.toString().indexOf(".")<s.toString().length()-3) {
                // keep at most two digits after the decimal point
                ((AQuery) activity.getQuery(activity).id(R.id.apply_cash_eidt)).text(s.toString().subSequence(0, s.toString().indexOf(".") + 3));
                // Example: "12.345" has its point at index 2, and 2 < 5 - 3, so the text becomes
                // "12.34" and the cursor moves to index 5, the end of the shortened text.
                activity.getQuery(activity).id(R.id.apply_cash_eidt).getEditText().setSelection(s.toString().indexOf(".") + 3);
            }else{
                // The button turns on only once a bank with a non-empty bank_id is known. An
                // amount alone leaves it off.
                if(activity.getBank(activity)!=null&&!TextUtils.isEmpty(activity.getBank(activity).getBank_id())) {
                    ((AQuery) activity.getQuery(activity).id(R.id.btn_apply)).enabled(true);
                    ((AQuery) activity.getQuery(activity).id(R.id.btn_apply)).background(R.color.main_orange);
                }else{
                    ((AQuery) activity.getQuery(activity).id(R.id.btn_apply)).enabled(false);
                }
                // The raw text is stored before parsing, so a pending amount that fails to parse
                // is still kept.
                activity.setPendingAmount(activity,s.toString());
                // If parsing throws, the exception is swallowed and both labels keep their
                // previous values.
                try{
                    Double amount=Double.valueOf(activity.getPendingAmount(activity));

                    ((AQuery) activity.getQuery(activity).id(R.id.balance_after_recharge)).text(FormatUtil.getFormateMoney(String.valueOf(amount)));
                    ((AQuery) activity.getQuery(activity).id(R.id.tv_money)).text(FormatUtil.getFormateMoney(String.valueOf(amount)));
                }catch (Exception e){
                }
            }
        }else{
            ((AQuery) activity.getQuery(activity).id(R.id.btn_apply)).enabled(false);
            ((AQuery) activity.getQuery(activity).id(R.id.balance_after_recharge)).text(FormatUtil.getFormateMoney(String.valueOf(0.0)));
            ((AQuery) activity.getQuery(activity).id(R.id.tv_money)).text(FormatUtil.getFormateMoney("0.00"));
        }

    }
}
