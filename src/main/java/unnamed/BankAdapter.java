/*
 * Adapter for a list of Bank entries that fills each row's tv_bank_name view with the bank name
 * when the QuickAdapter base calls convert; the HBSpinner is only stored.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.Bank;
import com.norvevio.norvevio.views.HBSpinner;

import java.util.List;

public class BankAdapter extends QuickAdapter<Bank> {

    final HBSpinner spinner;

    public BankAdapter(HBSpinner spinner, Context context, int resId, List<Bank> data) {
        super(context, resId, data);
        this.spinner = spinner;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Bank item) {
       bindBank(helper, item);
    }

    protected void bindBank(BaseAdapterHelper helper, Bank item) {
        helper.setText(R.id.tv_bank_name, item.getBankName());
    }

}
