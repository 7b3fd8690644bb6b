/*
 * Drives ADSDK end to end under Robolectric: each test queues a config response on a
 * MockWebServer, asks for an ad, and checks the answer the listener records in results or the ad
 * screen that is started. @Before starts the server and inits ADSDK with the app context; answer
 * and adScreen each use up exactly one queued response.
 */
package com.belrezo;

import static com.belrezo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.belrezo.AccountAD.ADSDK;
import com.belrezo.AccountAD.GDT.GdtRewardVideoActivity;
import com.belrezo.AccountAD.GDT.GdtSplashActivity;
import com.belrezo.AccountAD.TouTiao.TouTiaoRewardVideoActivity;
import com.belrezo.AccountAD.TouTiao.TouTiaoSplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * ADSDK's public calls against an ad config served on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class ADSDKTest {
    /**
     * Each listener answer in arrival order; the helpers remove what they check, so the next call
     * starts from an empty list.
     */
    private final List<Boolean> results = new ArrayList<>();
    private MockWebServer server;

    @Before
    public void serve() throws Exception {
        server = serveConfig();
        ADSDK.getInstance().init(app());
        // Tests run as a release build unless they switch this themselves.
        debuggable(false);
    }

    @After
    public void stop() throws Exception {
        server.shutdown();
    }

    /**
     * Builds config JSON with only reward slot 1 of each network; the other reward ids are left
     * out and stay null.
     */
    private static String config(int adType, String uploadVersion) {
        return "{\"adType\":" + adType + ",\"uploadVersion\":\"" + uploadVersion + "\",\"T_APPID\":\"t-app\",\"T_SPLASH_ID\":\"t-splash\","
                + "\"T_REWARD_VIDEO_ID1\":\"t-reward\",\"G_APPID\":\"g-app\",\"G_SPLASH_ID\":\"g-splash\",\"G_REWARD_VIDEO_ID1\":\"g-reward\"}";
    }

    /**
     * Passes results::add as the listener, so every answer lands in results.
     */
    private void showAD(boolean isSplash) {
        ADSDK.getInstance().showAD(app(), isSplash, results::add);
    }

    /** Asks for an ad with this config served; the listener's answer when it comes without a screen. */
    private Boolean answer(MockResponse response, boolean isSplash) throws Exception {
        server.enqueue(response);
        showAD(isSplash);
        // The answer comes after the fetch, so this polls until results holds one.
        waitFor(() -> !results.isEmpty());
        // No ad screen may have been started on the way to a false answer.
        assertNull(nextStarted());
        return results.remove(0);
    }

    /** Asks for an ad with this config served, and opens the ad screen that comes. */
    private String adScreen(int adType, boolean isSplash) throws Exception {
        server.enqueue(new MockResponse().setBody(config(adType, "OP100")));
        showAD(isSplash);
        Intent screen = awaitStarted();
        // No answer yet when the screen starts: true arrives only once the started screen is
        // opened.
        assertTrue(results.isEmpty());
        open(screen);
        assertEquals(Boolean.TRUE, results.remove(0));
        return screen.getComponent().getClassName();
    }

    @Test
    public void configIsStoredAndNoVersionOrTheCheckVersionShowsNoAd() throws Exception {
        Context context = app();
        assertEquals(Boolean.FALSE, answer(new MockResponse().setBody(config(1, "")), true));
        assertEquals(1, ADSDK.getADType(context));
        assertEquals("t-app", ADSDK.getT_APPID(context));
        assertEquals("t-splash", ADSDK.getT_SPLASH_ID(context));
        assertEquals("t-reward", ADSDK.getT_REWARD_VIDEO_ID1(context));
        assertEquals("g-app", ADSDK.getG_APPID(context));
        assertEquals("g-splash", ADSDK.getG_SPLASH_ID(context));
        assertEquals("g-reward", ADSDK.getG_REWARD_VIDEO_ID1(context));
        // takeRequest returns the first call's request, whose path shows where ADSDK fetches the
        // config.
        assertEquals("/download/wangcai/noticText.txt", server.takeRequest().getPath());

        // The same config with the check version in the list: still no ad, and ADSDK.isCheck is
        // set.
        assertEquals(Boolean.FALSE, answer(new MockResponse().setBody(config(0, "OP100," + ADSDK.nowCheckVersion)), true));
        assertTrue(ADSDK.isCheck);
    }

    @Test
    public void releaseBuildOpensTheAdScreenOfItsType() throws Exception {
        assertEquals(GdtSplashActivity.class.getName(), adScreen(0, true));
        assertEquals(TouTiaoSplashActivity.class.getName(), adScreen(1, true));
        // With adType 2 the screen alternates across calls: TouTiao, GDT, TouTiao for splash, and
        // the reward calls below also start with TouTiao.
        assertEquals(TouTiaoSplashActivity.class.getName(), adScreen(2, true));
        assertEquals(GdtSplashActivity.class.getName(), adScreen(2, true));
        assertEquals(TouTiaoSplashActivity.class.getName(), adScreen(2, true));

        assertEquals(GdtRewardVideoActivity.class.getName(), adScreen(0, false));
        assertEquals(TouTiaoRewardVideoActivity.class.getName(), adScreen(1, false));
        assertEquals(TouTiaoRewardVideoActivity.class.getName(), adScreen(2, false));
        assertEquals(GdtRewardVideoActivity.class.getName(), adScreen(2, false));
    }

    @Test
    public void debugBuildNoNetworkFetchErrorAndBadConfigShowNoAd() throws Exception {
        // In a debuggable build the config is still fetched, as the request count of 3 below
        // shows, but the answer is false.
        debuggable(true);
        assertEquals(Boolean.FALSE, answer(new MockResponse().setBody(config(0, "OP100")), true));
        debuggable(false);
        // A 404 is refused even though its body is a valid config.
        assertEquals(Boolean.FALSE, answer(new MockResponse().setResponseCode(404).setBody(config(0, "OP100")), true));
        // Dropping the first character leaves JSON that can't be parsed.
        assertEquals(Boolean.FALSE, answer(new MockResponse().setBody(config(0, "OP100").substring(1)), true));

        ConnectivityManager connectivity = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        showAD(true);
        // Read without waitFor, so with no network the answer must come within showAD itself.
        assertEquals(Boolean.FALSE, results.remove(0));
        // Three fetches, from the debug, 404 and bad-JSON calls; the offline call made none.
        assertEquals(3, server.getRequestCount());
    }
}
