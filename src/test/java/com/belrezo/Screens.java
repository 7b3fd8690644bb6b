package com.belrezo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zhy.http.okhttp.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.function.BooleanSupplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * What the tests do as a person would: open the screens the app starts, tap, wait for the main
 * thread; and the ad config served over TLS from a server on loopback.
 */
public final class Screens {

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    public static void idle() {
        // Runs what is queued on the main looper, so posted work takes effect before the next
        // assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view, then lets the main thread run what the tap posted. */
    public static void tap(View view) {
        // performClick is true only when a click listener ran, so a view without one fails the
        // test here.
        assertTrue(view.performClick());
        idle();
    }

    public static <T extends Activity> T open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    public static <T extends Activity> T open(Class<T> type) {
        return Robolectric.buildActivity(type).setup().get();
    }

    /** The screen the app started last, opened. */
    public static <T extends Activity> T openNext() throws ClassNotFoundException {
        // Takes the started intent off the queue, so it is not seen again.
        return open(nextStarted());
    }

    /** Waits for the app to start a screen, then hands its intent. */
    public static Intent awaitStarted() throws InterruptedException {
        // Peeks without taking, so the intent is still there for nextStarted.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        return nextStarted();
    }

    public static Intent nextStarted() {
        return shadowOf(app()).getNextStartedActivity();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Up to 500 waits of 10 ms, about 5 seconds. The main looper is idled each time so that
        // work posted from other threads gets to run.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Makes the app a release build, or a debuggable one. */
    public static void debuggable(boolean debuggable) {
        ApplicationInfo info = app().getApplicationInfo();
        info.flags = debuggable ? info.flags | ApplicationInfo.FLAG_DEBUGGABLE : info.flags & ~ApplicationInfo.FLAG_DEBUGGABLE;
    }

    /** Every text that the view shows, one a line. */
    public static String texts(View view) {
        // Hidden or gone views add nothing, and neither do their children.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "\n";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    /**
     * Serves these answers on loopback over TLS and points the app's HTTP client at it: every
     * request goes to this server, with its path kept.
     */
    public static MockWebServer serveConfig(MockResponse... responses) throws Exception {
        MockWebServer server = new MockWebServer();
        // The certificate names the canonical host name of localhost, the name the requests are
        // sent to.
        HeldCertificate certificate = new HeldCertificate.Builder()
                .addSubjectAlternativeName(InetAddress.getByName("localhost").getCanonicalHostName()).build();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        for (MockResponse response : responses) {
            server.enqueue(response);
        }
        server.start();
        // The client trusts only this certificate.
        HandshakeCertificates trusted = new HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate()).build();
        // Replaces the client OkHttpUtils uses. Every URL is rewritten to this server keeping only
        // its encoded path, so any query string is dropped.
        OkHttpUtils.initClient(new OkHttpClient.Builder()
                .sslSocketFactory(trusted.sslSocketFactory(), trusted.trustManager())
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .url(server.url(chain.request().url().encodedPath())).build()))
                .build());
        return server;
    }
}
