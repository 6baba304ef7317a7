/*
 * Exercises FileManageActivity on small files written under the emulated external storage, with
 * fileManageType choosing the listing. In these tests 3 lists pictures grouped by day, 4 videos, 5
 * audio and 6 documents. open sets the type, builds the page and waits until the adapter holds the
 * expected number of rows. row, cell and click idle the main looper so layout and posted work
 * finish before a view is looked up or asserted on. The tests check the grouping and the edit-mode
 * selection counts shown on the delete button. They also check deletion with its result intent,
 * and that each file kind opens its own viewer or player.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lphyydq.xs.R;
import com.valtaza.novelreader.read.ReadActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import flc.ast.TestSupport;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.dialog.FileInformationDialog;
import stark.common.basic.media.MediaInfo;

@RunWith(RobolectricTestRunner.class)
public class FileManageActivityTest {
    /**
     * Held so closePage can tear the page down after each test, or in the middle of one.
     */
    private ActivityController<FileManageActivity> controller;

    /**
     * Writes 64 zero bytes and stamps the modified time at 12:00:00 local time on the given day.
     * Calendar months start at 0, so (2024, 3, 1) sets month 2, which is March.
     */
    private static File write(String path, int year, int month, int day) throws IOException {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month - 1, day, 12, 0, 0);
        file.setLastModified(calendar.getTimeInMillis());
        return file;
    }

    @After
    public void closePage() {
        // Stays null when a test fails before open is reached.
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /**
     * The type is static and read at creation, so it is set before building. rows is the expected
     * adapter size, which for pictures means one entry per day.
     */
    private FileManageActivity open(int type, int rows) {
        FileManageActivity.fileManageType = type;
        controller = Robolectric.buildActivity(FileManageActivity.class).setup();
        FileManageActivity activity = controller.get();
        TestSupport.idleUntil(() -> adapter(activity).getData().size() == rows);
        return activity;
    }

    private static BaseQuickAdapter<?, ?> adapter(FileManageActivity activity) {
        return (BaseQuickAdapter<?, ?>) activity.mDataBinding.rvFileManageList.getAdapter();
    }

    private static View row(FileManageActivity activity, int position) {
        // findViewByPosition returns only laid-out children, so pending layout passes run first.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.mDataBinding.rvFileManageList.getLayoutManager().findViewByPosition(position);
    }

    /**
     * Picture groups nest a RecyclerView of files inside each day row, and a cell is a file inside
     * that inner list.
     */
    private static View cell(FileManageActivity activity, int row, int position) {
        RecyclerView child = row(activity, row).findViewById(R.id.rvPhoneAlbumChild);
        return child.getLayoutManager().findViewByPosition(position);
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the text of a TextView, or of all descendant TextViews in child order. Any other
     * view yields "", because the loop condition fails at once for non-groups.
     */
    public static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call reports the next start
     * after the last one read.
     */
    private static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void picturesGroupByDayNewestFirstOpenAndDeleteTheSelected() throws IOException {
        File old1 = write("DCIM/old1.jpg", 2024, 3, 1);
        File old2 = write("DCIM/old2.jpg", 2024, 3, 1);
        File fresh = write("DCIM/new.png", 2024, 3, 5);
        write("Movies/clip.mp4", 2024, 3, 6);
        FileManageActivity page = open(3, 2);
        List<?> groups = adapter(page).getData();
        // Groups are newest first and labelled yyyy/MM/dd. 5 March comes before 1 March, which
        // holds the two old pictures.
        assertEquals("2024/03/05", ((PhoneAlbumBean) groups.get(0)).getTime());
        assertEquals(1, ((PhoneAlbumBean) groups.get(0)).getClassBeanList().size());
        assertEquals("2024/03/01", ((PhoneAlbumBean) groups.get(1)).getTime());
        assertEquals(2, ((PhoneAlbumBean) groups.get(1)).getClassBeanList().size());

        // Outside edit mode a tap opens SeePicActivity, with seePicUrl set statically to that
        // file.
        click(cell(page, 0, 0));
        assertEquals(SeePicActivity.class.getName(), started(page));
        assertEquals(fresh.getAbsolutePath(), SeePicActivity.seePicUrl);

        click(page.mDataBinding.ivFileManageEdit);
        // Ticking the group selector of the 1 March row selects both of its pictures at once,
        // giving 删除(2).
        click(row(page, 1).findViewById(R.id.ivPhoneAlbumSelector));
        assertEquals("删除(2)", text(page.mDataBinding.tvFileManageDelete));
        click(cell(page, 0, 0));
        // Adding the single 5 March picture selects all three, so the select-all label switches to
        // 取消全选. The next tap on it deselects it again.
        assertEquals("删除(3)", text(page.mDataBinding.tvFileManageDelete));
        assertEquals("取消全选", text(page.mDataBinding.tvFileManageSelectAll));
        click(cell(page, 0, 0));
        assertEquals("删除(2)", text(page.mDataBinding.tvFileManageDelete));

        // Deleting removes only the two selected files, leaves one group, toasts success and sets
        // RESULT_OK with fileType 3.
        click(page.mDataBinding.tvFileManageDelete);
        assertFalse(old1.exists());
        assertFalse(old2.exists());
        assertTrue(fresh.exists());
        assertEquals(1, adapter(page).getData().size());
        assertEquals("删除成功", TestSupport.latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertEquals(3, shadowOf(page).getResultIntent().getIntExtra("fileType", 0));

        // Select-all toggles. The first tap selects the one remaining file and the second clears
        // it, so deleting with nothing selected shows the tip and keeps the file.
        click(page.mDataBinding.tvFileManageSelectAll);
        assertEquals("删除(1)", text(page.mDataBinding.tvFileManageDelete));
        click(page.mDataBinding.tvFileManageSelectAll);
        assertEquals("删除(0)", text(page.mDataBinding.tvFileManageDelete));
        click(page.mDataBinding.tvFileManageDelete);
        assertEquals("请选择要删除的文件", TestSupport.latestToast());
        assertTrue(fresh.exists());
    }

    @Test
    public void aClosedPageLeavesNoSelectionBehind() throws IOException {
        write("DCIM/p1.jpg", 2024, 3, 1);
        write("DCIM/p2.jpg", 2024, 3, 2);
        FileManageActivity first = open(3, 2);
        click(first.mDataBinding.ivFileManageEdit);
        click(cell(first, 0, 0));
        assertEquals("删除(1)", text(first.mDataBinding.tvFileManageDelete));
        closePage();

        FileManageActivity second = open(3, 2);
        click(second.mDataBinding.ivFileManageEdit);
        click(cell(second, 1, 0));
        assertEquals("删除(1)", text(second.mDataBinding.tvFileManageDelete));
    }

    @Test
    public void aVideoOpensInThePlayerWhichClosesOnAFileItCannotPlay() throws IOException {
        File clip = write("Movies/clip.mp4", 2024, 3, 6);
        // 3900000 ms is 3900 s, or 65 minutes, and the cell shows it as 65:00 with no hour part.
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(clip.getAbsolutePath()),
                MediaMetadataRetriever.METADATA_KEY_DURATION, "3900000");
        FileManageActivity page = open(4, 1);
        assertEquals("65:00", text(cell(page, 0, 0).findViewById(R.id.tvAlbumChildTime)));
        click(cell(page, 0, 0));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(SeeVideoActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), SeeVideoActivity.seeVideoPath);

        // Built from the captured intent, the player fails on this 64-byte clip, toasts and
        // finishes itself.
        SeeVideoActivity player = Robolectric.buildActivity(SeeVideoActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("视频播放失败", ShadowToast.getTextOfLatestToast());
        assertTrue(player.isFinishing());
    }

    @Test
    public void audioShowsInformationPlaysAndDeletes() throws IOException {
        File song = write("Music/song.mp3", 2024, 3, 1);
        FileManageActivity page = open(5, 1);
        // The details icon opens a FileInformationDialog. It shows the file name, the parent
        // directory with a trailing separator, and the modified date.
        click(row(page, 0).findViewById(R.id.ivAudioDetails));
        Dialog info = ShadowDialog.getLatestDialog();
        assertTrue(info instanceof FileInformationDialog);
        assertEquals("song.mp3", text(info.findViewById(R.id.tvFileInformationName)));
        assertEquals(song.getParent() + File.separator, text(info.findViewById(R.id.tvFileInformationPath)));
        assertEquals("2024/03/01", text(info.findViewById(R.id.tvFileInformationTime)));
        info.dismiss();

        click(row(page, 0).findViewById(R.id.llAudio));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(SeeAudioActivity.class.getName(), intent.getComponent().getClassName());
        // The shadow player knows a source's duration only after it is registered, so this must
        // precede building the player. 65000 ms is 65 s, shown as 01:05, and the seek bar's max
        // counts whole seconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(65000, 0));
        ActivityController<SeeAudioActivity> audio = Robolectric.buildActivity(SeeAudioActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        SeeAudioActivity player = audio.get();
        assertEquals("song.mp3", text(player.mDataBinding.tvSeeAudioName));
        assertEquals("01:05", text(player.mDataBinding.tvSeeAudioTotalTime));
        assertEquals(65, player.mDataBinding.seekBar.getMax());
        ImageView play = player.mDataBinding.ivSeeAudioPlay;
        // The play button swaps between two drawables on each tap.
        assertEquals(R.drawable.aazant, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(play);
        assertEquals(R.drawable.aabf, shadowOf(play.getDrawable()).getCreatedFromResId());
        click(play);
        assertEquals(R.drawable.aazant, shadowOf(play.getDrawable()).getCreatedFromResId());
        // The player is destroyed before the test goes back to the file page.
        audio.pause().stop().destroy();

        click(page.mDataBinding.ivFileManageEdit);
        click(page.mDataBinding.tvFileManageSelectAll);
        assertEquals("删除(1)", text(page.mDataBinding.tvFileManageDelete));
        click(page.mDataBinding.tvFileManageDelete);
        assertFalse(song.exists());
        // Deleting the only file leaves the list empty, so the empty view shows and fileType 5 is
        // returned.
        assertEquals(View.VISIBLE, page.mDataBinding.llFileManageEmpty.getVisibility());
        assertEquals(5, shadowOf(page).getResultIntent().getIntExtra("fileType", 0));
    }

    @Test
    public void documentsOpenByTypeAndDelete() throws IOException {
        File txt = write("Documents/notes.txt", 2024, 3, 1);
        File docx = new File(Environment.getExternalStorageDirectory(), "Documents/report.docx");
        // A minimal zip holding only word/document.xml with one text run. The details page must
        // still pull that text out.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(docx))) {
            zip.putNextEntry(new ZipEntry("word/document.xml"));
            zip.write("<w:document><w:body><w:p><w:r><w:t>季度报告</w:t></w:r></w:p></w:body></w:document>"
                    .getBytes(StandardCharsets.UTF_8));
        }
        FileManageActivity page = open(6, 2);
        // The test does not assume the listing order, so docxAt finds the docx row by name and 1 -
        // docxAt is the text file.
        int docxAt = ((MediaInfo) adapter(page).getData().get(0)).getName().equals("report.docx") ? 0 : 1;
        View docxRow = row(page, docxAt);
        ImageView icon = docxRow.findViewById(R.id.ivDocumentsIcon);
        assertEquals(R.drawable.adoc, shadowOf(icon.getDrawable()).getCreatedFromResId());

        click(docxRow.findViewById(R.id.llDocuments));
        Intent intent = shadowOf(page).getNextStartedActivity();
        assertEquals(WordDetailsActivity.class.getName(), intent.getComponent().getClassName());
        WordDetailsActivity details = Robolectric.buildActivity(WordDetailsActivity.class, intent).setup().get();
        assertEquals("report.docx", text(details.mDataBinding.tvWordDetailsName));
        assertTrue(text(details.mDataBinding.flWordDetailsContainer).contains("季度报告"));

        // The plain text file opens in ReadActivity rather than the word viewer.
        click(row(page, 1 - docxAt).findViewById(R.id.llDocuments));
        assertEquals(ReadActivity.class.getName(), started(page));

        click(page.mDataBinding.ivFileManageEdit);
        // In edit mode a tap on a document row selects it instead of opening it.
        click(row(page, 1 - docxAt).findViewById(R.id.llDocuments));
        assertEquals("删除(1)", text(page.mDataBinding.tvFileManageDelete));
        click(page.mDataBinding.tvFileManageDelete);
        assertFalse(txt.exists());
        assertTrue(docx.exists());
        assertEquals(1, adapter(page).getData().size());
    }
}
