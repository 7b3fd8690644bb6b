package com.belrezo;

import static com.belrezo.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AlertDialog;

import com.belrezo.Base.WebViewActivity;
import com.belrezo.R;
import com.belrezo.Ui.HomeActivity.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import okhttp3.mockwebserver.MockWebServer;

/**
 * Starts the app as its launcher does and goes through the terms to the home screen, printing what
 * each screen shows (the README's start command).
 */
@RunWith(RobolectricTestRunner.class)
public class StartAppTest {

    @Test
    public void firstStartAgreesAndReachesHome() throws Exception {
        MockWebServer server = serveConfig("{\"adType\":0,\"uploadVersion\":\"OP100\",\"G_SPLASH_ID\":\"local-splash\"}");
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo start = app().getPackageManager().resolveActivity(launcher, 0);
        System.out.println("launcher: " + start.activityInfo.name + ", application: " + app().getClass().getName());
        open(launcher.setClassName(app(), start.activityInfo.name));

        AlertDialog terms = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        System.out.print("terms dialog:\n" + texts(terms.getWindow().getDecorView()));
        tap(terms.findViewById(R.id.id_server));
        WebViewActivity page = openNext();
        assertEquals("《服务协议》", page.getTitle());
        System.out.println("link opens: " + page.getTitle() + " " + page.getIntent().getStringExtra("url"));

        tap(terms.findViewById(R.id.id_agreement));
        assertFalse(terms.isShowing());
        Intent next = awaitStarted();
        System.out.println("ad config fetched from " + server.takeRequest().getPath());
        System.out.println("ad screen: " + next.getComponent().getShortClassName());
        open(next);
        HomeActivity home = openNext();
        System.out.print("home screen:\n" + texts(home.getWindow().getDecorView()));
        server.shutdown();
    }
}
