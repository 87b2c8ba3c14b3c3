/*
 * Screenless relay: opens the login page in a viewer, or hands a redirect's token and error to the
 * shared IdentityRequest callback.
 */
package com.dordetix.idemeum;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class IdentityActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // Redirect intents lack this extra, so they default to false and take the callback branch.
        if (i.getBooleanExtra(IdentityRequest.OPEN_TWA, false)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(i.getStringExtra(IdentityRequest.TWA_URL) + "?clientId=" + IdentityRequest.ApiKeyID)));
        } else {
            Response response = new Response();
            response.token = i.getData().getQueryParameter("token");
            // A redirect carrying "?token=T" reports success true with token T.
            IdentityRequest.getInstance().sendCallBack(response.token != null, response, i.getData().getQueryParameter("error"));
        }
        finish();
    }
}
