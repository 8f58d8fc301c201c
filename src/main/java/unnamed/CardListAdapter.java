/*
 * Feeds owner e's cards to a list view. getCount reports every card plus one trailing entry, and
 * getCardAt gives null for that entry. getView reuses or builds a row, then bindItemView fills it.
 * isEnabled and the status label rest on the same two p.a checks, so a card meeting either check
 * is drawn disabled and labelled.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.yintong.secure.c.e;
import com.yintong.secure.d.aj;
import com.yintong.secure.d.f;
import com.yintong.secure.e.a;
import com.yintong.secure.f.p;

import java.util.Locale;

/**
 * Adapter listing the cards of {@link e}, followed by one extra item without a card.
 */
public class CardListAdapter extends BaseAdapter {

    /**
     * Formats aj.n with card.b, a type label (aj.j when card.c is "1", else aj.k) and at most the
     * last four characters of card.a; "12345678" becomes "5678", while "123" is kept whole.
     */
    private String buildCardLabel(a card) {
        String typeLabel = aj.k;
        if (card.c.equals("1")) {
            typeLabel = aj.j;
        }
        String acctNo = card.a;
        if (acctNo.length() >= 4) {
            acctNo = acctNo.substring(acctNo.length() - 4);
        }
        return String.format(
                Locale.getDefault(), aj.n, card.b, typeLabel, acctNo);
    }

    private void bindItemView(CardItemHolder holder, int position, a card) {
        if (card != null) {
            // When both checks hold, aj.u wins over aj.v; the trailing null entry shows aj.t and
            // no status.
            if (p.a(e.a(owner).b(), card)) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(aj.u);
            } else if (p.a(card)) {
                holder.statusText.setVisibility(View.VISIBLE);
                holder.statusText.setText(aj.v);
            } else {
                holder.statusText.setVisibility(View.GONE);
            }
            holder.cardText.setText(buildCardLabel(card));
        } else {
            holder.statusText.setVisibility(View.GONE);
            holder.cardText.setText(aj.t);
        }
        holder.cardText.setEnabled(isEnabled(position));
    }

    /**
     * The trailing entry at index size, and any out-of-range index, give null; with three cards,
     * position 3 returns null.
     */
    public a getCardAt(int position) {
        if (e.b(owner) != null && position >= 0
                && position < e.b(owner).size()) {
            return (a) e.b(owner).get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return (long) position;
    }

    @Override
    public int getCount() {
        // Without a card list there are no rows, not even the trailing entry.
        if (e.b(owner) == null) {
            return 0;
        }
        return e.b(owner).size() + 1;
    }

    @Override
    public Object getItem(int position) {
        return getCardAt(position);
    }

    @Override
    public boolean isEnabled(int position) {
        // The trailing null entry is always enabled; a card is enabled only when neither p.a check
        // holds.
        a card = getCardAt(position);
        if (card != null) {
            return !p.a(card)
                    && !p.a(e.a(owner).b(), card);
        }
        return true;
    }

    @Override
    public View getView(int position,
            View convertView, ViewGroup parent) {
        a card = getCardAt(position);
        CardItemHolder holder;
        if (convertView == null) {
            convertView = new f(e.c(owner));
            holder = new CardItemHolder(this, convertView);
            convertView.setTag(holder);
        } else {
            holder = (CardItemHolder) convertView.getTag();
        }
        bindItemView(holder, position, card);
        return convertView;
    }

    final e owner;

    public CardListAdapter(e owner) {
        super();
        this.owner = owner;
    }
}
