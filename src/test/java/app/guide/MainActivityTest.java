/*
 * Runs MainActivity under Robolectric against a local HTTP server that answers every path with one
 * fixed body. The tests check the built view tree and the settings that RemoteConfigTask parses.
 * serve has to run before any task is created, because it points the shared static configUrl at
 * that server.
 */
package app.guide;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static HttpServer serve(byte[] body) throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress when
        // building the URL.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        RemoteConfigTask.configUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        return server;
    }

    /**
     * Joins the five parsed settings with commas, so empty fields show up as adjacent commas.
     */
    static String fields(RemoteConfigTask task) {
        return String.join(",", task.interstitialAds, task.frontAds, task.bannerAds, task.interClick, task.privacyPolicy);
    }

    @Test
    public void showsEveryStepWithItsImageAndLoadsSettings() throws Exception {
        HttpServer server = serve(Files.readAllBytes(Paths.get("stubs/settings.json")));
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The content frame holds the ScrollView, whose only child is the vertical list.
        ViewGroup list = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // Six steps plus five images make eleven children, which puts step texts at even indexes.
        assertEquals(11, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            assertEquals(GuideContent.steps[i], ((TextView) list.getChildAt(2 * i)).getText().toString());
        }
        assertNotNull(((ImageView) list.getChildAt(1)).getDrawable());
        assertEquals("Congratulations", GuideContent.steps[5]);
        // get waits up to ten seconds for the load started in onCreate.
        assertEquals("inter,front,banner,3,https://example.com/privacy",
                fields((RemoteConfigTask) activity.config.get(10, TimeUnit.SECONDS)));
        server.stop(0);
    }

    @Test
    public void missingKeyKeepsEarlierFieldsAndFailedDownloadKeepsNone() throws Exception {
        HttpServer server = serve(("{\"turnon\":\"2\",\"admobID\":\"a\",\"adsinterstitial\":\"i\","
                + "\"adsinterfront\":\"f\",\"adsbanner\":\"b\",\"PrivacyPolicy\":\"p\"}").getBytes("UTF-8"));
        // PrivacyPolicy is present, yet the expected string keeps only the first three fields, so
        // a missing key is expected to leave the later fields empty.
        assertEquals("i,f,b,,", fields((RemoteConfigTask) new RemoteConfigTask().doInBackground()));
        server.stop(0);
        // With the server stopped the download fails, and every field is expected to stay empty.
        assertEquals(",,,,", fields((RemoteConfigTask) new RemoteConfigTask().doInBackground()));
    }
}
