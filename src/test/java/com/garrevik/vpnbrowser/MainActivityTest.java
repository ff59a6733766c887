/*
 * Runs the app under Robolectric and checks how home, the site buttons, settings and the side menu
 * work together through the stored "pos" country index. Expected text comes from the same resource
 * arrays the app reads. Started activities are read back with getNextStartedActivity, which
 * consumes each intent, and are built by hand from it when their screen matters. Ad timing is
 * driven by idling the main looper against the ad stubs.
 */
package com.garrevik.vpnbrowser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.garrevik.vpnbrowser.fragments.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    /**
     * Button order matches the index into each country's site array: button i opens entry i.
     */
    private final int[] siteButtons = {R.id.google_layout, R.id.facebook_layout, R.id.youtube_layout,
            R.id.dailymotion_layout, R.id.twitter_layout, R.id.vimeo_layout};
    /**
     * Indexed by the stored country position, in the same order as R.array.countries.
     */
    private final int[] siteLists = {R.array.canada, R.array.korea, R.array.usa, R.array.australia,
            R.array.france, R.array.germany, R.array.russia, R.array.sudi, R.array.qatar};

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * countries, ipaddresses and port are parallel arrays indexed by the same country.
     */
    private void assertHomeShows(MainActivity activity, int country) {
        assertEquals(res.getStringArray(R.array.countries)[country], text(activity, R.id.country_txt));
        assertEquals(res.getStringArray(R.array.ipaddresses)[country], text(activity, R.id.ip_txt));
        assertEquals(res.getStringArray(R.array.port)[country], text(activity, R.id.port_txt));
    }

    /**
     * Clicks one site button and returns the address the started VPNWebViewone would load, failing
     * if some other activity was started.
     */
    private String openedSite(MainActivity activity, int button) {
        activity.findViewById(siteButtons[button]).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(VPNWebViewone.class.getName(), intent.getComponent().getClassName());
        return intent.getStringExtra("website");
    }

    @Test
    public void startShowsHomeWithTheStoredCountryAndItsAds() {
        // Preferences must be opened before setInt; storing 2 before the activity starts makes
        // home open on the third country.
        SharedPreferencesUtilone.init(RuntimeEnvironment.getApplication());
        SharedPreferencesUtilone.setInt("pos", 2);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertHomeShows(activity, 2);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
        // With the stubs every load completes at once, so loaded after 7 s and cleared after 8 s
        // means the interstitial was shown between 7 and 8 seconds after home opened.
        ShadowLooper.idleMainLooper(7, TimeUnit.SECONDS);
        assertTrue(HomeFragment.mInterstitialAd.isLoaded());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse("shown 8 s after home opens", HomeFragment.mInterstitialAd.isLoaded());
    }

    @Test
    public void siteButtonsOpenTheChosenCountrysSites() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        for (int country = 0; country < siteLists.length; country++) {
            SharedPreferencesUtilone.setInt("pos", country);
            // Pause and resume make home read the new country without recreating the activity.
            controller.pause().resume();
            for (int button = 0; button < siteButtons.length; button++) {
                assertEquals(res.getStringArray(siteLists[country])[button], openedSite(controller.get(), button));
            }
        }

        // The loop ends on country 8, qatar, and vimeo is button 5, so the WebView must load
        // qatar[5].
        controller.get().findViewById(R.id.vimeo_layout).performClick();
        VPNWebViewone web = Robolectric.buildActivity(VPNWebViewone.class,
                shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        // setContentView(webView) makes the WebView the content view's only child.
        WebView webView = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(res.getStringArray(R.array.qatar)[5], shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void countryChosenInSettingsIsWhatHomeShowsAndOpensAfterARestart() {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        home.get().findViewById(R.id.setting_img).performClick();
        // The stub's show() clears loaded, so false here means the tap showed the interstitial.
        assertFalse("interstitial shown first", HomeFragment.mInterstitialAd.isLoaded());
        Intent intent = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), intent.getComponent().getClassName());
        // Home stays paused while settings runs, so resuming it later re-reads the stored country.
        home.pause();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, intent).setup().get();
        ListView list = (ListView) ((ViewGroup) settings.findViewById(android.R.id.content)).getChildAt(0);

        // Choosing 7 after 3 also checks that the old row 3 goes back to off and black.
        for (int chosen : new int[] {3, 7}) {
            list.getChildAt(chosen).findViewById(R.id.onOff).performClick();
            // Runs any work posted to the main thread before the checks.
            ShadowLooper.idleMainLooper();
            assertEquals(chosen, SharedPreferencesUtilone.getInt("pos"));
            for (int row = 0; row < list.getChildCount(); row++) {
                ImageView onOff = list.getChildAt(row).findViewById(R.id.onOff);
                TextView name = list.getChildAt(row).findViewById(R.id.textView);
                assertEquals(row == chosen ? R.drawable.on : R.drawable.off, shadowOf(onOff.getDrawable()).getCreatedFromResId());
                assertEquals(row == chosen ? Color.parseColor("#B01B16") : Color.BLACK, name.getCurrentTextColor());
            }
        }

        home.resume();
        assertHomeShows(home.get(), 7);
        // siteLists[7] is sudi and button 0 is google, so home's first button must open sudi[0].
        assertEquals(res.getStringArray(R.array.sudi)[0], openedSite(home.get(), 0));
        // A fresh MainActivity also shows country 7, read back from the stored preference.
        assertHomeShows(Robolectric.setupActivity(MainActivity.class), 7);
    }

    @Test
    public void sideMenuHighlightsAndOpensTheTappedEntry() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ListView menu = activity.findViewById(R.id.side_menu);
        String[] titles = res.getStringArray(R.array.side_menus);
        assertEquals(6, menu.getChildCount());
        for (int row = 0; row < titles.length; row++) {
            TextView title = menu.getChildAt(row).findViewById(R.id.menu_title);
            assertEquals(titles[row], title.getText().toString());
            // onCreate taps home, so only row 0 starts in colorPrimary and the others in
            // colorAccent.
            assertEquals(res.getColor(row == Constants.FRAG_MENU_HOME ? R.color.colorPrimary : R.color.colorAccent, null), title.getCurrentTextColor());
        }

        shadowOf(menu).performItemClick(Constants.FRAG_MENU_SETTINGS);
        assertEquals(SettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ShadowLooper.idleMainLooper();
        TextView settings = menu.getChildAt(Constants.FRAG_MENU_SETTINGS).findViewById(R.id.menu_title);
        assertEquals(res.getColor(R.color.colorPrimary, null), settings.getCurrentTextColor());

        shadowOf(menu).performItemClick(Constants.FRAG_MENU_SHARE);
        // Share wraps its send intent in a chooser, so the started intent's action is
        // ACTION_CHOOSER.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(activity).getNextStartedActivity().getAction());
    }
}
