package unnamed;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Escapes text for use inside JSON string literals, optionally also escaping
 * HTML-sensitive characters.
 */
public final class EscapeUtil {
	private static final char[] HEX_DIGITS = new char[] { '0', '1', '2', '3',
			'4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	private static final Set<Character> JSON_ESCAPE_CHARS;
	static {
		HashSet<Character> jec = new HashSet<Character>();
		jec.add('"');
		jec.add('\\');
		JSON_ESCAPE_CHARS = Collections.unmodifiableSet(jec);
	}

	private static final Set<Character> HTML_ESCAPE_CHARS;
	static {
		HashSet<Character> hec = new HashSet<Character>();
		hec.add('<');
		hec.add('>');
		hec.add('&');
		hec.add('=');
		hec.add('\'');
		HTML_ESCAPE_CHARS = Collections.unmodifiableSet(hec);
	}

	private final boolean escapeHtml;

	public EscapeUtil(boolean escapeForHtml) {
		escapeHtml = escapeForHtml;
	}

	public String escape(CharSequence input) {
		// The 20 spare chars leave room for a few escapes before the builder has to grow.
		StringBuilder out = new StringBuilder(input.length() + 20);
		try {
			escapeTo(input, out);
		} catch (IOException shouldntHappen) {
			// StringBuilder appends do not throw IOException; the checked exception comes only
			// from the escapeTo signature.
			throw new RuntimeException(shouldntHappen);
		}
		return out.toString();
	}

	private void escapeTo(CharSequence input, StringBuilder out)
			throws IOException {
		final int len = input.length();
		// firstOFF is the start of the pending run that has not yet been copied to out.
		int firstOFF = 0;
		int charLen;
		for (int i = 0; i < len; i += charLen) {
			int curchar = Character.codePointAt(input, i);
			charLen = Character.charCount(curchar);
			if (isControlChar(curchar) || needsEscape(curchar)) {
				out.append(input, firstOFF, i); // Brings over [firstOFF, i)
				// Skip past the escaped character, which may be two chars wide, so it is not
				// copied again.
				firstOFF = i + charLen;
				switch (curchar) {
				case '/':
					out.append("\\/");
					break;
				case '\\':
					out.append("\\\\");
					break;
				case '\b':
					out.append("\\b");
					break;
				case '\f':
					out.append("\\f");
					break;
				case '\n':
					out.append("\\n");
					break;
				case '\r':
					out.append("\\r");
					break;
				case '\t':
					out.append("\\t");
					break;
				case '"':
					out.append("\\\"");
					break;
				default:
					appendUnicodeEscape(curchar, out);
					break;
				}
			}
		}
		// Flush the tail after the last escape; with no escapes this copies the whole input
		// unchanged.
		out.append(input, firstOFF, len);
	}

	private boolean needsEscape(int ch) {
		// Supplementary code points (above U+FFFF) are never treated as special, so casting to
		// char here cannot truncate one into a false match.
		return Character.isSupplementaryCodePoint(ch) ? false
				: JSON_ESCAPE_CHARS.contains((char) ch)
						|| (escapeHtml && EscapeUtil.HTML_ESCAPE_CHARS
								.contains((char) ch));
	}

	private static boolean isControlChar(int ch) {
		// Covers C0 controls below 32, DEL and the C1 range 127 to 159, plus 8232 and 8233, the
		// Unicode line and paragraph separators.
		return ch < 32 || ch == 8232 || ch == 8233
				|| (ch >= 127 && ch <= 159);
	}

	private static void appendUnicodeEscape(int ch, Appendable out)
			throws IOException {
		if (Character.isSupplementaryCodePoint(ch)) {
			char[] pair = Character.toChars(ch);
			appendUnicodeEscape(pair[0], out);
			appendUnicodeEscape(pair[1], out);
		} else {
			out.append("\\u").append(HEX_DIGITS[(ch >>> 12) & 0x0f])
					.append(HEX_DIGITS[(ch >>> 8) & 0x0f])
					.append(HEX_DIGITS[(ch >>> 4) & 0x0f])
					.append(HEX_DIGITS[ch & 0x0f]);
		}
	}
}
