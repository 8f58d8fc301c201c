/*
 * List adapter that binds each question item into a row by putting its question text in the
 * tv_question view.
 */
package unnamed;

import android.content.Context;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.BaseAdapterHelper;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.ui.more.QuestionListActivity;

import java.util.List;

public class QuestionAdapter extends QuickAdapter {
    final QuestionListActivity activity;

    public QuestionAdapter(QuestionListActivity activity, Context context, int layoutResId,
                    List<QuestionListActivity.Ques> data) {
        super(context, layoutResId, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, Object item) {
        // The cast assumes every item in the list is a QuestionListActivity.Ques; any other type
        // throws ClassCastException.
        bindQuestion(helper, (QuestionListActivity.Ques) item);
    }

    protected void bindQuestion(BaseAdapterHelper helper, QuestionListActivity.Ques item) {
        helper.setText(R.id.tv_question, item.question);
    }
}
