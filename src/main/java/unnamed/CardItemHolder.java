/*
 * Holds the two text views of one list row, found once by id, so recycled rows are rebound without
 * repeated lookups.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.yintong.secure.d.ai;

class CardItemHolder {
    TextView cardText;
    TextView statusText;

    public CardItemHolder(CardListAdapter adapter, View aView) {
        this.adapter = adapter;
        cardText = (TextView) aView.findViewById(ai.Z);
        statusText = (TextView) aView.findViewById(ai.aa);
    }

    final CardListAdapter adapter;
}
