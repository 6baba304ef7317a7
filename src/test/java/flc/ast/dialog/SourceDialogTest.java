package flc.ast.dialog;

import static flc.ast.NotesSteps.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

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

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SourceDialogTest {

    private View form;

    @Before
    public void open() {
        clearStore();
        AddNotesActivity.addNotesBean = null;
        AddNotesActivity.addNotesBookBean = null;
        form = Robolectric.buildActivity(AddNotesActivity.class).setup().get().getWindow().getDecorView();
    }

    @After
    public void clear() {
        clearStore();
    }

    private Dialog openSources() {
        click(form, R.id.tvAddNotesSource);
        return ShadowDialog.getLatestDialog();
    }

    private void pick(Dialog sources, int position) {
        row((RecyclerView) sources.findViewById(R.id.rvSource), position).performClick();
        idle();
    }

    @Test
    public void aSourceIsPickedAndTheLastRowsAddOrClose() {
        Dialog sources = openSources();
        pick(sources, 2);
        assertEquals("电子书", text(form, R.id.tvAddNotesSource));
        assertFalse(sources.isShowing());
        pick(openSources(), 0);
        assertEquals("", text(form, R.id.tvAddNotesSource));

        sources = openSources();
        pick(sources, 6);
        assertFalse(sources.isShowing());
    }

    @Test
    public void aCustomSourceIsAddedBeforeTheActionRows() {
        Dialog sources = openSources();
        pick(sources, 5);
        Dialog add = ShadowDialog.getLatestDialog();
        View input = add.findViewById(R.id.etAddSourceName);
        assertEquals(View.VISIBLE, input.getVisibility());
        click(add.getWindow().getDecorView(), R.id.tvAddSourceConfirm);
        assertEquals("请输入来源名称", TestSupport.latestToast());
        type(input, R.id.etAddSourceName, "纸质书");
        click(add.getWindow().getDecorView(), R.id.tvAddSourceConfirm);
        assertEquals("该来源已存在", TestSupport.latestToast());
        assertTrue(add.isShowing());
        type(input, R.id.etAddSourceName, "旧书店");
        click(add.getWindow().getDecorView(), R.id.tvAddSourceConfirm);
        assertFalse(add.isShowing());

        List<String> saved = NotesStorage.getSourceList();
        assertEquals(8, saved.size());
        assertEquals("旧书店", saved.get(5));
        assertEquals("添加来源", saved.get(6));
        pick(sources, 5);
        assertEquals("旧书店", text(form, R.id.tvAddNotesSource));
    }
}
