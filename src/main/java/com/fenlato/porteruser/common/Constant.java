/*
 * Holds one shared constant: the service's base URL, ending in a slash.
 */
package com.fenlato.porteruser.common;

public class Constant {
    public static final String BASE_URL = "https://courier.example/";

}
