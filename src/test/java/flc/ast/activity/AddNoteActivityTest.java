package flc.ast.activity;

import static flc.ast.activity.OtherVersionSupport.click;
import static flc.ast.activity.OtherVersionSupport.clickInDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import java.util.List;

import bean.NoteBean;
import flc.ast.TestSupport;
import store.CollectionStore;

@RunWith(RobolectricTestRunner.class)
public class AddNoteActivityTest {

    @Before
    public void setUp() {
        OtherVersionSupport.fresh();
        AddNoteActivity.mNoteBean = null;
    }

    private static void type(Activity ac, int id, String text) {
        ((EditText) ac.findViewById(id)).setText(text);
    }

    /** Opens the picker from the screen, picks the one picture there and hands the result back. */
    static void pickPicture(Activity ac, int idOfPickerButton) {
        click(ac.findViewById(idOfPickerButton));
        ShadowActivity.IntentForResult request = shadowOf(ac).getNextStartedActivityForResult();
        assertEquals(SelectPicActivity.class.getName(), request.intent.getComponent().getClassName());
        SelectPicActivity picker = Robolectric.buildActivity(SelectPicActivity.class, request.intent).setup().get();
        RecyclerView rv = picker.findViewById(R.id.rvPic);
        TestSupport.idleUntil(() -> rv.getAdapter().getItemCount() > 0);
        click(OtherVersionSupport.row(rv, 0));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        shadowOf(ac).receiveResult(request.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void addsANoteWithAPicturePickedInSelectPic() throws Exception {
        File pic = OtherVersionSupport.picture("note.png");
        AddNoteActivity ac = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        assertEquals(View.GONE, ac.findViewById(R.id.ivDel).getVisibility());
        pickPicture(ac, R.id.ivAddImage);
        assertEquals(pic.getAbsolutePath(), AddNoteActivity.sPhotoPath);

        type(ac, R.id.etTitle, "第一章");
        type(ac, R.id.etContent, "开头很好");
        click(ac.findViewById(R.id.rlSave));

        List<NoteBean> notes = CollectionStore.getNotes();
        assertEquals(1, notes.size());
        assertEquals("第一章", notes.get(0).title);
        assertEquals("开头很好", notes.get(0).content);
        assertEquals(pic.getAbsolutePath(), notes.get(0).cover);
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
        assertNull(CollectionStore.getNotes());
        assertFalse(ac.isFinishing());
    }

    @Test
    public void editsAnExistingNoteAndDeletesItAfterConfirm() {
        NoteBean saved = new NoteBean();
        saved.id = "n1";
        saved.title = "旧标题";
        saved.content = "旧内容";
        saved.cover = "/sdcard/Pictures/a.png";
        CollectionStore.saveNotes(new ArrayList<>(Collections.singletonList(saved)));

        AddNoteActivity.mNoteBean = CollectionStore.getNotes().get(0);
        AddNoteActivity ac = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        assertEquals("旧标题", ((TextView) ac.findViewById(R.id.etTitle)).getText().toString());
        type(ac, R.id.etContent, "新内容");
        click(ac.findViewById(R.id.rlSave));
        List<NoteBean> notes = CollectionStore.getNotes();
        assertEquals(1, notes.size());
        assertEquals("新内容", notes.get(0).content);
        assertEquals("/sdcard/Pictures/a.png", notes.get(0).cover);

        AddNoteActivity.mNoteBean = notes.get(0);
        ac = Robolectric.buildActivity(AddNoteActivity.class).setup().get();
        click(ac.findViewById(R.id.ivDel));
        clickInDialog(R.id.tvCancellation);
        assertEquals(1, CollectionStore.getNotes().size());
        click(ac.findViewById(R.id.ivDel));
        clickInDialog(R.id.rlConfirm);
        assertTrue(CollectionStore.getNotes().isEmpty());
        assertTrue(ac.isFinishing());
    }
}
