/*
 * Shows a fixed list of ten common questions. onCreate finds the ListView before initContext,
 * which builds the Ques entries numbered 1 to 10 and wraps them in a QuestionAdapter using
 * item_list_question. checkForegroundState then attaches a QuestionItemClickListener to handle
 * taps on rows.
 */
package com.norvevio.norvevio.ui.more;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.norvevio.norvevio.R;
import com.norvevio.norvevio.adapter.QuickAdapter;
import com.norvevio.norvevio.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import unnamed.QuestionAdapter;
import unnamed.QuestionItemClickListener;

/**
 * 常见问题
 *
 *
 */
public class QuestionListActivity extends BaseActivity {

    private ListView listView;

    private List<Ques> questions;

    private QuickAdapter<Ques> adapter;

    @Override
    public void contentView() {
        setContentView(R.layout.activity_question_list);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initContext and checkForegroundState, which both dereference listView.
        listView = (ListView) findViewById(R.id.lv_question);
        initContext();
        checkForegroundState();
    }

    private void initContext() {
        ((TextView) findViewById(R.id.actionbartitle)).setText("常见问题");
        // Each id equals the number that prefixes its question text, for example id 3 goes with
        // "3.…".
        questions = new ArrayList<Ques>();
        questions.add(new Ques(1, "1.示例理财是什么平台？"));
        questions.add(new Ques(2,"2.投资前我该注意些什么？"));
        questions.add(new Ques(3,"3.如果要咨询，怎么联系示例理财？"));
        questions.add(new Ques(4,"4.具体要怎样在示例理财平台投资呢？"));
        questions.add(new Ques(5,"5.投资完成后，哪一天开始计息呢？哪一天开始回款呢？"));
        questions.add(new Ques(6,"6.投资成功后，如何查看交易记录？"));
        questions.add(new Ques(7,"7.如何在示例理财平台上充值？"));
        questions.add(new Ques(8,"8.为什么要进行实名认证？"));
        questions.add(new Ques(9,"9.忘记登录密码了怎么办？如何找回？"));
        questions.add(new Ques(10,"10.如何修改密码？"));
        adapter = new QuestionAdapter(this, this,
                R.layout.item_list_question, questions);
        listView.setAdapter(adapter);
        // The list is filled before setAdapter, so this call changes nothing the adapter hasn't
        // already seen.
        adapter.notifyDataSetChanged();
    }

    private void checkForegroundState() {
        listView.setOnItemClickListener(new QuestionItemClickListener(this));
    }

    /**
     * An inner, non-static class: every Ques keeps a reference to its QuestionListActivity and can
     * only be created through one.
     */
    public class Ques {
        public int id;
        public String question;

        public Ques(int id, String question) {
            this.id = id;
            this.question = question;
        }
    }

}
