package flc.ast.fragment;

import static flc.ast.NotesSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.SeekBar;

import com.lphyydq.xs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.TestSupport;
import flc.ast.activity.AddNotesActivity;
import flc.ast.activity.NotesDetailsActivity;
import flc.ast.activity.RecordDigestActivity;
import flc.ast.bean.NotesBean;
import flc.ast.util.NotesStorage;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NotesFragmentTest {

    @Before
    @After
    public void clear() {
        clearStore();
    }

    @Test
    public void listShowsEachNote() {
        store(note("三体", 120, 30, "纸质书"), note("活着", 200, 0, ""));
        NotesFragment notes = openNotesTab();
        View row = row(notes.mDataBinding.rvNotesList, 0);
        assertEquals("三体", text(row, R.id.tvNotesName));
        assertEquals("作者：三体作者", text(row, R.id.tvNotesAuthor));
        assertEquals("来源：纸质书", text(row, R.id.tvNotesSource));
        assertEquals("2024/05/01", text(row, R.id.tvNotesDate));
        assertEquals("30/120页", text(row, R.id.tvNotesPage));
        assertEquals("25%", text(row, R.id.tvNotesPercentage));
        assertEquals(25, ((SeekBar) row.findViewById(R.id.sbProgress)).getProgress());
        assertEquals("来源：无", text(row(notes.mDataBinding.rvNotesList, 1), R.id.tvNotesSource));
        assertEquals(View.GONE, notes.mDataBinding.ivNoData.getVisibility());
    }

    @Test
    public void popupEditsAndDeletesANote() {
        store(note("三体", 120, 30, "纸质书"));
        NotesFragment notes = openNotesTab();
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesClickMore);
        click(popupView(), R.id.ivNotesEdit);
        Intent started = shadowOf(notes.getActivity()).getNextStartedActivity();
        AddNotesActivity edit = Robolectric.buildActivity(AddNotesActivity.class, started).setup().get();
        assertEquals("三体", edit.mDataBinding.etName.getText().toString());
        assertEquals("30", edit.mDataBinding.etCurrentPage.getText().toString());
        edit.mDataBinding.etName.setText("三体II");
        click(edit.getWindow().getDecorView(), R.id.ivAddNotesConfirm);
        returnResult(notes.getActivity(), edit);
        assertEquals("修改阅读笔记成功", TestSupport.latestToast());
        assertEquals("三体II", text(row(notes.mDataBinding.rvNotesList, 0), R.id.tvNotesName));
        assertEquals(1, NotesStorage.getNotes().size());

        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesClickMore);
        click(popupView(), R.id.ivNotesDelete);
        assertTrue(NotesStorage.getNotes().isEmpty());
        assertEquals(View.VISIBLE, notes.mDataBinding.ivNoData.getVisibility());
    }

    @Test
    public void manageModeSelectsAndDeletes() {
        NotesFragment empty = openNotesTab();
        click(empty.mDataBinding.getRoot(), R.id.ivNotesMore);
        click(dialogView(), R.id.ivNotesSetManage);
        assertEquals("暂无可管理的笔记", TestSupport.latestToast());

        store(note("甲", 10, 1, ""), note("乙", 10, 2, ""), note("丙", 10, 3, ""));
        NotesFragment notes = openNotesTab();
        click(notes.mDataBinding.getRoot(), R.id.ivNotesMore);
        click(dialogView(), R.id.ivNotesSetManage);
        assertEquals(View.GONE, notes.mDataBinding.ivNotesAdd.getVisibility());
        assertEquals(View.VISIBLE, notes.mDataBinding.llNotesEdit.getVisibility());
        assertEquals(View.VISIBLE, notes.mDataBinding.tvNotesSelectAll.getVisibility());
        assertEquals(View.GONE, ((HomeActivity) notes.getActivity()).flHomeControl.getVisibility());
        assertEquals(View.VISIBLE, row(notes.mDataBinding.rvNotesList, 0).findViewById(R.id.ivNotesSelector).getVisibility());
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.llNotes);
        assertEquals("管理模式下不能查看笔记详情", TestSupport.latestToast());
        click(notes.mDataBinding.getRoot(), R.id.tvNotesDelete);
        assertEquals("请选择要删除的笔记", TestSupport.latestToast());

        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesSelector);
        click(row(notes.mDataBinding.rvNotesList, 2), R.id.ivNotesSelector);
        assertEquals("删除(2)", notes.mDataBinding.tvNotesDelete.getText().toString());
        click(notes.mDataBinding.getRoot(), R.id.tvNotesDelete);
        List<NotesBean> left = NotesStorage.getNotes();
        assertEquals(1, left.size());
        assertEquals("乙", left.get(0).getName());

        click(notes.mDataBinding.getRoot(), R.id.tvNotesSelectAll);
        assertEquals("删除(1)", notes.mDataBinding.tvNotesDelete.getText().toString());
        click(notes.mDataBinding.getRoot(), R.id.tvNotesCancel);
        assertEquals(View.VISIBLE, notes.mDataBinding.ivNotesMore.getVisibility());
        assertEquals(View.GONE, notes.mDataBinding.llNotesEdit.getVisibility());
        assertEquals(View.VISIBLE, ((HomeActivity) notes.getActivity()).flHomeControl.getVisibility());
        assertFalse(notes.mNotesAdapter.getItem(0).isSelected());
    }

    @Test
    public void progressIsCheckedAndRecordedFromTheList() {
        store(note("三体", 120, 30, ""));
        NotesFragment notes = openNotesTab();
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesRecordProcess);
        View dialog = dialogView();
        String[][] refused = {{"", "请输入当前页数"}, {"121", "页数不能大于总页数"}, {"29", "页数不能小于当前页数"}};
        for (String[] input : refused) {
            type(dialog, R.id.etProcessPage, input[0]);
            click(dialog, R.id.ivProcessConfirm);
            assertEquals(input[1], TestSupport.latestToast());
        }
        type(dialog, R.id.etProcessPage, "60");
        click(dialog, R.id.ivProcessConfirm);
        assertEquals("阅读进度更新成功", TestSupport.latestToast());
        NotesBean stored = NotesStorage.getNotes().get(0);
        assertEquals(60, stored.getCurrentPage());
        assertEquals(30, stored.getCountBeanList().get(0).getCurrentPage());
        assertEquals(60, stored.getCountBeanList().get(0).getResultPage());
        assertEquals("60/120页", text(row(notes.mDataBinding.rvNotesList, 0), R.id.tvNotesPage));
    }

    @Test
    public void digestIsCheckedAndRecordedFromTheList() {
        store(note("三体", 120, 30, ""));
        NotesFragment notes = openNotesTab();
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.ivNotesRecordBook);
        Intent started = shadowOf(notes.getActivity()).getNextStartedActivity();
        RecordDigestActivity digest = Robolectric.buildActivity(RecordDigestActivity.class, started).setup().get();
        View form = digest.getWindow().getDecorView();
        String[][] steps = {{R.id.etRecordDigestPage + "", "", "请输入书摘页码"},
                {R.id.etRecordDigestPage + "", "121", "页数不能大于总页数"},
                {R.id.etRecordDigestPage + "", "120", "请输入书摘内容"},
                {R.id.etRecordDigestContent + "", "给岁月以文明", "请输入感悟"}};
        for (String[] step : steps) {
            type(form, Integer.parseInt(step[0]), step[1]);
            click(form, R.id.ivRecordDigestSave);
            assertEquals(step[2], TestSupport.latestToast());
        }
        type(form, R.id.etRecordDigestExperience, "而不是给文明以岁月");
        click(form, R.id.ivRecordDigestSave);
        assertTrue(digest.isFinishing());
        returnResult(notes.getActivity(), digest);
        NotesBean.DataBean saved = NotesStorage.getNotes().get(0).getDataBeanList().get(0);
        assertEquals(120, saved.getPage());
        assertEquals("给岁月以文明", saved.getContent());
        assertEquals("而不是给文明以岁月", saved.getExperience());
        assertEquals("书摘记录成功", TestSupport.latestToast());
    }

    @Test
    public void noteOpensItsDetails() {
        store(note("三体", 120, 30, ""));
        NotesFragment notes = openNotesTab();
        click(row(notes.mDataBinding.rvNotesList, 0), R.id.llNotes);
        assertEquals(NotesDetailsActivity.class.getName(),
                shadowOf(notes.getActivity()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("三体", NotesDetailsActivity.notesDetailsBean.getName());
    }
}
