/*
 * Adapter for the province list of HBDoubleSpinner: each row shows the province name and gets the
 * white background when its position equals the spinner's selected index.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.ProvinceAndCity;
import com.norvevio.norvevio.views.HBDoubleSpinner;

import java.util.List;

public class ProvinceAdapter extends QuickAdapter<ProvinceAndCity> {

    final HBDoubleSpinner spinner;

    public ProvinceAdapter(HBDoubleSpinner spinner, Context context, int resId, List<ProvinceAndCity> data) {
        super(context, resId, data);
        this.spinner = spinner;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, ProvinceAndCity item) {
        bindProvince(helper, item);
    }

    protected void bindProvince(BaseAdapterHelper helper, ProvinceAndCity item) {
        helper.setText(R.id.tv_bank_name, item.getProvinceName());

        // Both branches set a background, so a row that is no longer selected loses the highlight;
        // e.g. with selected index 2, row 2 gets background_white and every other row banks_color.
        if (HBDoubleSpinner.getSelectedIndex(spinner) == helper.getPosition()) {
            helper.getView(R.id.tv_bank_name).setBackgroundResource(R.drawable.background_white);
        } else {
            helper.getView(R.id.tv_bank_name).setBackgroundResource(R.drawable.banks_color);
        }
    }

}
