/*
 * Starts HomeActivity and checks that exactly one page fragment is visible at a time: the
 * bookshelf first, then notes, files and the shelf again as each bottom tab is clicked. Each click
 * is followed by Screens.idle so the fragment transaction runs before the check.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.lphyydq.xs.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.fragment.FileManageFragment;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.NotesFragment;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /**
     * Returns the single visible fragment, or null when none is visible. It fails as soon as a
     * second visible fragment turns up.
     */
    private static Fragment shown(HomeActivity activity) {
        Fragment shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                assertEquals("one page at a time", null, shown);
                shown = fragment;
            }
        }
        return shown;
    }

    @Test
    public void opensOnTheBookshelfAndSwitchesTabs() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Screens.idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // The shelf list must already show the default shelf's name, not just an empty
        // RecyclerView.
        assertTrue(Screens.shows(activity.findViewById(R.id.rvHomeShelf), "我的书架"));

        activity.findViewById(R.id.tvHomeNotes).performClick();
        Screens.idle();
        assertTrue(shown(activity) instanceof NotesFragment);

        activity.findViewById(R.id.tvHomeFile).performClick();
        Screens.idle();
        assertTrue(shown(activity) instanceof FileManageFragment);

        activity.findViewById(R.id.tvHomeShelf).performClick();
        Screens.idle();
        assertTrue(shown(activity) instanceof HomeFragment);
        // Four switches leave three fragments in the container, so going back to the shelf reuses
        // its first fragment instead of adding another.
        assertEquals(3, activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f.getId() == R.id.flHomeContainer).count());
    }
}
