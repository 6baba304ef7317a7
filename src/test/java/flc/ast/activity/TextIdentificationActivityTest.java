/*
 * Runs the photo text recognition flow end to end under Robolectric. The digest form's shot button
 * starts ShotActivity, whose camera request is answered with a test picture. ShotActivity then
 * starts the recognizing screen, which finishes itself and opens the result page. startedFromShot
 * walks the capture steps and returns the recognizing screen. The tests poll with
 * TestSupport.idleUntil for the started activity, the finish and the clipboard. A second test sets
 * the shared bitmap to null to follow the failure path.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.TextView;

import com.lphyydq.xs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;

import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class TextIdentificationActivityTest {

    @Test
    public void photoTextIsRecognizedShownAndCopied() {
        Application app = RuntimeEnvironment.getApplication();
        // Camera and media permissions are granted up front so no permission prompt stands between
        // the shot button and the camera request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES,
                Manifest.permission.READ_MEDIA_VIDEO);
        RecordDigestActivity digest = Robolectric.buildActivity(RecordDigestActivity.class).setup().get();
        digest.findViewById(R.id.ivRecordDigestShot).performClick();
        // Peeks rather than takes, so the started intent is still there for getNextStartedActivity
        // below.
        TestSupport.idleUntil(() -> shadowOf(digest).peekNextStartedActivity() != null);

        TextIdentificationActivity identifying = startedFromShot(shadowOf(digest).getNextStartedActivity(),
                getClass().getResourceAsStream("/ocr_text.png"));
        // The recognizing screen finishes itself and starts the result page, whose intent is read
        // next.
        TestSupport.idleUntil(identifying::isFinishing);
        Intent result = shadowOf(identifying).getNextStartedActivity();
        assertEquals(IdentificationResultActivity.class.getName(), result.getComponent().getClassName());

        IdentificationResultActivity page = Robolectric.buildActivity(IdentificationResultActivity.class, result).setup().get();
        TextView content = page.findViewById(R.id.tvIdentificationContent);
        // These are the two lines recognized from the resource picture.
        assertEquals("HELLO WORLD\nREADING NOTES", content.getText().toString());
        page.findViewById(R.id.ivIdentificationResultCopy).performClick();
        // The clipboard is polled rather than checked at once.
        TestSupport.idleUntil(() -> app.getSystemService(ClipboardManager.class).hasPrimaryClip());
        assertEquals("HELLO WORLD\nREADING NOTES",
                app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        // Again only finishes the result page.
        page.findViewById(R.id.ivIdentificationResultAgain).performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void photoThatCannotBeDecodedShowsFailureAndCloses() {
        // BitmapFactory gives null for a picture it cannot decode.
        TextIdentificationActivity.textIdentificationBitmap = null;
        // Built with no intent, so the null static bitmap alone drives the failure.
        TextIdentificationActivity identifying = Robolectric.buildActivity(TextIdentificationActivity.class).setup().get();
        TestSupport.idleUntil(identifying::isFinishing);

        assertTrue(identifying.isFinishing());
        assertEquals("图片为空，无法识别", TestSupport.latestToast());
        assertNull(shadowOf(identifying).getNextStartedActivity());
    }

    /** Runs ShotActivity, answers its camera request with the photo and starts the page it opens. */
    private static TextIdentificationActivity startedFromShot(Intent shotIntent, InputStream photo) {
        assertEquals(ShotActivity.class.getName(), shotIntent.getComponent().getClassName());
        ShotActivity shot = Robolectric.buildActivity(ShotActivity.class, shotIntent).setup().get();
        // ShotActivity started the camera for a result, and that intent carries the output Uri the
        // photo belongs at.
        Intent capture = shadowOf(shot).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // The camera writes the photo to the picture ShotActivity made for it.
        Uri output = capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Reads of that Uri now return the test photo. The OK result then lets ShotActivity finish
        // and start the recognizing screen.
        shadowOf(shot.getContentResolver()).registerInputStream(output, photo);
        shadowOf(shot).receiveResult(capture, Activity.RESULT_OK, null);
        assertTrue(shot.isFinishing());
        Intent next = shadowOf(shot).getNextStartedActivity();
        assertEquals(TextIdentificationActivity.class.getName(), next.getComponent().getClassName());
        // Built from the intent ShotActivity started, so the screen gets whatever that intent
        // carries.
        return Robolectric.buildActivity(TextIdentificationActivity.class, next).setup().get();
    }
}
