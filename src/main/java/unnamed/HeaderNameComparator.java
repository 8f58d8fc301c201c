package unnamed;

import java.util.Comparator;

import org.apache.http.NameValuePair;

/**
 * Compares name-value pairs by name without regard to case.
 */
public class HeaderNameComparator implements Comparator {

	/**
	 * Default constructor.
	 */
	public HeaderNameComparator() {
		super();
	}

	public int compareNames(final NameValuePair o1, final NameValuePair o2) {
		return o1.getName().compareToIgnoreCase(o2.getName());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int compare(Object o1, Object o2) {
		return compareNames((NameValuePair) o1, (NameValuePair) o2);
	}
}
