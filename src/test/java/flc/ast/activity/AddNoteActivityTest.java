/*
 * Covers AddNoteActivity in two modes: adding a note and editing or deleting an existing one.
 * Which mode applies depends on the static mNoteBean, so each test sets it before building the
 * screen. Saves go to CollectionStore, so the tests check results by reading the stored notes
 * back. The picture comes from a real SelectPicActivity built from the screen's request intent.
 */
package flc.ast.activity;

import static flc.ast.activity.OtherVersionSupport.click;
import static flc.ast.activity.OtherVersionSupport.text;
import static flc.ast.activity.OtherVersionSupport.type;
import static flc.ast.activity.OtherVersionSupport.clickInDialog;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import bean.NoteBean;
import flc.ast.TestSupport;
import store.CollectionStore;

@RunWith(RobolectricTestRunner.class)
public class AddNoteActivityTest {

    @Before
    public void setUp() throws Exception {
        OtherVersionSupport.fresh();
        // mNoteBean is static and outlives a test; null opens the screen as a new note, with the
        // delete button hidden.
        AddNoteActivity.mNoteBean = null;
    }

    /** Picks the one picture on the device in SelectPicActivity, opened from the screen. */
    static void pickPicture(Activity ac, int idOfPickerButton) {
        click(ac.findViewById(idOfPickerButton));
        // The picker's request is taken from the caller's queue so the same intent can build the
        // picker and then be passed back in receiveResult.
        ShadowActivity.IntentForResult request = shadowOf(ac).getNextStartedActivityForResult();
        assertEquals(SelectPicActivity.class.getName(), request.intent.getComponent().getClassName());
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class, request.intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rvPic);
        // Pictures are loaded off the main thread, so the test waits until the list has a row.
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        click(OtherVersionSupport.row(rv, 0));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result goes back with no data intent, yet the saved note still gets the picture's
        // path, so the choice reaches the screen without the result data.
        shadowOf(ac).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void addsANoteWithAPicturePickedInSelectPic() throws Exception {
        // The one picture on the device; its absolute path is what the saved note's cover must
        // equal.
        File pic = OtherVersionSupport.picture("note.png");
        AddNoteActivity ac = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        assertEquals(View.GONE, ac.findViewById(R.id.ivDel).getVisibility());
        pickPicture(ac, R.id.ivAddImage);

        type(ac, R.id.etTitle, "第一章");
        type(ac, R.id.etContent, "开头很好");
        click(ac.findViewById(R.id.rlSave));

        NoteBean note = CollectionStore.getNotes().get(0);
        assertEquals("第一章", note.title);
        assertEquals("开头很好", note.content);
        assertEquals(pic.getAbsolutePath(), note.cover);
        assertTrue(ac.isFinishing());
    }

    @Test
    public void refusesEmptyTitleThenEmptyContentThenNoPicture() {
        AddNoteActivity ac = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        View save = ac.findViewById(R.id.rlSave);
        type(ac, R.id.etContent, "内容");
        click(save);
        assertEquals(ac.getString(R.string.not_title), TestSupport.latestToast());
        type(ac, R.id.etTitle, "标题");
        type(ac, R.id.etContent, "  ");
        click(save);
        assertEquals(ac.getString(R.string.not_content), TestSupport.latestToast());
        type(ac, R.id.etContent, "内容");
        click(save);
        assertEquals(ac.getString(R.string.select_tips), TestSupport.latestToast());
        // After three refusals nothing has been written, so the getter still returns null rather
        // than an empty list.
        assertNull(CollectionStore.getNotes());
    }

    @Test
    public void editsAnExistingNoteAndDeletesItAfterConfirm() {
        // Seeds one stored note whose picture path is the one the edit must keep.
        CollectionStore.saveNotes(new ArrayList<>(Collections.singletonList(OtherVersionSupport.note("a", "旧标题", "旧内容"))));

        AddNoteActivity.mNoteBean = CollectionStore.getNotes().get(0);
        AddNoteActivity ac = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        // In edit mode the form opens filled from mNoteBean.
        assertEquals("旧标题", text(ac, R.id.etTitle));
        type(ac, R.id.etContent, "新内容");
        click(ac.findViewById(R.id.rlSave));
        NoteBean note = CollectionStore.getNotes().get(0);
        assertEquals("新内容", note.content);
        // No new picture was picked, so the edit keeps the earlier cover path.
        assertEquals("/sdcard/Pictures/a.png", note.cover);

        // Reopens the screen on the updated note, which is now in edit mode, so the delete button
        // is available.
        AddNoteActivity.mNoteBean = note;
        ac = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        click(ac.findViewById(R.id.ivDel));
        clickInDialog(R.id.tvCancellation);
        // Cancel dismisses the confirm dialog and leaves the one note stored.
        assertEquals(1, CollectionStore.getNotes().size());
        click(ac.findViewById(R.id.ivDel));
        clickInDialog(R.id.rlConfirm);
        assertTrue(CollectionStore.getNotes().isEmpty());
        // Confirming removes the note, leaves an empty list stored, and closes the screen.
        assertTrue(ac.isFinishing());
    }
}
