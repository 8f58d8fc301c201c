// Stand-in for the zxing scanner's CaptureActivity (camera scanner, not available): finishes with no result.
package com.google.zxing.code;

import android.app.Activity;
import android.os.Bundle;

public class CaptureActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
