/*
 * Raw comparator that sorts name-value pairs by a case-insensitive comparison of their names, so
 * "amount" comes before "Key". Values play no part, so pairs with equal names tie.
 */
package unnamed;

import java.util.Comparator;

import org.apache.http.NameValuePair;

public class NameValuePairSortComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        return this.compareNames((NameValuePair) lhs, (NameValuePair) rhs);
    }

    public int compareNames(NameValuePair nameValuePair0, NameValuePair nameValuePair1) {
        return nameValuePair0.getName().compareToIgnoreCase(nameValuePair1.getName());
    }
}
