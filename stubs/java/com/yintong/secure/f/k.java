// Stand-in for the LianLian pay SDK class com.yintong.secure.f.k: the order in progress per calling process.
package com.yintong.secure.f;

import com.yintong.secure.e.d;
import java.util.HashMap;
import java.util.Map;

public class k {
    private static final Map<Integer, d> orders = new HashMap<Integer, d>();

    public static synchronized d a(int pid) {
        return orders.get(pid);
    }

    public static synchronized void a(int pid, d order) {
        orders.put(pid, order);
    }

    public static synchronized void b(int pid) {
        orders.remove(pid);
    }
}
