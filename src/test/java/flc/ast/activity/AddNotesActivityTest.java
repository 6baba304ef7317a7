package flc.ast.activity;

import static flc.ast.NotesSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import flc.ast.TestSupport;
import flc.ast.bean.NotesBean;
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
    public void addFromTheListChecksInOrderAndRefusesCurrentAboveTotal() {
        NotesFragment notes = openNotesTab();
        click(notes.mDataBinding.getRoot(), R.id.ivNotesAdd);
        Intent started = shadowOf(notes.getActivity()).getNextStartedActivity();
        AddNotesActivity add = Robolectric.buildActivity(AddNotesActivity.class, started).setup().get();
        View form = add.getWindow().getDecorView();
        click(form, R.id.ivAddNotesConfirm);
        assertEquals("请选择封面", TestSupport.latestToast());

        // the cover from the camera
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(form, R.id.ivAddNotesCoverPath);
        click(dialogView(), R.id.tvCoverShot);
        Intent shot = shadowOf(add).getNextStartedActivity();
        assertEquals(ShotActivity.class.getName(), shot.getComponent().getClassName());
        assertEquals(7, ShotActivity.shotType);
        shadowOf(add).receiveResult(shot, Activity.RESULT_OK, new Intent().putExtra("shotPath", "/sdcard/shot.jpg"));

        String[][] steps = {{"", "请输入书名"}, {R.id.etAddNotesName + "", "围城", "请输入作者名"},
                {R.id.etAddNotesAuthorName + "", "钱锺书", "请输入总页数"},
                {R.id.etAddNotesTotalPage + "", "300", "请输入当前页数"},
                {R.id.etAddNotesCurrentPage + "", "301", "页数不能大于总页数"}};
        for (String[] step : steps) {
            if (step.length == 3) {
                type(form, Integer.parseInt(step[0]), step[1]);
            }
            click(form, R.id.ivAddNotesConfirm);
            assertEquals(step[step.length - 1], TestSupport.latestToast());
        }
        assertTrue(NotesStorage.getNotes().isEmpty());
        type(form, R.id.etAddNotesCurrentPage, "300");
        click(form, R.id.ivAddNotesConfirm);
        returnResult(notes.getActivity(), add);

        assertEquals("添加阅读笔记成功", TestSupport.latestToast());
        NotesBean saved = NotesStorage.getNotes().get(0);
        assertEquals("/sdcard/shot.jpg", saved.getCoverPath());
        assertEquals("钱锺书", saved.getAuthor());
        assertEquals("300/300页", text(row(notes.mDataBinding.rvNotesList, 0), R.id.tvNotesPage));
        assertEquals(View.GONE, notes.mDataBinding.ivNoData.getVisibility());
    }

    @Test
    public void noteAddedForABookShowsInTheList() {
        NotesFragment notes = openNotesTab();
        assertEquals(View.VISIBLE, notes.mDataBinding.ivNoData.getVisibility());
        Book book = new Book();
        book.name = "红楼梦";
        book.author = "曹雪芹";
        book.imgPath = "/sdcard/hlm.png";
        AddNotesActivity.addNotesBean = null;
        AddNotesActivity.addNotesBookBean = book;
        AddNotesActivity add = Robolectric.buildActivity(AddNotesActivity.class).setup().get();
        View form = add.getWindow().getDecorView();
        assertEquals("红楼梦", text(form, R.id.etAddNotesName));
        type(form, R.id.etAddNotesTotalPage, "120");
        type(form, R.id.etAddNotesCurrentPage, "12");
        click(form, R.id.ivAddNotesConfirm);

        assertEquals("添加阅读笔记成功", TestSupport.latestToast());
        View row = row(notes.mDataBinding.rvNotesList, 0);
        assertEquals("红楼梦", text(row, R.id.tvNotesName));
        assertEquals("10%", text(row, R.id.tvNotesPercentage));
        assertEquals(View.GONE, notes.mDataBinding.ivNoData.getVisibility());
    }
}
