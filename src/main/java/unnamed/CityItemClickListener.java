/*
 * Handles a tap on a city row: the spinner's popup closes, the city name becomes the spinner title
 * and the City is passed to the spinner's select-city listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.City;
import com.norvevio.norvevio.views.HBDoubleSpinner;

public class CityItemClickListener implements AdapterView.OnItemClickListener {
    final HBDoubleSpinner spinner;

    public CityItemClickListener(HBDoubleSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        HBDoubleSpinner.getPopupWindow(spinner).dismiss();
        // The adapter must hold City items and the select-city listener must already be set, as it
        // is called without a null check.
        City item = (City) parent.getAdapter().getItem(position);
        spinner.setSpinnerTitle(item.getCityName());
        HBDoubleSpinner.getSelectCityListener(spinner).onSelectCityClick(item);
    }
}
