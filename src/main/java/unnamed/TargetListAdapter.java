/*
 * List adapter that fills each target row from a TargetListItem. A row gets the product name, the
 * per-serving amount after a text label, the annual rate with a percent sign, and the remaining
 * periods followed by their unit. It also gets the end date or an empty field, the isover marker,
 * and a circle view fed from the finished ratio.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.entity.TargetListItem;
import com.norvevio.norvevio.ui.target.TargetListActivity;
import com.norvevio.norvevio.views.ListItemCircleView;

import java.text.DecimalFormat;

public class TargetListAdapter extends QuickAdapter {
    final TargetListActivity activity;

    public TargetListAdapter(TargetListActivity activity, Context context, int layoutResId) {
        super(context, layoutResId);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // The cast assumes every item is a TargetListItem; any other type throws
        // ClassCastException.
        bindTargetItem(helper, (TargetListItem) item);
    }

    protected void bindTargetItem(BaseAdapterHelper helper, TargetListItem item) {
        ((TextView) (helper.getView().findViewById(R.id.target_name))).setText(
                item.getProductName());
        ((TextView) (helper.getView().findViewById(R.id.money_item))).setText(
                "起投金额:" + item.getPerServingAmount());
        ((TextView) (helper.getView().findViewById(R.id.target_rate))).setText(
                item.getAnnualRate() + "%");
        ((TextView) (helper.getView().findViewById(R.id.locked_time))).setText(
                String.valueOf(item.getRemanPeriods()) + item.getMonthday());
        // Exactly one of these two checks passes, so the time field always gets fresh text: either
        // a label and date, or empty text.
        if (item.getEndtime() != null) {
            ((TextView) (helper.getView().findViewById(R.id.target_time))).setText(
                    "截止日期:" + item.getEndtime());
        }
        if (item.getEndtime() == null) {
            ((TextView) (helper.getView().findViewById(R.id.target_time))).setText("");
        }

        // Both amounts must parse as numbers or binding throws; for example, 250 remaining of 1000
        // gives a sold ratio of 0.75 and d of 75.
        double remanAmount = Double.valueOf(item.getRemanAmount());
        double contactAmount = Double.valueOf(item.getContactAmount());
        double soldRatio = 1 - remanAmount / contactAmount;
        double d = soldRatio * 100;

        // Only the exact string Y hides the isover marker; any other value, null included, shows
        // it.
        if (TextUtils.equals("Y", item.getOpenSelling())) {

            helper.setVisible(R.id.isover, false);
        } else {
            helper.setVisible(R.id.isover, true);

        }

        new DecimalFormat(".0").format(d);

        ((ListItemCircleView) helper.getView().findViewById(R.id.target_progress)).setPercent(
                Float.parseFloat(item.getFinishedRatio()));

    }
}
