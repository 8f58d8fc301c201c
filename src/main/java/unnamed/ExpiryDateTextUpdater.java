/*
 * Takes a picked year and month and writes an expiry text, month first, into the view from
 * w.h(host) using format aj.G. A pick earlier than the month held by the calendar from w.s(host)
 * is replaced with that calendar's month and year.
 */
package unnamed;

import java.util.Calendar;
import java.util.Locale;

public class ExpiryDateTextUpdater implements com.yintong.secure.c.p {

    final com.yintong.secure.activityproxy.w host;

    public ExpiryDateTextUpdater(com.yintong.secure.activityproxy.w host) {
        this.host = host;
    }

    @Override
    public void a(int year, int month) {
        // Months below 10 get a leading zero, so 3 becomes 03 and every month takes two digits in
        // the joined string.
        String monthAsString = (month < 10 ? "0" + month : month + "");
        String yearAsString = year + "";
        // Calendar.MONTH counts from 0, so 1 is added before padding.
        String curMonthAsString = com.yintong.secure.activityproxy.w.s(host).get(Calendar.MONTH) + 1 < 10 ? "0"
                + (com.yintong.secure.activityproxy.w.s(host).get(Calendar.MONTH) + 1)
                : (com.yintong.secure.activityproxy.w.s(host).get(Calendar.MONTH) + 1) + "";
        String currentDateString = com.yintong.secure.activityproxy.w.s(host).get(Calendar.YEAR) + curMonthAsString
                + "";
        // 判断所选年月是否早于当前年月
        String selectedDateString = yearAsString + monthAsString;
        // With a four-digit year Y, month 3 gives Y03 and month 11 gives Y11, so for the same year
        // the smaller integer is the earlier month.
        if (Integer.parseInt(selectedDateString) < Integer
                .parseInt(currentDateString)) {
            // 显示当前年月
            com.yintong.secure.activityproxy.w.h(host).setText(
                    String.format(Locale.getDefault(), com.yintong.secure.d.aj.G, curMonthAsString,
                            com.yintong.secure.activityproxy.w.s(host).get(Calendar.YEAR)));
        } else {
            com.yintong.secure.activityproxy.w.h(host).setText(
                    String.format(Locale.getDefault(), com.yintong.secure.d.aj.G, monthAsString,
                            yearAsString));
        }
    }
}
