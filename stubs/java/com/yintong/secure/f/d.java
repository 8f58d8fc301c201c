// Stand-in for the LianLian pay SDK text watcher base com.yintong.secure.f.d.
package com.yintong.secure.f;

import android.text.Editable;
import android.text.TextWatcher;

public class d implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
