/*
 * Question-detail screen whose contentView sets no layout.
 */
package com.norvevio.norvevio.ui.more;

import com.norvevio.norvevio.base.BaseActivity;

/**
 * 问题详情页
 */
public class AnswerActivity extends BaseActivity {
    @Override
    public void contentView() {

    }

}
