/*
 * Tests MoreActivity, which lists the novels of the category named by the static mTitle from
 * CollectionStore. setUp writes a novel file and stores five categories, with that novel only in
 * 玄幻. The tests open a listed novel in ReadActivity. They add a novel through the CommonActivity
 * form and the LocalNovelActivity file list. They move a novel to another category, and delete one
 * only after confirming. Robolectric does not pass results between activities, so each test hands
 * them back with receiveResult after checking the form's result code.
 */
package flc.ast.activity;

import static flc.ast.activity.OtherVersionSupport.click;
import static flc.ast.activity.OtherVersionSupport.text;
import static flc.ast.activity.OtherVersionSupport.type;
import static flc.ast.activity.OtherVersionSupport.clickInDialog;
import static flc.ast.activity.OtherVersionSupport.row;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.adapter.LocalNovelAdapter;

import com.lphyydq.xs.R;
import com.valtaza.novelreader.read.ReadActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import bean.NovelBean;
import bean.NovelTypeBean;
import flc.ast.TestSupport;
import store.CollectionStore;

@RunWith(RobolectricTestRunner.class)
public class MoreActivityTest {
    private File book;

    @Before
    public void setUp() throws Exception {
        OtherVersionSupport.fresh();
        // The file's first line is what the list row shows as its content.
        book = OtherVersionSupport.novel("longzu.txt", "卡塞尔学院的新生路明非收到了一封奇怪的来信\n第二行");
        List<NovelTypeBean> types = new ArrayList<>();
        for (String name : new String[]{"玄幻", "都市", "历史", "科幻", "武侠"}) {
            NovelTypeBean type = new NovelTypeBean();
            type.name = name;
            types.add(type);
        }
        types.get(0).novels.add(new NovelBean(book.getAbsolutePath(), "/sdcard/Pictures/c.png", "龙族"));
        CollectionStore.saveNovelTypes(types);
        MoreActivity.mTitle = "玄幻";
    }

    /**
     * Reads the categories back from the store and returns the named one's novels. get() throws if
     * no category has that name.
     */
    private static List<NovelBean> novelsOf(String name) {
        return CollectionStore.getNovelTypes().stream().filter(t -> name.equals(t.name)).findFirst().get().novels;
    }

    @Test
    public void listsTheCategorysNovelsAndOpensATappedOne() {
        MoreActivity ac = Robolectric.buildActivity(MoreActivity.class).setup().get();
        RecyclerView rv = ac.findViewById(R.id.rlClass);
        assertEquals(1, rv.getAdapter().getItemCount());
        View first = row(rv, 0);
        assertEquals("龙族", text(first, R.id.tvTitle));
        // Only the first line of the file is shown, so "第二行" after the newline does not appear.
        assertEquals("卡塞尔学院的新生路明非收到了一封奇怪的来信", text(first, R.id.tvContent));
        click(first);
        assertEquals(ReadActivity.class.getName(), shadowOf(ac).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void addsANovelWithAFileFromLocalNovel() throws Exception {
        File added = OtherVersionSupport.novel("santi.txt", "汪淼觉得来找他的这四个人是一个奇怪的组合");
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        click(more.findViewById(R.id.ivAddClass));
        // The form was started for a result, and its intent is reused to build the form and later
        // to deliver its result.
        ShadowActivity.IntentForResult toForm = shadowOf(more).getNextStartedActivityForResult();
        CommonActivity form = Robolectric.buildActivity(CommonActivity.class, toForm.intent).setup().get();

        click(form.findViewById(R.id.tvSelectFile));
        ShadowActivity.IntentForResult toFiles = shadowOf(form).getNextStartedActivityForResult();
        LocalNovelActivity files = Robolectric.buildActivity(LocalNovelActivity.class, toFiles.intent).setup().get();
        RecyclerView list = files.findViewById(R.id.recyclerView);
        // Both written files appear, so the test waits for two rows and finds the new file by its
        // position in the adapter data.
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 2);
        click(row(list, ((LocalNovelAdapter) list.getAdapter()).getData().indexOf(added)));
        // The result carries no data intent, yet the form shows the chosen file's path.
        shadowOf(form).receiveResult(toFiles.intent, Activity.RESULT_OK, null);
        assertEquals(added.getAbsolutePath(), text(form, R.id.tvSelectFile));

        // The picture path is set straight on the static field instead of going through a picker.
        CommonActivity.sPhotoPath = "/sdcard/Pictures/s.png";
        type(form, R.id.etTitle, "三体");
        click(form.findViewById(R.id.rlSave));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(more).receiveResult(toForm.intent, Activity.RESULT_OK, null);

        // After the result, the list reloads and the new novel is appended after the existing one.
        assertEquals(2, ((RecyclerView) more.findViewById(R.id.rlClass)).getAdapter().getItemCount());
        NovelBean saved = novelsOf("玄幻").get(1);
        assertEquals(added.getAbsolutePath(), saved.path);
        assertEquals("三体", saved.title);
    }

    @Test
    public void editMovesTheNovelToACategoryPickedInTheList() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        click(row(more.findViewById(R.id.rlClass), 0).findViewById(R.id.ivEdit));
        // tvEdit in the row's dialog opens the form, pre-set to the novel's current category.
        clickInDialog(R.id.tvEdit);
        ShadowActivity.IntentForResult toForm = shadowOf(more).getNextStartedActivityForResult();
        CommonActivity form = Robolectric.buildActivity(CommonActivity.class, toForm.intent).setup().get();
        TextView category = form.findViewById(R.id.tvBClassName);
        assertEquals("玄幻", category.getText().toString());

        click(category);
        RecyclerView classes = ShadowDialog.getLatestDialog().findViewById(R.id.rvClassList);
        // With five stored categories the dialog lists four, and row 1 is 都市.
        assertEquals(4, classes.getAdapter().getItemCount());
        click(row(classes, 1));
        assertEquals("都市", category.getText().toString());
        // with fewer than five categories the list shows them all
        CollectionStore.saveNovelTypes(CollectionStore.getNovelTypes().subList(0, 3));
        click(category);
        classes = ShadowDialog.getLatestDialog().findViewById(R.id.rvClassList);
        assertEquals(3, classes.getAdapter().getItemCount());
        // After the store is cut to three categories, row 1 is still 都市.
        click(row(classes, 1));

        click(form.findViewById(R.id.rlSave));
        assertEquals(Activity.RESULT_OK, shadowOf(form).getResultCode());
        shadowOf(more).receiveResult(toForm.intent, Activity.RESULT_OK, null);
        // Saving moves the novel out of 玄幻 into 都市, so this page's list is empty and shows its
        // no-data text.
        assertTrue(novelsOf("玄幻").isEmpty());
        assertEquals(book.getAbsolutePath(), novelsOf("都市").get(0).path);
        assertEquals(View.VISIBLE, more.findViewById(R.id.tvNoData).getVisibility());
    }

    @Test
    public void deleteRemovesTheNovelOnlyAfterConfirm() {
        MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
        View edit = row(more.findViewById(R.id.rlClass), 0).findViewById(R.id.ivEdit);
        click(edit);
        clickInDialog(R.id.tvDel);
        // Cancelling the confirm dialog leaves the novel stored.
        clickInDialog(R.id.tvCancellation);
        assertEquals(1, novelsOf("玄幻").size());

        click(edit);
        clickInDialog(R.id.tvDel);
        // Only the confirm button removes it, after which the empty text shows.
        clickInDialog(R.id.rlConfirm);
        assertTrue(novelsOf("玄幻").isEmpty());
        assertEquals(View.VISIBLE, more.findViewById(R.id.tvNoData).getVisibility());
    }
}
