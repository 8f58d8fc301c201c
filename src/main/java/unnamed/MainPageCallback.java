package unnamed;

import android.content.Intent;

import com.yintong.secure.activity.BaseActivity;
import com.yintong.secure.c.j;
import com.yintong.secure.c.t;
import com.yintong.secure.e.a;

/**
 * Opens the "PayMain" page when no card is chosen, otherwise hands the chosen card to the owner.
 */
public class MainPageCallback implements j {

    final t owner;

    public MainPageCallback(t owner) {
        this.owner = owner;
    }

    /**
     * Called when no card is chosen. It opens PayMain instead of handing a card to the owner.
     */
    @Override
    public void a() {
        Intent intent = new Intent(t.a(owner), BaseActivity.class);
        intent.putExtra("activity_proxy", "PayMain");
        t.a(owner).startActivity(intent);
    }

    /**
     * The card is handed to t.a(owner, card) unchanged.
     */
    @Override
    public void a(a card) {
        t.a(owner, card);
    }
}
