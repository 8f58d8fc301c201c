/*
 * Hostname verifier that hands every check to the default HttpsURLConnection verifier, so it
 * accepts exactly the hosts the default accepts.
 */
package unnamed;

import com.norvevio.norvevio.lianlianpay.NetworkManager;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public class PayHostnameVerifier implements HostnameVerifier {
    final NetworkManager manager;

    public PayHostnameVerifier(NetworkManager manager) {
        this.manager = manager;
    }

    @Override
    public boolean verify(String s, SSLSession sslSession) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(s, sslSession);
    }
}
