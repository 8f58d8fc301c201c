package unnamed;

import java.util.Comparator;

import org.apache.http.NameValuePair;

/**
 * Orders NameValuePairs by name alone, ignoring case. Values are never compared, so pairs with
 * equal names compare as 0.
 */
public class NameValueComparator implements Comparator
{
    public NameValueComparator()
    {
    }

    /**
     * Compares two objects.
     * @param   o1          the first object
     * @param   o2          the second object
     */
    public int compare(Object o1, Object o2)
    {
        // convert objects to NameValuePairs
        NameValuePair nvp1 = (NameValuePair) o1;
        // Any element that is not a NameValuePair throws ClassCastException.
        NameValuePair nvp2 = (NameValuePair) o2;

        return compareNames(nvp1,nvp2);
    }

    /**
     * Compares a NameValuePair objects with another.
     * @param   o1          the first object
     * @param   o2          the second object
     */
    public int compareNames(NameValuePair o1, NameValuePair o2)
    {
        return o1.getName().compareToIgnoreCase(o2.getName());
    }
}
