/*
 * Orders byte arrays by length alone, shorter first; arrays of equal length compare as 0 whatever
 * their contents.
 */
package unnamed;

import java.util.Comparator;

public final class ByteArrayLengthComparator implements Comparator<byte[]> {

    @Override
    public int compare(byte[] lhs, byte[] rhs) {
        return compareLength(lhs, rhs);
    }

    public int compareLength(byte[] lhs, byte[] rhs) {
        return lhs.length - rhs.length;
    }
}
