package flc.ast.activity;

import static flc.ast.NotesSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lphyydq.xs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.TestSupport;
import flc.ast.bean.NotesBean;
import flc.ast.util.NotesStorage;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotesDetailsActivityTest {

    private NotesDetailsActivity details;
    private View screen;

    @Before
    public void open() {
        clearStore();
        NotesBean note = note("三体", 120, 45, "图书馆");
        note.setCountBeanList(new ArrayList<>(Arrays.asList(new NotesBean.CountBean(0, 20, "d1"), new NotesBean.CountBean(20, 45, "d2"))));
        note.setDataBeanList(new ArrayList<>(Arrays.asList(new NotesBean.DataBean(7, "摘一", "感一", "d"))));
        store(note);
        NotesDetailsActivity.notesDetailsBean = NotesStorage.getNotes().get(0);
        details = Robolectric.buildActivity(NotesDetailsActivity.class).setup().get();
        screen = details.getWindow().getDecorView();
    }

    @After
    public void clear() {
        clearStore();
    }

    private <T extends Activity> T startedFromDetails(Class<T> type) {
        Intent started = shadowOf(details).getNextStartedActivity();
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().get();
    }

    @Test
    public void showsTheNoteAndRecordsProgressAndDigests() {
        assertEquals("作者：三体作者", text(screen, R.id.tvNotesDetailsAuthor));
        assertEquals("来源：图书馆", text(screen, R.id.tvNotesDetailsSource));
        assertEquals("2024/05/01", text(screen, R.id.tvNotesDetailsDate));
        assertEquals("38%", text(screen, R.id.tvNotesDetailsPercent));
        assertEquals("记录 2", text(screen, R.id.tvNotesDetailsRecordCount));
        assertEquals("书摘 1", text(screen, R.id.tvNotesDetailsDigestCount));

        click(screen, R.id.ivNotesDetailsRecordProgress);
        type(dialogView(), R.id.etProcessPage, "50");
        click(dialogView(), R.id.ivProcessConfirm);
        assertEquals("记录 3", text(screen, R.id.tvNotesDetailsRecordCount));
        assertEquals(50, NotesStorage.getNotes().get(0).getCurrentPage());

        click(screen, R.id.ivNotesDetailsAddDigest);
        RecordDigestActivity digest = startedFromDetails(RecordDigestActivity.class);
        View form = digest.getWindow().getDecorView();
        type(form, R.id.etRecordDigestPage, "9");
        type(form, R.id.etRecordDigestContent, "摘二");
        type(form, R.id.etRecordDigestExperience, "感二");
        click(form, R.id.ivRecordDigestSave);
        returnResult(details, digest);
        assertEquals("书摘 2", text(screen, R.id.tvNotesDetailsDigestCount));
        NotesBean stored = NotesStorage.getNotes().get(0);
        assertEquals("摘二", stored.getDataBeanList().get(1).getContent());
        assertEquals(3, stored.getCountBeanList().size());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }

    @Test
    public void digestDetailsEditsAndDeletesADigest() {
        row(details.mDataBinding.rvDigest, 0).performClick();
        DigestDetailsActivity digest = startedFromDetails(DigestDetailsActivity.class);
        View page = digest.getWindow().getDecorView();
        assertEquals("摘一", text(page, R.id.tvDigestDetailsContent));
        assertEquals("感一", text(page, R.id.tvDigestDetailsExperience));
        click(page, R.id.ivDigestDetailsEdit);
        Intent editIntent = shadowOf(digest).getNextStartedActivity();
        RecordDigestActivity edit = Robolectric.buildActivity(RecordDigestActivity.class, editIntent).setup().get();
        View form = edit.getWindow().getDecorView();
        type(form, R.id.etRecordDigestPage, "8");
        type(form, R.id.etRecordDigestContent, "新摘");
        type(form, R.id.etRecordDigestExperience, "新感");
        click(form, R.id.ivRecordDigestSave);
        returnResult(digest, edit);
        returnResult(details, digest);
        NotesBean.DataBean changed = NotesStorage.getNotes().get(0).getDataBeanList().get(0);
        assertEquals(8, changed.getPage());
        assertEquals("新摘", changed.getContent());

        row(details.mDataBinding.rvDigest, 0).performClick();
        DigestDetailsActivity second = startedFromDetails(DigestDetailsActivity.class);
        click(second.getWindow().getDecorView(), R.id.ivDigestDetailsDelete);
        returnResult(details, second);
        assertTrue(NotesStorage.getNotes().get(0).getDataBeanList().isEmpty());
        assertEquals(View.VISIBLE, details.mDataBinding.layoutEmptyDigest.getVisibility());
        assertEquals("书摘 0", text(screen, R.id.tvNotesDetailsDigestCount));
    }

    @Test
    public void progressRecordsAreListedAndOneIsDeleted() {
        click(screen, R.id.ivNotesDetailsSeeMore);
        ProgressDataActivity data = startedFromDetails(ProgressDataActivity.class);
        View list = data.getWindow().getDecorView();
        assertEquals("记录 2", text(list, R.id.tvProgressDataRecordCount));
        View first = row(data.mDataBinding.rvProgressData, 0);
        assertEquals("0页-20页", text(first, R.id.tvProgressDataStartEndPage));
        click(first, R.id.ivProgressDataMore);
        click(popupView(), R.id.ivProgressDataDelete);
        assertEquals("记录 1", text(list, R.id.tvProgressDataRecordCount));
        assertEquals("删除成功", TestSupport.latestToast());
        returnResult(details, data);
        assertEquals("记录 1", text(screen, R.id.tvNotesDetailsRecordCount));
        assertEquals(45, NotesStorage.getNotes().get(0).getCountBeanList().get(0).getResultPage());
    }

    @Test
    public void morePopupEditsOrDeletesTheNote() {
        click(screen, R.id.ivNotesDetailsMore);
        click(dialogView(), R.id.ivNotesMoreEdit);
        startedFromDetails(AddNotesActivity.class);
        assertEquals("三体", AddNotesActivity.addNotesBean.getName());

        click(screen, R.id.ivNotesDetailsMore);
        click(dialogView(), R.id.ivNotesMoreDelete);
        assertTrue(NotesStorage.getNotes().isEmpty());
        assertTrue(details.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    }
}
