/*
 * Opens the setting screen fresh before every test and checks what its rows and title bar do. The
 * title bar shows its title and its back button closes the screen, and the version label shows the
 * manifest version. The feedback row opens a dialog, the version check leaves the screen open, the
 * agreement and privacy rows start the page screen, and sharing wraps a text send in a chooser.
 */
package com.belrezo;

import static com.belrezo.Screens.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belrezo.Base.WebViewActivity;
import com.belrezo.MyApp.MyApp;
import com.belrezo.Ui.HomeActivity.SettingActivity;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The setting screen's rows and title bar.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private SettingActivity setting;

    @Before
    public void openSetting() {
        setting = open(SettingActivity.class);
    }

    @Test
    public void titleBarShowsTheTitleAndItsBackCloses() {
        TitleBarView titleBar = setting.findViewById(R.id.id_title_bar);
        // The title bar's first child is a layout whose child 0 is the back button and child 1 the
        // title text. Its background must be a ColorDrawable, or the cast below throws.
        ViewGroup bar = (ViewGroup) titleBar.getChildAt(0);
        TextView title = (TextView) bar.getChildAt(1);
        assertEquals("设置", title.getText().toString());
        // The title text must not be drawn in the bar's own background colour.
        assertNotEquals(((ColorDrawable) bar.getBackground()).getColor(), title.getCurrentTextColor());
        tap(bar.getChildAt(0));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void versionLabelShowsTheManifestVersion() {
        // The label adds the versionName from the manifest, 1.0, to a fixed prefix.
        assertEquals("软件当前版本为：1.0", ((TextView) setting.findViewById(R.id.id_version)).getText().toString());
    }

    @Test
    public void feedbackOpensItsDialog() {
        tap(setting.findViewById(R.id.id_my_feedback));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // texts gathers every visible text in the dialog's window, so the check doesn't depend on
        // which view holds the message.
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("欢迎联系作者"));
    }

    @Test
    public void checkVersionAsksBuglyAndTheScreenStays() {
        // Initialises the app object before the check-version row is tapped; the test then checks
        // only that the tap handles the click and the screen stays open.
        MyApp.getInstance().init();
        tap(setting.findViewById(R.id.id_my_edition));
        assertFalse(setting.isFinishing());
    }

    @Test
    public void agreementAndPrivacyOpenTheirPages() throws Exception {
        tap(setting.findViewById(R.id.id_my_agreement));
        // The page screen gets its title and an asset URL as the "url" extra. The privacy row is
        // checked only by the extra of the intent it starts.
        WebViewActivity page = openNext();
        assertEquals("《服务协议》", page.getTitle());
        assertEquals("file:///android_asset/server.html", page.getIntent().getStringExtra("url"));
        tap(setting.findViewById(R.id.id_my_secret));
        assertEquals("file:///android_asset/private.html", nextStarted().getStringExtra("url"));
    }

    @Test
    public void shareOpensTheChooserAroundATextSend() {
        tap(setting.findViewById(R.id.id_my_share));
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real send intent as EXTRA_INTENT: plain text whose body starts
        // with an https link.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://"));
    }
}
