// Stand-in for the LianLian pay SDK service com.yintong.secure.service.PayService (billing: answers unpaid).
package com.yintong.secure.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import com.yintong.android.app.IRemoteServiceCallback;
import com.yintong.secure.e.e;
import com.yintong.secure.e.f;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;
import unnamed.PayServiceBinder;

public class PayService extends Service {
    public static final Map<Integer, IRemoteServiceCallback> a_3 = new HashMap<Integer, IRemoteServiceCallback>();
    private static volatile boolean paid = false;

    /** Only a test's own call makes the stand-in answer paid. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new PayServiceBinder(this);
    }

    public static e a(PayService service, String orderInfo) throws JSONException {
        new JSONObject(orderInfo);
        e input = new e();
        input.a = orderInfo;
        return input;
    }

    public static f a(PayService service, e input) {
        return new f(paid ? "{'ret_code':'0000','ret_msg':'交易成功','result_pay':'SUCCESS'}"
                : "{'ret_code':'9999','ret_msg':'未支付'}");
    }
}
