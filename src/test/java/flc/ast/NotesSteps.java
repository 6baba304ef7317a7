/*
 * Gathers steps for reading-note tests: resetting NotesStorage, building notes, opening the notes
 * tab of HomeActivity, clicking and typing, reading the latest dialog or popup, and passing
 * results between screens. The SharedPreferences behind NotesStorage outlive one test's
 * application, so tests clear it before and after. Started screens are rebuilt from the caller's
 * next started intent, and their result is then handed back by hand, because Robolectric does not
 * carry results between activities on its own.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import flc.ast.bean.NotesBean;
import flc.ast.fragment.NotesFragment;
import flc.ast.util.NotesStorage;

import java.util.ArrayList;
import java.util.Arrays;

/** Shared steps of the reading-notes tests. */
public final class NotesSteps {

    /** The store outlives one test's application: tests start and end with it empty. */
    public static void clearStore() {
        // commit, unlike apply, writes synchronously, so the store is empty before the next line
        // runs.
        NotesStorage.preferences.sharedPreferences.edit().clear().commit();
    }

    public static NotesBean note(String name, int total, int current, String source) {
        // Name, cover and date are fixed or derived: note("围城", 300, 30, "纸质书") gets author
        // "围城作者", and only the pages and the source vary.
        return new NotesBean(name, name + "作者", "/sdcard/cover.png", total, current, "2024/05/01", source);
    }

    public static void store(NotesBean... notes) {
        // Copies into an ArrayList, so the stored list does not depend on the fixed-size list from
        // Arrays.asList.
        NotesStorage.saveNotes(new ArrayList<>(Arrays.asList(notes)));
    }

    public static NotesFragment openNotesTab() {
        // Fails with an AssertionError when no NotesFragment is attached after the tab click.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.getWindow().getDecorView(), com.lphyydq.xs.R.id.tvHomeNotes);
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof NotesFragment) {
                return (NotesFragment) f;
            }
        }
        throw new AssertionError("no notes tab");
    }

    public static void idle() {
        // One pass over the main looper only; work posted later from other threads is not waited
        // for.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static View row(RecyclerView list, int position) {
        // MeasureSpec keeps the mode in the top two bits and the size in the low bits, so EXACTLY
        // | 1080 equals makeMeasureSpec(1080, EXACTLY). A 1080 × 4000 layout binds the visible
        // rows; a position outside them has no holder and throws NullPointerException.
        list.measure(View.MeasureSpec.EXACTLY | 1080, View.MeasureSpec.EXACTLY | 4000);
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void click(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Sets the text without idling, so text watchers run but nothing posted is processed until the
     * next click.
     */
    public static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    public static View dialogView() {
        // Throws NullPointerException when no dialog has been shown since the test started.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    public static View popupView() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    public static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** Hands the started screen's result back to its caller. */
    public static void returnResult(Activity caller, Activity started) {
        // Passes the started screen's own intent as the request, along with its result code and
        // data, so the caller's onActivityResult sees what that screen set before finishing.
        shadowOf(caller).receiveResult(started.getIntent(), shadowOf(started).getResultCode(), shadowOf(started).getResultIntent());
        idle();
    }

    public static <T extends Activity> T started(Activity caller, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so each started screen can be
        // fetched once. Building with that intent gives the new screen the caller's extras.
        android.content.Intent intent = shadowOf(caller).getNextStartedActivity();
        org.junit.Assert.assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }
}
