/*
 * Orders name-value pairs by name alone, ignoring case, so "Sign" and "sign" compare equal. An
 * argument that is not a NameValuePair makes the cast throw.
 */
package unnamed;

import java.util.Comparator;

import org.apache.http.NameValuePair;

public class NameValuePairComparator implements Comparator {
    @Override
    public int compare(Object obj0, Object obj1) {
        return this.compareNames((NameValuePair) obj0, (NameValuePair) obj1);
    }

    public int compareNames(NameValuePair nameValuePair0, NameValuePair nameValuePair1) {
        return nameValuePair0.getName().compareToIgnoreCase(nameValuePair1.getName());
    }
}
