/*
 * Drives the note details screen under Robolectric against one stored note that has two progress
 * records and one digest. The tests check the shown percent and counts, record progress through a
 * dialog, and add, edit and delete digests and records through the screens the page starts. Each
 * result is handed back with returnResult so the details page refreshes. The store is cleared
 * before and after every test. The page takes its note from the static
 * NotesDetailsActivity.notesDetailsBean, so that field is set before the activity is built.
 */
package flc.ast.activity;

import static flc.ast.NotesSteps.*;
import static org.junit.Assert.*;

import android.view.View;

import com.lphyydq.xs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.bean.NotesBean;
import flc.ast.util.NotesStorage;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class NotesDetailsActivityTest {

    private NotesDetailsActivity details;
    private View page;

    @Before
    public void open() {
        clearStore();
        // The 38% checked below matches 45 of 120 pages: 37.5, shown rounded up.
        NotesBean note = note("三体", 120, 45, "图书馆");
        // Two progress records give "记录 2". Once the first one (pages 0 to 20) is deleted, the one
        // left ends at page 45, which progressRecordsAreListedAndOneIsDeleted checks.
        note.setCountBeanList(new ArrayList<>(Arrays.asList(new NotesBean.CountBean(0, 20, "d"), new NotesBean.CountBean(20, 45, "d"))));
        note.setDataBeanList(new ArrayList<>(Arrays.asList(new NotesBean.DataBean(7, "摘", "感", "d"))));
        store(note);
        // The note is read back from storage into the static field before the activity is built,
        // because the screen takes its note from there.
        NotesDetailsActivity.notesDetailsBean = NotesStorage.getNotes().get(0);
        details = Robolectric.buildActivity(NotesDetailsActivity.class).setup().get();
        page = screen(details);
    }

    @After
    public void clear() {
        clearStore();
    }

    /**
     * Fills the digest form's page, content and experience fields, then saves. The caller still
     * has to return the form's result to the screen that started it.
     */
    private void recordDigest(RecordDigestActivity form, String page, String content) {
        type(screen(form), R.id.etRecordDigestPage, page);
        type(screen(form), R.id.etRecordDigestContent, content);
        type(screen(form), R.id.etRecordDigestExperience, "新感");
        click(screen(form), R.id.ivRecordDigestSave);
    }

    @Test
    public void showsTheNoteAndRecordsProgressAndDigests() {
        assertEquals("38%", text(page, R.id.tvNotesDetailsPercent));
        assertEquals("记录 2", text(page, R.id.tvNotesDetailsRecordCount));
        assertEquals("书摘 1", text(page, R.id.tvNotesDetailsDigestCount));

        // Recording page 50 adds a third record and moves the stored current page from 45 to 50,
        // which the end of the test checks.
        click(page, R.id.ivNotesDetailsRecordProgress);
        type(dialogView(), R.id.etProcessPage, "50");
        click(dialogView(), R.id.ivProcessConfirm);
        assertEquals("记录 3", text(page, R.id.tvNotesDetailsRecordCount));

        click(page, R.id.ivNotesDetailsAddDigest);
        RecordDigestActivity form = started(details, RecordDigestActivity.class);
        // The new digest is added after the seeded one, so it is read back at index 1.
        recordDigest(form, "9", "摘二");
        returnResult(details, form);
        assertEquals("书摘 2", text(page, R.id.tvNotesDetailsDigestCount));
        NotesBean stored = NotesStorage.getNotes().get(0);
        assertEquals(50, stored.getCurrentPage());
        assertEquals("摘二", stored.getDataBeanList().get(1).getContent());
    }

    @Test
    public void digestDetailsEditsAndDeletesADigest() {
        // Tapping the only digest row opens its details. The edit result travels up two levels,
        // from form to digest details to the notes page, before storage shows the new text.
        row(details.mDataBinding.rvDigest, 0).performClick();
        DigestDetailsActivity digest = started(details, DigestDetailsActivity.class);
        assertEquals("摘", text(screen(digest), R.id.tvDigestDetailsContent));
        click(screen(digest), R.id.ivDigestDetailsEdit);
        RecordDigestActivity form = started(digest, RecordDigestActivity.class);
        recordDigest(form, "8", "新摘");
        returnResult(digest, form);
        returnResult(details, digest);
        assertEquals("新摘", NotesStorage.getNotes().get(0).getDataBeanList().get(0).getContent());

        // The second visit deletes that same digest, leaving the note with no digests.
        row(details.mDataBinding.rvDigest, 0).performClick();
        digest = started(details, DigestDetailsActivity.class);
        click(screen(digest), R.id.ivDigestDetailsDelete);
        returnResult(details, digest);
        assertTrue(NotesStorage.getNotes().get(0).getDataBeanList().isEmpty());
    }

    @Test
    public void progressRecordsAreListedAndOneIsDeleted() {
        click(page, R.id.ivNotesDetailsSeeMore);
        ProgressDataActivity data = started(details, ProgressDataActivity.class);
        View first = row(data.mDataBinding.rvProgressData, 0);
        assertEquals("0页-20页", text(first, R.id.tvProgressDataStartEndPage));
        // The delete action sits in a popup opened from the row's more button.
        click(first, R.id.ivProgressDataMore);
        click(popupView(), R.id.ivProgressDataDelete);
        returnResult(details, data);
        assertEquals("记录 1", text(page, R.id.tvNotesDetailsRecordCount));
        assertEquals(45, NotesStorage.getNotes().get(0).getCountBeanList().get(0).getResultPage());
    }

    @Test
    public void morePopupEditsOrDeletesTheNote() {
        click(page, R.id.ivNotesDetailsMore);
        click(dialogView(), R.id.ivNotesMoreEdit);
        // Edit opens the add-notes form, with the current note in its static addNotesBean.
        started(details, AddNotesActivity.class);
        assertEquals("三体", AddNotesActivity.addNotesBean.getName());

        click(page, R.id.ivNotesDetailsMore);
        // Deleting removes the only stored note and finishes the details screen.
        click(dialogView(), R.id.ivNotesMoreDelete);
        assertTrue(NotesStorage.getNotes().isEmpty());
        assertTrue(details.isFinishing());
    }
}
