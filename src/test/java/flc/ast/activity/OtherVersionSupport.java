/*
 * Static steps for Robolectric screen tests. They prepare a run, build note beans, and write
 * picture and text files under the emulated external storage. They also read and type text, click
 * with the main looper advanced, and reach RecyclerView rows and dialog views. Tests call fresh
 * before touching the screens and use click so each click lands after the fast-click window.
 */
package flc.ast.activity;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.concurrent.TimeUnit;

import bean.NoteBean;
import stark.common.basic.utils.FastClickUtil;
import store.CollectionStore;

/** Steps shared by the tests of the other version's screens. */
public final class OtherVersionSupport {

    /** Grants storage; resets the store and the last click, which outlive a test's app and clock. */
    public static void fresh() throws Exception {
        // The last-click time is a private static, so reflection sets it to zero. Without this, a
        // first click in a new test could fall inside the window of an earlier test's last click.
        Field last = FastClickUtil.class.getDeclaredField("sLastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        CollectionStore.prefs.sp.edit().clear().commit();
    }

    public static NoteBean note(String id, String title, String content) {
        NoteBean bean = new NoteBean();
        bean.id = id;
        bean.title = title;
        bean.content = content;
        // The cover path is built from the id, e.g. id "n1" gives /sdcard/Pictures/n1.png. No file
        // is written here; picture does that separately.
        bean.cover = "/sdcard/Pictures/" + id + ".png";
        return bean;
    }

    public static File picture(String name) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures/" + name);
        file.getParentFile().mkdirs();
        // Every picture is a copy of the test resource /ocr_text.png, and REPLACE_EXISTING lets a
        // name be reused within a run. If the resource is absent, in is null and Files.copy
        // throws.
        try (InputStream in = OtherVersionSupport.class.getResourceAsStream("/ocr_text.png")) {
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        return file;
    }

    public static File novel(String name, String text) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), "Books/" + name);
        file.getParentFile().mkdirs();
        // Creates the Books folder first, then writes the text as UTF-8, replacing any earlier
        // file of that name.
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    public static void type(Activity ac, int id, String text) {
        ((EditText) ac.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity ac, int id) {
        return text(ac.getWindow().getDecorView(), id);
    }

    /** Clicks a view after the fast-click window has passed. */
    public static void click(View view) {
        // Advancing the clock one second first gets past the fast-click window. Idling afterwards
        // runs whatever the click posted.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View row(RecyclerView rv, int position) {
        // Measures the list at 1080 wide and at most 4000 tall so rows get laid out. A row beyond
        // that height gets no view holder, so findViewHolderForAdapterPosition returns null and
        // reading itemView throws NullPointerException.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, Math.max(rv.getMeasuredHeight(), 1));
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickInDialog(int id) {
        // Only the most recently shown dialog is searched, so a view in an earlier dialog that is
        // still open cannot be reached this way.
        click(ShadowDialog.getLatestDialog().findViewById(id));
    }
}
