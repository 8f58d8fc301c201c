package unnamed;

import com.norvevio.norvevio.api.Result;
import com.norvevio.norvevio.ui.MeFragment;

/**
 * Runnable holding a wallet Result for MeFragment; run shows its message, resolved against the
 * fragment context, as a failure toast.
 */
public class ShowResultMessageRunnable implements Runnable {

    @Override
    public void run() {
        fragment.fail(result.getMsg(fragment.mContext));
    }

    public ShowResultMessageRunnable(MeFragment meFragment, Result result2) {
        fragment = meFragment;
        result = result2;
    }

    final MeFragment fragment;
    private final Result result;
}
