/*
 * Click handler for one tab of an HBTabView. It resets the view's selection, marks this tab's text
 * view selected, then passes that text view and the tab's index to the view's checked listener if
 * one is set.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.norvevio.norvevio.views.HBTabView;

public class TabClickListener implements View.OnClickListener {
    final HBTabView tabView;
    private final int index;
    private final TextView textView;

    public TabClickListener(HBTabView tabView, int index, TextView textView) {
        this.tabView = tabView;
        this.index = index;
        this.textView = textView;
    }

    @Override
    public void onClick(View v) {
        // The reset runs before this tab is marked, so the mark is not cleared by it.
        HBTabView.resetSelection(tabView);
        textView.setSelected(true);
        if (HBTabView.getCheckedListener(tabView) != null) {
            HBTabView.getCheckedListener(tabView).checked(textView, index);
        }
    }
}
