/*
 * Drives the login flow under Robolectric: it starts the relay with the login intent, checks the
 * opened page URL, then replays one redirect twice and checks the callback record.
 */
package com.dordetix.idemeum;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Robolectric.buildActivity;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IdentityRequestTest {
    String result = "";

    Activity start(Intent intent) {
        return buildActivity(IdentityActivity.class, intent).create().get();
    }

    @Test
    public void loginThenRedirect() {
        Activity app = buildActivity(Activity.class).create().get();
        // The listener appends success and token to result, so each callback leaves a visible
        // trace.
        IdentityRequest.getInstance().init(app, "c1", (success, response, errorMsg) -> result += success + response.token);
        IdentityRequest.getInstance().loginWithIdemeum(app);
        Intent page = shadowOf(start(shadowOf(app).getNextStartedActivity())).getNextStartedActivity();
        assertEquals(IdentityRequest.JS_URL + "?clientId=c1", page.getDataString());
        Intent redirect = new Intent(Intent.ACTION_VIEW, Uri.parse("com.dordetix.idemeum://?token=T"));
        start(redirect);
        // Because "trueT" is expected after two identical redirects, only one callback may reach
        // the listener.
        start(redirect);
        assertEquals("trueT", result);
    }
}
