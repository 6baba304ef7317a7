/*
 * Walks AddBookActivity through its confirm checks in order: cover, name, author and book file.
 * Each missing value must give its own toast before the book is saved. Child screens are driven by
 * hand: the cover comes from a faked ShotActivity result, the file from a real
 * LocalNovelFileActivity built with the caller's request intent, and the shelf and the source from
 * dialogs. It ends by reading the new book back from BookDbHelper under a shelf created during the
 * test.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookDbHelper;
import com.valtaza.novelcreator.lib.model.BookshelfManager;
import com.valtaza.novelcreator.lib.model.bean.Book;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import flc.ast.Screens;
import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class AddBookActivityTest {

    /**
     * Clicks confirm, idles so the toast is posted, and compares the newest toast text.
     */
    private static void confirmShows(AddBookActivity activity, String toast) {
        activity.findViewById(R.id.ivAddBookConfirm).performClick();
        Screens.idle();
        assertEquals(toast, TestSupport.latestToast());
    }

    @Test
    public void addsABookAfterTheChecksInOrder() throws Exception {
        // Camera and storage permissions are granted up front, so neither the shot flow nor the
        // file scan stops at a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        // One .txt file under external storage is the only book file, which is why the file list
        // later expects exactly one row.
        File bookFile = new File(Environment.getExternalStorageDirectory(), "books/三体.txt");
        bookFile.getParentFile().mkdirs();
        Files.write(bookFile.toPath(), "第一章".getBytes("UTF-8"));
        File cover = new File(Environment.getExternalStorageDirectory(), "cover.jpg");
        // The cover's bytes do not matter; only its path is checked on the saved book.
        Files.write(cover.toPath(), new byte[]{1, 2, 3});

        // The screen reads these static fields when it is created, so they are set first: the
        // first custom shelf as the target shelf, and no current book, so the form starts empty.
        AddBookActivity.addBookBean = BookshelfManager.getInstance().getCustomBookshelves().get(0);
        AddBookActivity.currentBookBean = null;
        AddBookActivity activity = Robolectric.buildActivity(AddBookActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(activity);
        assertEquals("我的书架", ((TextView) activity.findViewById(R.id.tvAddBookClassifyName)).getText().toString());
        confirmShows(activity, "请选择封面");

        // cover from the camera: the dialog hands over to ShotActivity and closes on its answer
        activity.findViewById(R.id.ivAddBookCoverPath).performClick();
        // Screens.dialog returns null once the dialog is dismissed, so here it must return the
        // freshly shown cover dialog.
        Dialog coverDialog = Screens.dialog();
        Screens.click(coverDialog, R.id.tvCoverShot);
        ShadowActivity.IntentForResult shot = shadow.getNextStartedActivityForResult();
        assertEquals(ShotActivity.class.getName(), shot.intent.getComponent().getClassName());
        // The shot type is set as a static field before ShotActivity starts; 7 is the value this
        // flow uses.
        assertEquals(7, ShotActivity.shotType);
        // The camera result is faked with only a shotPath extra, which the screen takes as its
        // cover path.
        shadow.receiveResult(shot.intent, Activity.RESULT_OK, new Intent().putExtra("shotPath", cover.getPath()));
        assertFalse(coverDialog.isShowing());
        confirmShows(activity, "请输入书名");

        ((EditText) activity.findViewById(R.id.etAddBookName)).setText("三体");
        confirmShows(activity, "请输入作者名");
        ((EditText) activity.findViewById(R.id.etAddBookAuthorName)).setText("刘慈欣");
        confirmShows(activity, "请选择书籍文件");

        // the book file from the list of found book files
        activity.findViewById(R.id.tvAddBookFile).performClick();
        Screens.idle();
        // The request is taken off the queue so its intent can start the real file picker and
        // later serve as the request in receiveResult.
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        LocalNovelFileActivity files = Robolectric.buildActivity(LocalNovelFileActivity.class, pick.intent).setup().get();
        RecyclerView fileList = files.findViewById(R.id.recyclerView);
        // The picker scans storage off the main thread, so the test polls until rows appear.
        TestSupport.idleUntil(() -> fileList.getAdapter().getItemCount() > 0);
        assertEquals(1, fileList.getAdapter().getItemCount());
        Screens.clickItem(fileList, 0);
        assertTrue(files.isFinishing());
        shadow.receiveResult(pick.intent, shadowOf(files).getResultCode(), shadowOf(files).getResultIntent());
        // The field shows only the file name, but the full path is what gets saved, as the book
        // check at the end shows.
        assertEquals("三体.txt", ((TextView) activity.findViewById(R.id.tvAddBookFile)).getText().toString());

        // a new shelf, added in the shelf picker and chosen there
        activity.findViewById(R.id.tvAddBookClassifyName).performClick();
        Dialog select = Screens.dialog();
        RecyclerView shelves = select.findViewById(R.id.rvSelectClassify);
        // Position 1 is not a shelf yet; clicking it opens the add-shelf dialog.
        Screens.clickItem(shelves, 1);
        Dialog add = Screens.dialog();
        ((EditText) add.findViewById(R.id.etAddClassifyName)).setText("科幻");
        Screens.click(add, R.id.tvAddClassifyConfirm);
        // After the add, position 1 holds the new shelf, so the same click now picks it and closes
        // the picker.
        Screens.clickItem(shelves, 1);
        assertFalse(select.isShowing());
        assertEquals("科幻", ((TextView) activity.findViewById(R.id.tvAddBookClassifyName)).getText().toString());

        activity.findViewById(R.id.tvAddBookSource).performClick();
        // The source picker's second row is the paper-book source.
        Screens.clickItem(Screens.dialog().findViewById(R.id.rvSource), 1);
        assertEquals("纸质书", ((TextView) activity.findViewById(R.id.tvAddBookSource)).getText().toString());

        confirmShows(activity, "书籍添加成功");
        assertTrue(activity.isFinishing());
        // Index 1 of the custom shelves is the one added above, after the shelf at index 0.
        Bookshelf sciFi = BookshelfManager.getInstance().getCustomBookshelves().get(1);
        List<Book> inSciFi = BookDbHelper.getBooksByType(sciFi.getId());
        assertEquals(1, inSciFi.size());
        Book book = inSciFi.get(0);
        assertEquals("刘慈欣", book.author);
        assertEquals(cover.getPath(), book.imgPath);
        assertEquals(bookFile.getPath(), book.filePath);
        // The chosen source ends up in the book's shortDesc.
        assertEquals("纸质书", book.shortDesc);
        assertEquals(1, BookDbHelper.getBooksByType(1).size());
    }
}
