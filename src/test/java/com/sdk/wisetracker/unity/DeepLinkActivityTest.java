/*
 * Robolectric tests for how DeepLinkActivity hands an incoming link to DOT, which writes it under
 * "deepLink" in the "DOT" preferences, then starts the launcher activity and finishes. Each test
 * builds the activity with a chosen intent and checks the stored link, the next started activity
 * and whether the activity is finishing.
 */
package com.sdk.wisetracker.unity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.*;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Registers an activity named "Launcher" with a MAIN/LAUNCHER filter, so the activity under
     * test has a launcher to resolve and start.
     */
    @Before
    public void declareLauncher() {
        ComponentName launcher = new ComponentName(app, "Launcher");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(launcher, filter);
    }

    private DeepLinkActivity open(Intent intent) {
        return Robolectric.buildActivity(DeepLinkActivity.class, intent).create().get();
    }

    /**
     * Checks every hand-over effect together; comparing getFlags() for equality also requires that
     * no flag besides FLAG_ACTIVITY_CLEAR_TOP is set.
     */
    private void assertHandedOver(DeepLinkActivity activity, String link) {
        assertEquals(link, app.getSharedPreferences("DOT", Context.MODE_PRIVATE).getString("deepLink", null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("Launcher", next.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, next.getFlags());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void linkIsHandedToDotAndLauncherOpens() {
        assertHandedOver(open(new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://news/1"))), "myapp://news/1");
    }

    @Test
    public void emptyLinkStaysOpenUntilANewLink() {
        // An empty URI is expected to start nothing and leave the activity open, so a later
        // onNewIntent with a real link can still complete the hand-over.
        DeepLinkActivity activity = open(new Intent(Intent.ACTION_VIEW, Uri.parse("")));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        activity.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse("myapp://news/5")));
        assertHandedOver(activity, "myapp://news/5");
    }

    @Test
    public void failureStillOpensLauncher() {
        // getData() throws here, yet the launcher must still start; the expected stored link is
        // null, meaning nothing was written.
        assertHandedOver(open(new Intent() {
            @Override
            public Uri getData() {
                throw new IllegalStateException();
            }
        }), null);
    }

    @Test
    public void convertManagerIsOneInstance() {
        assertSame(ConvertManager.getInstance(), ConvertManager.getInstance());
    }
}
