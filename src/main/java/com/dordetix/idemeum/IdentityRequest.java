/*
 * Keeps one shared instance holding the context, client key and callback from init, which must run
 * before a login starts. A login resets the sent flag and opens IdentityActivity with the login
 * URL, and results reach the callback at most once per attempt.
 */
package com.dordetix.idemeum;

import android.content.Context;
import android.content.Intent;

public class IdentityRequest {
    private static IdentityRequest sInstance;
    public static String OPEN_TWA = "OPEN_TWA";
    public static String TWA_URL = "TWA_URL";
    public static String JS_URL = "https://login.example/Login/Mobile/Clientisssss";
    public static String ApiKeyID;
    Callback mCallback;
    Context ctx;


    public static synchronized IdentityRequest getInstance() {
        if (sInstance == null) {
            sInstance = new IdentityRequest();
        }
        return sInstance;
    }


    public void init(Context context, String clientId, Callback loginCallback) {
        ctx = context.getApplicationContext();
        ApiKeyID = clientId;
        mCallback = loginCallback;
    }

    // Ensures the callback is delivered only once per login attempt.
    boolean mCallbackSent=false;

    public void loginWithIdemeum(Context context) {
        mCallbackSent=false;

        // Builds the intent from ctx set by init, so calling this before init fails; the caller's
        // context is only used to start the activity.
        Intent i = new Intent(ctx, IdentityActivity.class);
        i.putExtra(OPEN_TWA, true);
        i.putExtra(TWA_URL, JS_URL);
        context.startActivity(i);
    }


    public void sendCallBack(boolean isSuccess, Response identityResponse, String errorMsg) {
        // With no callback set the result is dropped and the flag stays unset.
        if (mCallback != null && !mCallbackSent) {
            mCallbackSent = true;
            mCallback.onSuccess(isSuccess, identityResponse, errorMsg);
        }
    }
}
