/*
 * Passes each bank item it receives to w.a(host, item, 2); the card lookup callback calls the same
 * method with mode 1.
 */
package unnamed;

public class BankItemCallback implements com.yintong.secure.c.d {
    final com.yintong.secure.activityproxy.w host;

    public BankItemCallback(com.yintong.secure.activityproxy.w host) {
        this.host = host;
    }

    @Override
    public void a(com.yintong.secure.e.b bankItem) {
        com.yintong.secure.activityproxy.w.a(host, bankItem, 2);
    }
}
