/*
 * Responds to a tap on a bank row by closing the spinner's popup, showing the chosen bank's name
 * as the spinner title and passing the Bank to the spinner's select-bank listener.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.entity.Bank;
import com.norvevio.norvevio.views.HBSpinner;

public class BankItemClickListener implements AdapterView.OnItemClickListener {
    final HBSpinner spinner;

    public BankItemClickListener(HBSpinner spinner) {
        this.spinner = spinner;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
        HBSpinner.getPopupWindow(spinner).dismiss();
        // The adapter must hold Bank items, and a select-bank listener must be set before any row
        // is tapped, since it is called without a null check.
        Bank item = (Bank) parent.getAdapter().getItem(position);
        spinner.setSpinnerTitle(item.getBankName());
        HBSpinner.getSelectBankClickListener(spinner).onSelectBankClick(item);
    }
}
