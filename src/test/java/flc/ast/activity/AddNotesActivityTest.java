/*
 * Tests AddNotesActivity opened from the notes tab and opened for a given book. Each missing or
 * wrong field must give its own toast, in order, and a saved note must appear in the notes list
 * with its page count and percentage. The NotesStorage store is cleared before and after each
 * test, so stored notes never leak between tests.
 */
package flc.ast.activity;

import static flc.ast.NotesSteps.*;
import static flc.ast.TestSupport.latestToast;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.bean.Book;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.fragment.NotesFragment;
import flc.ast.util.NotesStorage;

@RunWith(RobolectricTestRunner.class)
public class AddNotesActivityTest {

    @Before
    @After
    public void clear() {
        clearStore();
    }

    @Test
    public void addFromTheListChecksInOrder() {
        NotesFragment notes = openNotesTab();
        click(notes.mDataBinding.getRoot(), R.id.ivNotesAdd);
        // started asserts the next started screen is AddNotesActivity and builds it with that
        // intent.
        AddNotesActivity add = started(notes.getActivity(), AddNotesActivity.class);
        View form = screen(add);
        click(form, R.id.ivAddNotesConfirm);
        assertEquals("请选择封面", latestToast());

        // Camera permission is granted only now, just before the shot option is chosen, so the
        // earlier cover check ran without it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(form, R.id.ivAddNotesCoverPath);
        click(dialogView(), R.id.tvCoverShot);
        Intent shot = shadowOf(add).getNextStartedActivity();
        assertEquals(7, ShotActivity.shotType);
        // Only the shotPath extra is faked; that path is the cover checked after saving.
        shadowOf(add).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("shotPath", "/sdcard/shot.jpg"));

        click(form, R.id.ivAddNotesConfirm);
        assertEquals("请输入书名", latestToast());
        int[] fields = {R.id.etAddNotesName, R.id.etAddNotesAuthorName, R.id.etAddNotesTotalPage, R.id.etAddNotesCurrentPage};
        // Each row pairs the value typed into the matching field with the toast the next confirm
        // must show. The last row enters 301 pages read out of 300, which is refused because it is
        // more than the total.
        String[][] steps = {{"围城", "请输入作者名"}, {"钱锺书", "请输入总页数"}, {"300", "请输入当前页数"}, {"301", "页数不能大于总页数"}};
        for (int i = 0; i < fields.length; i++) {
            type(form, fields[i], steps[i][0]);
            click(form, R.id.ivAddNotesConfirm);
            assertEquals(steps[i][1], latestToast());
        }
        // Equal to the total is accepted, so 300 of 300 saves.
        type(form, R.id.etAddNotesCurrentPage, "300");
        click(form, R.id.ivAddNotesConfirm);
        // The form's result is handed to the home screen, which is what brings the new note into
        // the list.
        returnResult(notes.getActivity(), add);

        assertEquals("添加阅读笔记成功", latestToast());
        assertEquals("/sdcard/shot.jpg", NotesStorage.getNotes().get(0).getCoverPath());
        // The row shows current/total followed by 页, here 300/300页.
        assertEquals("300/300页", text(row(notes.mDataBinding.rvNotesList, 0), R.id.tvNotesPage));
    }

    @Test
    public void noteAddedForABookShowsInTheList() {
        NotesFragment notes = openNotesTab();
        Book book = new Book();
        book.name = "红楼梦";
        book.author = "曹雪芹";
        book.imgPath = "/sdcard/hlm.png";
        // With no note to edit and a book given, the form opens prefilled from the book, so name
        // and author need no typing.
        AddNotesActivity.addNotesBean = null;
        AddNotesActivity.addNotesBookBean = book;
        View form = screen(Robolectric.buildActivity(AddNotesActivity.class).setup().get());
        assertEquals("红楼梦", text(form, R.id.etAddNotesName));
        type(form, R.id.etAddNotesTotalPage, "120");
        type(form, R.id.etAddNotesCurrentPage, "12");
        click(form, R.id.ivAddNotesConfirm);

        assertEquals("添加阅读笔记成功", latestToast());
        // 12 of 120 pages shows as 10%.
        assertEquals("10%", text(row(notes.mDataBinding.rvNotesList, 0), R.id.tvNotesPercentage));
    }
}
