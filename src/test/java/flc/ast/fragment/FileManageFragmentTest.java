/*
 * Tests the home screen's file page. Each test writes sized files into standard folders of the
 * emulated external storage and opens the page through the home tab. The first test checks the
 * device name, memory use, per-type counts and picture size, then a reload after a delete reported
 * back from the audio list. The second test covers the head image dialog. openFilePage finds the
 * FileManageFragment the tab adds. The counts are polled because they fill in after the page
 * opens.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.text.format.Formatter;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lphyydq.xs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.activity.FileManageActivity;
import stark.common.basic.device.DeviceInfoUtil;

@RunWith(RobolectricTestRunner.class)
public class FileManageFragmentTest {
    private HomeActivity home;

    @Before
    public void setUp() {
        // All-files access is granted before each test, since the page scans external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
    }

    /**
     * Writes a file of the given size filled with zero bytes, creating its folder first. It is
     * package-private so other tests in this package can use it.
     */
    static File write(String path, int bytes) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
        return file;
    }

    private FileManageFragment openFilePage() {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.tvHomeFile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The page is found among the fragments by its type, and a missing page fails with an
        // AssertionError.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FileManageFragment) {
                return (FileManageFragment) fragment;
            }
        }
        throw new AssertionError("no file page");
    }

    private static String text(View view) {
        return ((android.widget.TextView) view).getText().toString();
    }

    @Test
    public void pageShowsDeviceStorageAndFileCountsAndFollowsADelete() throws IOException {
        write("DCIM/a.jpg", 1000);
        write("DCIM/b.png", 1000);
        write("Movies/c.mp4", 3000);
        File song = write("Music/d.mp3", 500);
        // The four Documents files include a .zip, yet three documents are expected, so the .zip
        // is not counted.
        write("Documents/e.txt", 10);
        write("Documents/f.docx", 10);
        write("Documents/g.pdf", 10);
        write("Documents/h.zip", 10);

        FileManageFragment page = openFilePage();
        // Polls on the document count; the other counts are then read directly.
        TestSupport.idleUntil(() -> text(page.mDataBinding.tvDocumentsCount).equals("3个"));

        assertEquals(DeviceInfoUtil.getDeviceDevice(), text(page.mDataBinding.tvDeviceName));
        int percent = Integer.parseInt(text(page.mDataBinding.tvMemoryPercent));
        // Only the range is checked, since memory use depends on the environment.
        assertTrue(percent >= 0 && percent <= 100);
        assertTrue(text(page.mDataBinding.tvMemory).startsWith("已用"));
        assertEquals("2张", text(page.mDataBinding.tvPicCount));
        // The two 1000-byte pictures total 2000 bytes, so the size and unit views together must
        // read as Formatter prints 2000.
        assertEquals(Formatter.formatFileSize(home, 2000),
                text(page.mDataBinding.tvPicSize) + text(page.mDataBinding.tvPicUnit));
        assertEquals("1个", text(page.mDataBinding.tvVideoCount));
        assertEquals("1个", text(page.mDataBinding.tvAudioCount));
        assertEquals("3个", text(page.mDataBinding.tvDocumentsCount));

        // The audio card opens the audio list; a delete reported back reloads the audio count.
        page.mDataBinding.flFileManageAudio.performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(FileManageActivity.class.getName(), started.getComponent().getClassName());
        // The audio card sets the static type 5 before starting the list.
        assertEquals(5, FileManageActivity.fileManageType);
        assertTrue(song.delete());
        // The song is removed by hand, then an OK result with fileType 5 makes the page reload the
        // audio count, while the picture count is checked to stay at 2.
        shadowOf(home).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("fileType", 5));
        TestSupport.idleUntil(() -> text(page.mDataBinding.tvAudioCount).equals("0个"));
        assertEquals("0个", text(page.mDataBinding.tvAudioCount));
        assertEquals("2张", text(page.mDataBinding.tvPicCount));
    }

    @Test
    public void headImageFollowsTheHeadDialog() {
        FileManageFragment page = openFilePage();
        page.mDataBinding.ivHead.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Picking the woman head and confirming closes the dialog and sets the image from
        // R.drawable.atouxiangnv.
        dialog.findViewById(R.id.flHeadWoman).performClick();
        dialog.findViewById(R.id.ivHeadConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(R.drawable.atouxiangnv, shadowOf(page.mDataBinding.ivHead.getDrawable()).getCreatedFromResId());

        // The dialog opens on the saved choice; a cancel keeps the image.
        page.mDataBinding.ivHead.performClick();
        Dialog again = ShadowDialog.getLatestDialog();
        // The reopened dialog marks the saved woman choice. Picking man and then cancelling leaves
        // the image as it was.
        assertEquals(View.VISIBLE, again.findViewById(R.id.ivHeadWomanSelected).getVisibility());
        again.findViewById(R.id.flHeadMan).performClick();
        again.findViewById(R.id.ivHeadCancel).performClick();
        assertFalse(again.isShowing());
        assertEquals(R.drawable.atouxiangnv, shadowOf(page.mDataBinding.ivHead.getDrawable()).getCreatedFromResId());
    }
}
