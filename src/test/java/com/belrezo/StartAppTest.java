/*
 * Starts the app from the launcher intent, twice, and prints what each screen shows. The ad config
 * is served from a loopback TLS server through serveConfig. The first start shows the terms
 * dialog; its two links open the page screen without agreeing, and agreeing saves the choice, sets
 * up the ad SDKs and leads through the ad screen to home. The second start shows no new dialog,
 * goes straight on, and applies the app id from the fetched config.
 */
package com.belrezo;

import static com.belrezo.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.belrezo.AccountAD.TouTiao.TTAdManagerHolder;
import com.belrezo.Base.WebViewActivity;
import com.belrezo.Ui.HomeActivity.HomeActivity;
import com.belrezo.Utils.SPUtils;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts the app as its launcher does, through the terms to the home screen, then once more,
 * printing what each screen shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    /**
     * Taps a link in the terms dialog and opens the page screen it started. The WebView is read as
     * the first child of the content view, so the page screen must add it there.
     */
    private static void link(AlertDialog terms, int id, String title, String page) throws Exception {
        tap(terms.findViewById(id));
        WebViewActivity screen = openNext();
        WebView web = (WebView) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        System.out.println("link opens: " + screen.getTitle() + " " + shadowOf(web).getLastLoadedUrl());
        assertEquals(title, screen.getTitle());
        assertEquals("file:///android_asset/" + page, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void firstStartAsksForTheTermsThenLaterStartsGoStraightOn() throws Exception {
        String config = "{\"adType\":0,\"uploadVersion\":\"OP100\",\"G_APPID\":\"local-app\"}";
        // One queued response per start: MockWebServer hands out each enqueued response once, so
        // the second start queues another below.
        MockWebServer server = serveConfig(new MockResponse().setBody(config));
        GDTAdSdk.init(app(), null);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        // Asks the package manager which activity answers the launcher intent, rather than naming
        // it.
        ResolveInfo start = app().getPackageManager().resolveActivity(launcher, 0);
        System.out.println("launcher: " + start.activityInfo.name + ", application: " + app().getClass().getName());
        // setClassName changes launcher itself, so the second open(launcher) below carries the
        // same explicit component.
        open(launcher.setClassName(app(), start.activityInfo.name));

        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        System.out.print("terms dialog:\n" + texts(terms.getWindow().getDecorView()));
        link(terms, R.id.id_server, "《服务协议》", "server.html");
        link(terms, R.id.id_private, "《隐私政策》", "private.html");
        // Opening the links does not count as agreeing; the saved flag stays false.
        assertFalse(SPUtils.getBooleanData(app()));

        tap(terms.findViewById(R.id.id_agreement));
        assertFalse(terms.isShowing());
        assertTrue(SPUtils.getBooleanData(app()));
        // Right after agreeing, the SDK reports this app id; the config's "local-app" shows only
        // on the second start below.
        assertEquals("YOUR_GDT_APP_ID", GDTAdSdk.getAppId());
        assertNotNull(TTAdManagerHolder.get());
        // The config is fetched off the main thread, so awaitStarted waits until the ad screen has
        // been started.
        Intent ad = awaitStarted();
        System.out.println("ad config fetched from " + server.takeRequest().getPath());
        System.out.println("ad screen: " + ad.getComponent().getShortClassName());
        // Opening the ad screen makes it start home, which openNext then opens.
        open(ad);
        HomeActivity home = openNext();
        String shown = texts(home.getWindow().getDecorView());
        System.out.print("home screen:\n" + shown);
        assertTrue(shown.contains("记一笔支出") && shown.contains("记一笔收入"));

        System.out.println("second start:");
        server.enqueue(new MockResponse().setBody(config));
        open(launcher);
        // No new dialog after agreeing: the latest dialog is still the one from the first start.
        assertSame(terms, ShadowDialog.getLatestDialog());
        open(awaitStarted());
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("local-app", GDTAdSdk.getAppId());
        System.out.println("home screen again, GDT app id from the config: " + GDTAdSdk.getAppId());
        server.shutdown();
    }
}
