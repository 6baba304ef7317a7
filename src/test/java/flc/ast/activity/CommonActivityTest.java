/*
 * Drives CommonActivity's category and novel form under Robolectric. Each test sets the activity's
 * static inputs through start, builds the activity, types into it and taps save. Saving either
 * refuses with a toast or sets RESULT_OK with a result intent. That intent carries the name as
 * content, the picture path as picPath, and the mode as type. The tests cover type 1 (a new
 * category), type 2 (editing one) and type 4 (the novel form).
 */
package flc.ast.activity;

import static flc.ast.activity.OtherVersionSupport.click;
import static flc.ast.activity.OtherVersionSupport.text;
import static flc.ast.activity.OtherVersionSupport.type;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.lphyydq.xs.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import bean.NovelTypeBean;
import flc.ast.TestSupport;

@RunWith(RobolectricTestRunner.class)
public class CommonActivityTest {

    @Before
    public void setUp() throws Exception {
        // Every test starts from the state OtherVersionSupport.fresh prepares, because the form's
        // inputs live in static fields.
        OtherVersionSupport.fresh();
    }

    /**
     * The activity reads these static fields while it is created, so they are assigned before
     * setup() runs the create, start and resume steps.
     */
    private static CommonActivity start(int type, NovelTypeBean bean) {
        CommonActivity.mType = type;
        CommonActivity.mNovelTypeBean = bean;
        CommonActivity.mTitle = "分类";
        return Robolectric.buildActivity(CommonActivity.class).setup().get();
    }

    @Test
    public void newCategoryReturnsNamePictureAndType() throws Exception {
        // The file is created first so that the path pickPicture hands back can be compared with
        // its absolute path.
        File pic = OtherVersionSupport.picture("cat.png");
        CommonActivity ac = start(1, null);
        // In type 1 the ll1 and ll3 rows stay hidden.
        assertEquals(View.GONE, ac.findViewById(R.id.ll1).getVisibility());
        assertEquals(View.GONE, ac.findViewById(R.id.ll3).getVisibility());
        type(ac, R.id.etTitle, "科幻");
        click(ac.findViewById(R.id.rlSave));
        // A name alone is not enough. Save is refused with the select_tips toast until a picture
        // is chosen.
        assertEquals(ac.getString(R.string.select_tips), TestSupport.latestToast());

        AddNoteActivityTest.pickPicture(ac, R.id.ivAddImage);
        click(ac.findViewById(R.id.rlSave));
        // With both a name and a picture, save returns RESULT_OK and echoes type 1 back in the
        // type extra.
        assertEquals(Activity.RESULT_OK, shadowOf(ac).getResultCode());
        Intent result = shadowOf(ac).getResultIntent();
        assertEquals("科幻", result.getStringExtra("content"));
        assertEquals(pic.getAbsolutePath(), result.getStringExtra("picPath"));
        assertEquals(1, result.getIntExtra("type", 0));
    }

    @Test
    public void editedCategoryKeepsItsPictureAndNeedsAName() {
        NovelTypeBean bean = new NovelTypeBean();
        bean.name = "历史";
        bean.cover = "/sdcard/Pictures/h.png";
        CommonActivity ac = start(2, bean);
        assertEquals("历史", text(ac, R.id.etTitle));
        // A name that is only a space is rejected with not_title, so a blank name counts as empty.
        type(ac, R.id.etTitle, " ");
        click(ac.findViewById(R.id.rlSave));
        assertEquals(ac.getString(R.string.not_title), TestSupport.latestToast());

        type(ac, R.id.etTitle, "近代史");
        click(ac.findViewById(R.id.rlSave));
        Intent result = shadowOf(ac).getResultIntent();
        assertEquals("近代史", result.getStringExtra("content"));
        // The cover from the bean comes back unchanged even though no new picture was picked.
        assertEquals("/sdcard/Pictures/h.png", result.getStringExtra("picPath"));
        assertEquals(2, result.getIntExtra("type", 0));
    }

    @Test
    public void aNovelFormWithNoNovelOpensEmptyThoughACategoryIsLeftFromBefore() {
        // Only the novel is cleared while a category bean is passed, so the form must not fill
        // itself from that category.
        CommonActivity.mNovelBean = null;
        CommonActivity ac = start(4, new NovelTypeBean());
        assertEquals(ac.getString(R.string.add_novel), text(ac, R.id.tvTitle));
        assertEquals("", text(ac, R.id.etTitle));
    }
}
