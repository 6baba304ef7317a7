/*
 * Tests the home screen's bookshelves. setUp adds a custom shelf 历史 to the BookshelfManager
 * singleton before building the home screen, so the lists start with 我的书架 and 历史.
 * addAndDeleteInManager adds and deletes shelves in the manager dialog opened from the settings
 * popup. The next two tests confirm or cancel that dialog, showing the edits reach
 * BookshelfManager and the home list only on confirm. The last test checks what a shelf tap and
 * the add-book button put into the static fields of the screens they start.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.BookshelfManager;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.Screens;
import flc.ast.TestSupport;
import flc.ast.activity.AddBookActivity;
import flc.ast.activity.MineLibraryActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private HomeActivity activity;

    @Before
    public void setUp() {
        BookshelfManager.getInstance().addCustomBookshelf(Bookshelf.createBookShelf("历史", ""));
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idles so the home screen has loaded its shelves before a test reads them.
        Screens.idle();
    }

    private static List<String> names(List<Bookshelf> shelves) {
        List<String> names = new ArrayList<>();
        for (Bookshelf shelf : shelves) {
            names.add(shelf.getName());
        }
        return names;
    }

    /** Opens the shelf manager from the settings popup, adds 科幻 and deletes 历史 in it. */
    private Dialog addAndDeleteInManager() {
        // The manager list holds the two shelves plus a last row that opens the add dialog, giving
        // 3 items.
        activity.findViewById(R.id.tvHomeSet).performClick();
        Screens.click(Screens.dialog(), R.id.ivSetClassifyManage);
        Dialog manager = Screens.dialog();
        RecyclerView list = manager.findViewById(R.id.rvClassifyManage);
        assertEquals(3, list.getAdapter().getItemCount());

        Screens.clickItem(list, 0);
        // Row 0, 我的书架, refuses deletion with a toast and leaves the manager as the latest dialog.
        assertEquals("我的书架不可删除", TestSupport.latestToast());
        assertSame(manager, Screens.dialog());

        Screens.clickItem(list, 2);
        Dialog add = Screens.dialog();
        EditText input = add.findViewById(R.id.etAddClassifyName);
        assertEquals(View.VISIBLE, input.getVisibility());
        Screens.click(add, R.id.tvAddClassifyConfirm);
        // An empty name and then an existing name are each refused with a toast, and the add
        // dialog stays open. A new name closes it, and the manager grows to 4 rows.
        assertEquals("请输入书架名称", TestSupport.latestToast());
        input.setText("我的书架");
        Screens.click(add, R.id.tvAddClassifyConfirm);
        assertEquals("该书架已存在", TestSupport.latestToast());
        assertTrue(add.isShowing());
        input.setText("科幻");
        Screens.click(add, R.id.tvAddClassifyConfirm);
        assertFalse(add.isShowing());
        assertEquals(4, list.getAdapter().getItemCount());

        // Row 1 is 历史, and confirming its delete dialog brings the manager back to 3 rows.
        Screens.clickItem(list, 1);
        Screens.click(Screens.dialog(), R.id.tvDeleteClassifyConfirm);
        assertEquals(3, list.getAdapter().getItemCount());
        return manager;
    }

    @Test
    public void managerConfirmAddsAndDeletesShelves() {
        Dialog manager = addAndDeleteInManager();
        Screens.click(manager, R.id.ivClassifyManageConfirm);
        // Confirming saves the manager's list: 历史 is gone and 科幻 follows 我的书架. The home list has
        // one row per shelf, with 科幻 at 1.
        assertEquals(List.of("我的书架", "科幻"), names(BookshelfManager.getInstance().getCustomBookshelves()));
        RecyclerView home = activity.findViewById(R.id.rvHomeShelf);
        assertTrue(Screens.shows(Screens.item(home, 1), "科幻"));
        assertEquals(2, home.getAdapter().getItemCount());
    }

    @Test
    public void managerCancelKeepsShelves() {
        Dialog manager = addAndDeleteInManager();
        Screens.click(manager, R.id.ivClassifyManageCancel);
        // Cancelling discards both the add and the delete made in the manager.
        assertEquals(List.of("我的书架", "历史"), names(BookshelfManager.getInstance().getCustomBookshelves()));
    }

    @Test
    public void shelfTapAndAddBookOpenTheirScreens() {
        // Row 1 of the home list is 历史, and the tap hands it over through
        // MineLibraryActivity.mineLibraryBean.
        Screens.clickItem(activity.findViewById(R.id.rvHomeShelf), 1);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MineLibraryActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("历史", MineLibraryActivity.mineLibraryBean.getName());

        // A non-null currentBookBean is set first, so the test can show that opening add-book
        // clears it.
        AddBookActivity.currentBookBean = new com.valtaza.novelcreator.lib.model.bean.Book();
        activity.findViewById(R.id.tvHomeAddBook).performClick();
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddBookActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, AddBookActivity.addBookBean.getId());
        // A book added from home goes to 我的书架, whose id is 1.
        assertEquals("我的书架", AddBookActivity.addBookBean.getName());
        assertNull(AddBookActivity.currentBookBean);
    }
}
