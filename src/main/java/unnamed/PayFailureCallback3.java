/*
 * Fills in g.a's four a overloads. a() and a(String) do nothing, a(f) hands the failure to the
 * inherited c, and a(f, String) launches the PayFailure page. The constructor forwards its four
 * arguments to the superclass and keeps the host, which this class never reads.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.c.as;
import com.yintong.secure.e.f;

/**
 * Request callback that forwards results to the callback and opens the
 * "PayFailure" page on failure.
 */
public class PayFailureCallback3 extends com.yintong.secure.g.a {

    final as host;

    public PayFailureCallback3(as host, Context context,
                               com.yintong.secure.e.d request, com.yintong.secure.e.a selectedCard,
                               String pathway) {
        super(context, request, selectedCard, pathway);
        this.host = host;
    }

    @Override
    public void a() {
    }

    @Override
    public void a(f failure) {
        c.a(failure);
    }

    @Override
    public void a(f failure, String retCode) {
        // The failure rides in a Bundle as a Serializable, next to the return code and failure.c()
        // as their own extras. The PayFailure page thus gets all three from this intent, started
        // from the inherited d.
        Intent nextIntent = new Intent(PayFailureCallback3.this.d,
                BaseActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("PAY_RESULT_FAILURE", failure);
        nextIntent.putExtra("PAY_RESULT_RETCODE", retCode);
        nextIntent.putExtra("PAY_RESULT_RETMSG", failure.c());
        nextIntent.putExtra("activity_proxy", "PayFailure");
        nextIntent.putExtras(bundle);
        PayFailureCallback3.this.d.startActivity(nextIntent);
    }

    @Override
    public void a(String content) {
    }
}
