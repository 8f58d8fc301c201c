/*
 * Adapter for City entries of HBDoubleSpinner; each row shows the city name in the row's
 * tv_bank_name view, and the spinner is only kept as a field.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.City;
import com.norvevio.norvevio.views.HBDoubleSpinner;

import java.util.List;

public class CityAdapter extends QuickAdapter<City> {

    final HBDoubleSpinner spinner;

    public CityAdapter(HBDoubleSpinner spinner, Context context, int resId, List<City> data) {
        super(context, resId, data);
        this.spinner = spinner;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, City item) {
        bindCity(helper, item);
    }

    /**
     * Unlike province rows, city rows get no selection highlight.
     */
    protected void bindCity(BaseAdapterHelper helper, City item) {
        helper.setText(R.id.tv_bank_name, item.getCityName());
    }

}
