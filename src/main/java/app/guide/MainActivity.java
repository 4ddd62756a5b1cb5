/*
 * Builds the guide screen in code as a vertical list of step texts from GuideContent, each
 * followed by the image at the same index when one exists. The list is wrapped in a scroll view,
 * and the remote settings load then starts.
 */
package app.guide;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * The start: shows every guide step in order, each followed by the image of the same index.
 */
public class MainActivity extends Activity {
    RemoteConfigTask config = new RemoteConfigTask();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < GuideContent.steps.length; i++) {
            TextView text = new TextView(this);
            text.setText(GuideContent.steps[i]);
            list.addView(text);
            // Steps past the end of the image array get no image, so six steps with five images
            // give eleven child views.
            if (i < GuideContent.images.length) {
                ImageView image = new ImageView(this);
                image.setImageResource(GuideContent.images[i]);
                list.addView(image);
            }
        }
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
        // Runs after the content view is set; tests read the task's result through this field.
        config.execute();
    }
}
