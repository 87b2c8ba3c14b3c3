/*
 * Holds the token taken from a login redirect.
 */
package com.dordetix.idemeum;

public class Response {
    public String token;
}
