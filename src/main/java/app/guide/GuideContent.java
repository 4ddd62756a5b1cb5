/*
 * Holds the text and drawable resource ids for a step-by-step guide as two static arrays meant to
 * be read by the same index.
 */
package app.guide;

import com.PAKKUNMod.hairguide.R;

public class GuideContent {

    // Text shown for each guide step
    public static String[] steps = {
            "Before install Hair Challenge, there is some steps that you need to follow at first, follow this quick guide.",
            "As you may know Hair Challenges is a game so to play it you need at first install App to Play store and search for Hair Challenge (If you have Hair Challenge App already installed skip this step",
            "Now Click Install (If you have Hair Challenge already  installed skip this step)",
            "Click Sign Up (If you have Hair Challenge App already installed skip this step)",
            "Fill your details and Click Sign Up (If you have Hair Challenge App already installed skip this step)",
            "Congratulations"
    };

    // Images shown alongside the guide steps
    public static int[] images = {
            R.drawable.guide_ic,
            R.drawable.screen_1,
            R.drawable.screen_2,
            R.drawable.screen_3,
            R.drawable.screen_4,
    };
}
