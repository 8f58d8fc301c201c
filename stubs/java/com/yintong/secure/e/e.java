// Stand-in for the LianLian pay SDK order input com.yintong.secure.e.e: the order text and when it came.
package com.yintong.secure.e;

import android.os.SystemClock;

public class e {
    public String a, t;
    public long m = SystemClock.elapsedRealtime();
}
