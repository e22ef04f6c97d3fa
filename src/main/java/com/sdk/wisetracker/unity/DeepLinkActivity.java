/*
 * Receives deep-link intents at creation and on relaunch, passes any non-empty data URI to
 * DOT.setDeepLink, then opens the app's launch activity and closes itself.
 */
package com.sdk.wisetracker.unity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.sdk.wisetracker.new_dot.open.DOT;

public class DeepLinkActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deepLinkAction();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent makes getIntent() inside deepLinkAction read the new link
        // instead of the one from creation.
        setIntent(intent);
        deepLinkAction();
    }

    private void deepLinkAction() {
        try {
            Log.d("unity", "deep link open page");

            // With no intent or empty data, it returns without opening the launch activity or
            // finishing this one.
            if (getIntent() == null || getIntent().getData() == null || TextUtils.isEmpty(getIntent().getData().toString())) {
                Log.d("unity", "deep link data is null");
                return;
            }
            Log.d("unity", "deep link data : " + getIntent().getData().toString());
            DOT.setDeepLink(getApplicationContext(), getIntent());

            // Hand over to the app's launcher activity once the deep link is registered
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            // setFlags replaces any flags on the launch intent, and CLEAR_TOP removes activities
            // above an existing launcher instance.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } catch (Exception e) {
            // Any failure, including one from setDeepLink, still opens the launch activity and
            // finishes this one before logging the error.
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
            Log.e("unity", "deep link activity error !!", e);
        }
    }
}
