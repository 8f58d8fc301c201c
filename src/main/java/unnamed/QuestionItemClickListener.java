/*
 * Item click listener for the question list whose handler ignores every click, so tapping a
 * question row has no effect.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.norvevio.norvevio.ui.more.QuestionListActivity;

public class QuestionItemClickListener implements AdapterView.OnItemClickListener {
    final QuestionListActivity activity;

    public QuestionItemClickListener(QuestionListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    }
}
