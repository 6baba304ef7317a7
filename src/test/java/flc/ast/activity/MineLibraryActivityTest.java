/*
 * Tests MineLibraryActivity for the first custom bookshelf, with books inserted straight into
 * BookDbHelper. One book is stored with type 1 and one with type 11, and the page is expected to
 * show only the first plus an add entry. A tap opens the reader, and the add entry opens
 * AddBookActivity with no book. A long press opens a details dialog that can add a reading record
 * or edit the book. Manage mode deletes the selected books. Each started activity is read in order
 * from the shadow's queue through next.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookDbHelper;
import com.valtaza.novelcreator.lib.model.BookshelfManager;
import com.valtaza.novelcreator.lib.model.bean.Book;
import com.valtaza.novelreader.read.ReadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

import flc.ast.Screens;
import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class MineLibraryActivityTest {

    /**
     * The same path serves as both cover and file. addType links the book to the shelf id it
     * belongs to.
     */
    private static Book book(String name, String path, int shelfId) {
        Book book = new Book();
        book.name = name;
        book.author = "钱锺书";
        book.imgPath = path;
        book.filePath = path;
        book.createTime = System.currentTimeMillis();
        book.addType(shelfId);
        BookDbHelper.insert(book);
        return book;
    }

    /**
     * Checks the target class and returns the intent, so the target screen can be built from it.
     */
    private static Intent next(MineLibraryActivity activity, Class<?> expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void readsDetailsEditsAndDeletesTheShelfsBooks() throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "围城.txt");
        // The file holds real text, so the reader built later can be checked for it.
        Files.write(file.toPath(), "方鸿渐回国".getBytes("UTF-8"));
        book("围城", file.getPath(), 1);
        book("别的书架的书", file.getPath(), 11);
        MineLibraryActivity.mineLibraryBean = BookshelfManager.getInstance().getCustomBookshelves().get(0);
        MineLibraryActivity activity = Robolectric.buildActivity(MineLibraryActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvMineLibrary);
        // The list fills after setup, so the test waits until an adapter with at least one item is
        // attached.
        TestSupport.idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        assertEquals("the book and the add entry", 2, list.getAdapter().getItemCount());

        // tap reads the book
        Screens.clickItem(list, 0);
        ReadActivity reader = Robolectric.buildActivity(ReadActivity.class, next(activity, ReadActivity.class)).setup().get();
        // The reader, built from the captured intent, shows the file's text.
        assertTrue(Screens.shows(reader.getWindow().getDecorView(), "方鸿渐回国"));
        Screens.clickItem(list, 1);
        next(activity, AddBookActivity.class);
        // The add entry opens the add-book screen with no current book.
        assertNull(AddBookActivity.currentBookBean);

        // long press: details only (consumed, so no click follows), add a reading record
        assertTrue(Screens.item(list, 0).performLongClick());
        Dialog details = Screens.dialog();
        assertEquals("围城", ((TextView) details.findViewById(R.id.tvDetailsName)).getText().toString());
        Screens.click(details, R.id.tvDetailsAddRecord);
        next(activity, AddNotesActivity.class);
        // The reading-record screen receives the long-pressed book through a static field.
        assertEquals("围城", AddNotesActivity.addNotesBookBean.name);

        // long press: edit through the add-book screen
        Screens.item(list, 0).performLongClick();
        Screens.click(Screens.dialog(), R.id.tvDetailsEdit);
        AddBookActivity edit = Robolectric.buildActivity(AddBookActivity.class, next(activity, AddBookActivity.class)).setup().get();
        EditText name = edit.findViewById(R.id.etAddBookName);
        assertEquals("围城", name.getText().toString());
        name.setText("围城（新版）");
        edit.findViewById(R.id.ivAddBookConfirm).performClick();
        // Saving from the add-book screen renames the book, and the list is polled until row 0
        // shows the new name.
        assertEquals("书籍修改成功", TestSupport.latestToast());
        TestSupport.idleUntil(() -> Screens.shows(Screens.item(list, 0), "围城（新版）"));
        assertTrue(Screens.shows(Screens.item(list, 0), "围城（新版）"));

        // manage mode: select and delete
        activity.findViewById(R.id.ivMineLibraryManage).performClick();
        TextView delete = activity.findViewById(R.id.tvMineLibraryDelete);
        delete.performClick();
        // Delete with nothing selected only shows a tip.
        assertEquals("请选择要删除的书籍", TestSupport.latestToast());
        // In manage mode a tap selects the book, and the count appears on the delete button.
        Screens.clickItem(list, 0);
        assertEquals("删除(1)", delete.getText().toString());
        delete.performClick();
        assertEquals("书籍删除成功", TestSupport.latestToast());
        assertEquals(0, BookDbHelper.getBooksByType(1).size());
        // Only the type 1 book is removed; the book stored with type 11 stays in the database.
        assertEquals(1, BookDbHelper.getBooksByType(11).size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvMineLibraryEmpty).getVisibility());
    }
}
