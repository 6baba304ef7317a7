/*
 * Robolectric tests that host NoteFragment in a bare FragmentActivity and check it against notes
 * kept in CollectionStore. With saved notes the list is a two-column grid whose item count follows
 * the store after a pause and resume. With no notes the empty label shows, and the add icon starts
 * AddNoteActivity with its static mNoteBean set to null. Each test arranges the store or static
 * state first and calls start afterwards, so the fragment's first display can be checked.
 */
package flc.ast.fragment;

import static flc.ast.activity.OtherVersionSupport.click;
import static flc.ast.activity.OtherVersionSupport.text;
import static flc.ast.activity.OtherVersionSupport.note;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import bean.NoteBean;
import flc.ast.activity.AddNoteActivity;
import flc.ast.activity.OtherVersionSupport;
import store.CollectionStore;

@RunWith(RobolectricTestRunner.class)
public class NoteFragmentTest {

    /**
     * Kept so a test can drive the activity's lifecycle (pause, resume) and read, through its
     * shadow, which activity it started.
     */
    private ActivityController<FragmentActivity> controller;
    private View root;

    @Before
    public void setUp() throws Exception {
        OtherVersionSupport.fresh();
    }

    /**
     * setup() takes the activity through create, start and resume. commitNow adds the fragment
     * synchronously, so its view exists on the next line; a plain commit would leave it pending
     * and requireView would throw IllegalStateException.
     */
    private void start() {
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        NoteFragment fragment = new NoteFragment();
        controller.get().getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
    }

    @Test
    public void listsSavedNotesInTwoColumnsAndRefreshesOnResume() {
        CollectionStore.saveNotes(new ArrayList<>(Arrays.asList(note("1", "甲", "第一条"), note("2", "乙", "第二条"))));
        start();
        RecyclerView rv = root.findViewById(R.id.rvNote);
        // The cast assumes the RecyclerView was given a GridLayoutManager; any other manager fails
        // here with ClassCastException rather than with an assertion.
        assertEquals(2, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
        assertEquals(2, rv.getAdapter().getItemCount());
        assertEquals("第一条", text(OtherVersionSupport.row(rv, 0), R.id.tvTitle));

        // The store is changed after the fragment has shown two items, so the count of 3 after
        // pause and resume holds only if the adapter is refilled from the store during that cycle.
        List<NoteBean> notes = CollectionStore.getNotes();
        notes.add(note("3", "丙", "第三条"));
        CollectionStore.saveNotes(notes);
        controller.pause().resume();
        assertEquals(3, rv.getAdapter().getItemCount());
    }

    @Test
    public void emptyStoreShowsNoDataAndAddIconOpensANewNote() {
        // A stale note is planted before start so that the null check at the end proves the add
        // icon opens the editor for a new note instead of the old one.
        AddNoteActivity.mNoteBean = note("9", "旧", "旧的");
        start();
        assertEquals(View.VISIBLE, root.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.rvNote).getVisibility());

        click(root.findViewById(R.id.ivAddNote));
        assertEquals(AddNoteActivity.class.getName(),
                shadowOf(controller.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(AddNoteActivity.mNoteBean);
    }
}
