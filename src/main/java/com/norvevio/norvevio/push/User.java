/*
 * Holds one process-wide client id in a mutable static field.
 */
package com.norvevio.norvevio.push;

public class User {
    public static String clientid;

}
