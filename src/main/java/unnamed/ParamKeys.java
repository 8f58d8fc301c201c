/*
 * Holds string constants used as parameter keys, among them device and session fields, signature
 * fields, update action and data keys, and a platform key, plus one separator.
 */
package unnamed;

class ParamKeys {
    public static final String DEVICE = "device";
    public static final String SID = "sid";
    public static final String PARTNER = "partner";
    public static final String TRANSCODE = "transcode";
    public static final String IMEI = "imei";
    public static final String IMSI = "imsi";
    public static final String USER_AGENT = "user_agent";
    public static final String VERSION = "version";
    public static final String KEY = "key";
    public static final String CHARSET = "charset";
    public static final String SIGN_TYPE = "sign_type";
    public static final String SIGN = "sign";
    /**
     * Unlike the other keys, this value is upper case.
     */
    public static final String URL = "URL";

    /**
     * This is a separator between parameters, not a key.
     */
    public static final String AMPERSAND = "&";

    public static final String ACTION = "action";
    public static final String UPDATE = "update";
    public static final String DATA = "data";

    public static final String PLATFORM = "platform";
}
