/*
 * Single method through which a login attempt reports its outcome, response and error message.
 */
package com.dordetix.idemeum;

public interface Callback {
    void onSuccess(boolean success, Response response, String errorMsg);
}
