package app.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsEveryStepWithItsImage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        ViewGroup list = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(11, list.getChildCount());
        for (int i = 0; i < 6; i++) {
            TextView text = (TextView) list.getChildAt(2 * i);
            assertEquals(GuideContent.steps[i], text.getText().toString());
            if (i < 5) {
                assertNotNull(((ImageView) list.getChildAt(2 * i + 1)).getDrawable());
            }
        }
        assertEquals("Congratulations", GuideContent.steps[5]);
    }
}
