/*
 * Robolectric tests for the first two screens. The loading screen must fill its bar, start the
 * welcome screen and finish by itself, but start nothing if Back is pressed first. The welcome
 * screen must list eleven apps and open the editor.
 */
package com.garroren.photo;

import android.content.Intent;
import android.widget.GridView;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @Test
    public void splashFillsTheBarThenOpensWelcomeAndFinishes() throws Exception {
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        ProgressBar bar = (ProgressBar) splash.findViewById(R.id.testSummaryProgressBar);
        // Polls for up to 8 s, because the splash finishes by itself after a wait rather than on
        // the first idle.
        Ui.waitUntil(splash::isFinishing, 8000);
        assertEquals(100, bar.getProgress());
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backDuringTheWaitOpensNothing() throws Exception {
        LoadingActivity splash = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // Back is pressed immediately; after 5 s of real time and an idle, no welcome intent may
        // have been started.
        splash.onBackPressed();
        Thread.sleep(5000);
        shadowOf(splash.getMainLooper()).idle();
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void welcomeShowsElevenAppsAndOpensTheEditor() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        GridView grid = (GridView) welcome.findViewById(R.id.appGrid);
        assertEquals(11, grid.getAdapter().getCount());
        // A child count above 0 shows the grid actually laid items out, not just that the adapter
        // holds them.
        assertTrue(grid.getChildCount() > 0);

        welcome.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(welcome).getNextStartedActivity();
        assertEquals(MasterActivity.class.getName(), next.getComponent().getClassName());
    }
}
