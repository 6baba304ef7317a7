/*
 * Robolectric tests that drive the notes tab through the NotesSteps helpers: store writes notes,
 * openNotesTab shows the fragment, and row, click, type, popupView, dialogView and screen reach
 * the views a user would touch. Outcomes are read back from NotesStorage, from the row texts and
 * from latestToast. The tests cover how a row renders, editing and deleting through a row's popup,
 * multi-select deletion in manage mode, and the checks on the progress dialog and the digest
 * screen. clear runs clearStore both before and after each test.
 */
package flc.ast.fragment;

import static flc.ast.NotesSteps.*;
import static flc.ast.TestSupport.latestToast;
import static org.junit.Assert.*;

import android.view.View;

import com.lphyydq.xs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.activity.AddNotesActivity;
import flc.ast.activity.RecordDigestActivity;
import flc.ast.bean.NotesBean;
import flc.ast.util.NotesStorage;

@RunWith(RobolectricTestRunner.class)
public class NotesFragmentTest {

    @Before
    @After
    public void clear() {
        clearStore();
    }

    @Test
    public void listShowsEachNote() {
        // From the asserts, the second and third arguments show as total and current pages: 30 of
        // 120 renders "30/120页" and 30 / 120 = 0.25 renders "25%". An empty source renders "来源：无".
        // Author and date are not passed, so their expected texts are what note fills in.
        store(note("三体", 120, 30, "纸质书"), note("活着", 200, 0, ""));
        NotesFragment notes = openNotesTab();
        View row = row(notes.mDataBinding.rvNotesList, 0);
        assertEquals("三体", text(row, R.id.tvNotesName));
        assertEquals("作者：三体作者", text(row, R.id.tvNotesAuthor));
        assertEquals("来源：纸质书", text(row, R.id.tvNotesSource));
        assertEquals("2024/05/01", text(row, R.id.tvNotesDate));
        assertEquals("30/120页", text(row, R.id.tvNotesPage));
        assertEquals("25%", text(row, R.id.tvNotesPercentage));
        assertEquals("来源：无", text(row(notes.mDataBinding.rvNotesList, 1), R.id.tvNotesSource));
    }

    @Test
    public void popupEditsAndDeletesANote() {
        store(note("三体", 120, 30, "纸质书"));
        NotesFragment notes = openNotesTab();
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesClickMore);
        click(popupView(), R.id.ivNotesEdit);
        // The edit icon must have started AddNotesActivity; returnResult then hands that screen's
        // result back to the hosting activity, which is what makes the toast appear and the row
        // show the new name.
        AddNotesActivity edit = started(notes.getActivity(), AddNotesActivity.class);
        type(screen(edit), R.id.etAddNotesName, "三体II");
        click(screen(edit), R.id.ivAddNotesConfirm);
        returnResult(notes.getActivity(), edit);
        assertEquals("修改阅读笔记成功", latestToast());
        assertEquals("三体II", text(row(notes.mDataBinding.rvNotesList, 0), R.id.tvNotesName));

        // The popup is opened again on the refreshed row; deleting the only note must empty the
        // storage and bring up the empty image.
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesClickMore);
        click(popupView(), R.id.ivNotesDelete);
        assertTrue(NotesStorage.getNotes().isEmpty());
        assertEquals(View.VISIBLE, notes.mDataBinding.ivNoData.getVisibility());
    }

    @Test
    public void manageModeSelectsAndDeletes() {
        // The first manage attempt runs on an empty store and must be refused with a toast. The
        // notes are stored afterwards and a fresh tab is opened, so the second attempt sees all
        // three.
        click(openNotesTab().mDataBinding.getRoot(), R.id.ivNotesMore);
        click(dialogView(), R.id.ivNotesSetManage);
        assertEquals("暂无可管理的笔记", latestToast());

        store(note("甲", 10, 1, ""), note("乙", 10, 2, ""), note("丙", 10, 3, ""));
        NotesFragment notes = openNotesTab();
        View page = notes.mDataBinding.getRoot();
        click(page, R.id.ivNotesMore);
        click(dialogView(), R.id.ivNotesSetManage);
        assertEquals(View.VISIBLE, notes.mDataBinding.llNotesEdit.getVisibility());
        // Manage mode shows the edit bar and hides the host activity's bottom control, which
        // cancel later restores.
        assertEquals(View.GONE, ((HomeActivity) notes.getActivity()).flHomeControl.getVisibility());
        click(page, R.id.tvNotesDelete);
        assertEquals("请选择要删除的笔记", latestToast());

        // Rows 0 and 2 are picked, so the button reads "删除(2)" and deleting leaves only "乙", which
        // is then first.
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesSelector);
        click(row(notes.mDataBinding.rvNotesList, 2), R.id.ivNotesSelector);
        assertEquals("删除(2)", text(page, R.id.tvNotesDelete));
        click(page, R.id.tvNotesDelete);
        assertEquals("乙", NotesStorage.getNotes().get(0).getName());

        // Select all now covers just the one remaining note, which gives "删除(1)".
        click(page, R.id.tvNotesSelectAll);
        assertEquals("删除(1)", text(page, R.id.tvNotesDelete));
        click(page, R.id.tvNotesCancel);
        assertEquals(View.GONE, notes.mDataBinding.llNotesEdit.getVisibility());
        assertEquals(View.VISIBLE, ((HomeActivity) notes.getActivity()).flHomeControl.getVisibility());
    }

    @Test
    public void progressIsCheckedAndRecordedFromTheList() {
        store(note("三体", 120, 30, ""));
        NotesFragment notes = openNotesTab();
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesRecordProcess);
        // Each pair is the page typed and the toast expected, for a note at page 30 of 120: empty
        // asks for a page, 121 exceeds the total, 29 is below the current page, and 60 is
        // accepted. The loop relies on the same dialog staying reachable after each rejected
        // input.
        String[][] steps = {{"", "请输入当前页数"}, {"121", "页数不能大于总页数"}, {"29", "页数不能小于当前页数"}, {"60", "阅读进度更新成功"}};
        for (String[] step : steps) {
            type(dialogView(), R.id.etProcessPage, step[0]);
            click(dialogView(), R.id.ivProcessConfirm);
            assertEquals(step[1], latestToast());
        }
        // The saved record keeps both ends of the step: the page before (30) and the page entered
        // (60).
        NotesBean.CountBean record = NotesStorage.getNotes().get(0).getCountBeanList().get(0);
        assertEquals(30, record.getCurrentPage());
        assertEquals(60, record.getResultPage());
    }

    @Test
    public void digestIsCheckedAndRecordedFromTheList() {
        store(note("三体", 120, 30, ""));
        NotesFragment notes = openNotesTab();
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesRecordBook);
        RecordDigestActivity digest = started(notes.getActivity(), RecordDigestActivity.class);
        // fields runs parallel to steps: the first three inputs go to the page field and the last
        // to the content. Page 120 is accepted because it equals the total, so that step's toast
        // already asks for the content, and content alone then asks for the experience.
        int[] fields = {R.id.etRecordDigestPage, R.id.etRecordDigestPage, R.id.etRecordDigestPage, R.id.etRecordDigestContent};
        String[][] steps = {{"", "请输入书摘页码"}, {"121", "页数不能大于总页数"}, {"120", "请输入书摘内容"}, {"摘", "请输入感悟"}};
        for (int i = 0; i < fields.length; i++) {
            type(screen(digest), fields[i], steps[i][0]);
            click(screen(digest), R.id.ivRecordDigestSave);
            assertEquals(steps[i][1], latestToast());
        }
        // Only once the experience is filled does save succeed; returnResult passes the result
        // back so the host can show the success toast and the stored digest keeps page 120.
        type(screen(digest), R.id.etRecordDigestExperience, "感");
        click(screen(digest), R.id.ivRecordDigestSave);
        returnResult(notes.getActivity(), digest);
        NotesBean.DataBean saved = NotesStorage.getNotes().get(0).getDataBeanList().get(0);
        assertEquals(120, saved.getPage());
        assertEquals("感", saved.getExperience());
        assertEquals("书摘记录成功", latestToast());
    }
}
