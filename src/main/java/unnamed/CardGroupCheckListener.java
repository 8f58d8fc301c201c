/*
 * Passes one of two stored lists to the object returned by a.a(), chosen by whether the checked id
 * equals ai.ac or ai.ad.
 */
package unnamed;

import android.widget.RadioGroup;

import com.yintong.secure.c.a;
import com.yintong.secure.d.ai;

import java.util.List;

/**
 * Switches the shown list depending on which radio button is checked.
 */
public class CardGroupCheckListener implements RadioGroup.OnCheckedChangeListener {

    private final List firstList;
    private final List secondList;

    public CardGroupCheckListener(List firstList, List secondList) {
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other id, including -1 when the group is cleared, changes nothing.
        if (checkedId == ai.ac) {
            a.a().a(firstList);
        } else if (checkedId == ai.ad) {
            a.a().a(secondList);
        }
    }
}
