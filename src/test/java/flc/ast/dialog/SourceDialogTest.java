/*
 * Tests the source picker of the add-notes form. pick opens the dialog from the source field, taps
 * a row, idles and returns the dialog, so tests can check whether it closed. Row 5 opens the
 * add-source dialog and row 6, the last, closes the picker. A custom source is inserted before
 * those action rows, which pushes them down by one.
 */
package flc.ast.dialog;

import static flc.ast.NotesSteps.*;
import static org.junit.Assert.*;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.TestSupport;
import flc.ast.activity.AddNotesActivity;
import flc.ast.util.NotesStorage;

@RunWith(RobolectricTestRunner.class)
public class SourceDialogTest {

    private View form;

    @Before
    public void open() {
        clearStore();
        // Both static beans are cleared so no note or book set by another test carries into the
        // form.
        AddNotesActivity.addNotesBean = null;
        AddNotesActivity.addNotesBookBean = null;
        form = screen(Robolectric.buildActivity(AddNotesActivity.class).setup().get());
    }

    @After
    public void clear() {
        clearStore();
    }

    private Dialog pick(int position) {
        click(form, R.id.tvAddNotesSource);
        Dialog sources = ShadowDialog.getLatestDialog();
        row((RecyclerView) sources.findViewById(R.id.rvSource), position).performClick();
        // Idles so the row's click, and any dialog it opens, have run before the caller checks.
        idle();
        return sources;
    }

    @Test
    public void aSourceIsPickedAndTheLastRowCloses() {
        assertFalse(pick(2).isShowing());
        assertEquals("电子书", text(form, R.id.tvAddNotesSource));
        pick(0);
        // Row 0 leaves the source field empty.
        assertEquals("", text(form, R.id.tvAddNotesSource));
        assertFalse(pick(6).isShowing());
    }

    @Test
    public void aCustomSourceIsAddedBeforeTheActionRows() {
        pick(5);
        View add = dialogView();
        click(add, R.id.tvAddSourceConfirm);
        assertEquals("请输入来源名称", TestSupport.latestToast());
        type(add, R.id.etAddSourceName, "纸质书");
        click(add, R.id.tvAddSourceConfirm);
        // A name already in the list is refused, and the add dialog stays open with its input.
        assertEquals("该来源已存在", TestSupport.latestToast());
        assertEquals(View.VISIBLE, add.findViewById(R.id.etAddSourceName).getVisibility());
        type(add, R.id.etAddSourceName, "旧书店");
        click(add, R.id.tvAddSourceConfirm);
        // After the add, "添加来源" sits at index 6, so the new source took index 5 and pick(5) now
        // selects it.
        assertEquals("添加来源", NotesStorage.getSourceList().get(6));
        pick(5);
        assertEquals("旧书店", text(form, R.id.tvAddNotesSource));
    }
}
