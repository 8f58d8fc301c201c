/*
 * Handles a tap on a province row by refilling the city list with that province's cities and
 * moving the highlight to the tapped row; the popup is not dismissed here.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.ProvinceAndCity;
import com.norvevio.norvevio.views.HBDoubleSpinner;

public class ProvinceItemClickListener implements AdapterView.OnItemClickListener {
    final HBDoubleSpinner spinner;

    public ProvinceItemClickListener(HBDoubleSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        ProvinceAndCity item = (ProvinceAndCity) parent.getAdapter().getItem(position);

        HBDoubleSpinner.getCityAdapter(spinner).clear();
        HBDoubleSpinner.getCityAdapter(spinner).addAll(item.getCityList());

        // The index is stored before notifyDataSetChanged, so the rebind of province rows
        // highlights the new position.
        HBDoubleSpinner.setSelectedIndex(spinner, position);
        HBDoubleSpinner.getProvinceAdapter(spinner).notifyDataSetChanged();
    }
}
