/*
 * Lays out and draws the home screen into a bitmap sized to the configured display, saves it as a
 * PNG, and prints the text of each visible non-empty TextView. The qualifiers fix the screen at
 * 360 × 780 dp, xhdpi. The looper is idled for the full wait before drawing, so background loads
 * have time to fill the screen.
 */
package flc.ast;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The app's start under Robolectric as its host (not part of the test run; the README's start
 * command runs it): launches HomeActivity, writes the screen to a PNG and prints the texts shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h780dp-xhdpi")
public class StartHome {

    @Test
    public void start() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The condition never holds, so this runs all 250 rounds, about 5 seconds of 20 ms sleeps,
        // before one last idle.
        TestSupport.idleUntil(() -> false);
        View root = activity.getWindow().getDecorView();
        // At xhdpi one dp is two pixels, so the qualifiers give 720 × 1560 px.
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The start.png system property overrides the path; the default is target/home.png,
        // relative to the working directory. FileOutputStream throws if the parent folder does not
        // exist.
        File png = new File(System.getProperty("start.png", "target/home.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen: " + png);
        printTexts(root);
    }

    private static void printTexts(View view) {
        // Stops at any view that is not VISIBLE, so an INVISIBLE or GONE group hides its whole
        // subtree from the printout.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("Text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
