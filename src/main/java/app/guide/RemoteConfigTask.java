/*
 * Downloads a JSON configuration over HTTP on a background thread and copies selected string
 * values into the task's public fields. doInBackground reads the whole response into a string
 * through StreamTextReader, then parses it and assigns the fields in a fixed order. If the
 * download fails, the exception is swallowed and json stays null. The task then returns itself as
 * its result.
 */
package app.guide;

import android.os.AsyncTask;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import org.json.JSONObject;

public class RemoteConfigTask extends AsyncTask {
    public String interstitialAds = "";
    public String frontAds = "";
    public String bannerAds = "";
    public String interClick = "";
    public String privacyPolicy = "";
    /**
     * Prefix strings ending in an id= parameter, shared statically by every instance.
     */
    public static String playStoreUrl = "http://play.google.com/store/apps/details?id=";
    public static String marketUrl = "market://details?id=";
    public static String configUrl = "https://config.example/raw/settings";

    @Override
    public Object doInBackground(Object... objects) {
        StreamTextReader streamTextReader = new StreamTextReader();
        String json = null;
        // Download the remote JSON configuration
        try {
            URL url = new URL(configUrl);
            HttpURLConnection urlConnection = (HttpURLConnection) url
                    .openConnection();
            urlConnection.setRequestMethod("GET");

            InputStream in = new BufferedInputStream(
                    urlConnection.getInputStream());
            json = streamTextReader.readStream(in);

        } catch (MalformedURLException e) {
            e.getMessage();
        } catch (ProtocolException e) {
            e.getMessage();
        } catch (IOException e) {
            e.getMessage();
        } catch (Exception e) {
            e.getMessage();
        }
        // Fields keep their previous values for any key that is missing
        try {
            // If the download failed, json is still null and parsing throws, so every field keeps
            // its empty default.
            JSONObject jsonObject = new JSONObject(json);
            String onoff = jsonObject.getString("turnon");
            if (onoff.equals("1")) {

            }
            if (onoff.equals("2")) {

            }

            // The value is discarded, but getString throws when the key is absent, which skips
            // every assignment below.
            jsonObject.getString("admobID");

            // Assigned in this order, so if one key is missing the throw ends the block: fields
            // above it keep their new values and fields after it keep their old ones.
            interstitialAds = jsonObject.getString("adsinterstitial");
            frontAds = jsonObject.getString("adsinterfront");
            bannerAds = jsonObject.getString("adsbanner");
            interClick = jsonObject.getString("interclick");
            privacyPolicy = jsonObject.getString("PrivacyPolicy");

        } catch (Exception e) {
        }

        // Returning the task itself lets whoever receives the result read the parsed fields from
        // it.
        return this;
    }
}
