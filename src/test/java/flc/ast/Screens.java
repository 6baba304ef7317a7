/*
 * Gathers steps that shelf tests share: draining the main looper a few times, fetching or clicking
 * a RecyclerView row, finding the dialog still on top, and searching a view tree for text. Each
 * click helper idles afterwards, so the next check sees posted work done.
 */
package flc.ast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.shadows.ShadowDialog;

/** Steps on screens the shelf tests share: list items, the dialog on top, shown texts. */
public final class Screens {

    private Screens() {
    }

    /** Runs what the main thread has queued (dialogs, clicks), briefly. */
    public static void idle() {
        // Five rounds with a 10 ms sleep between them, about 50 ms in all, give work posted from
        // background threads a chance to reach the main looper. A single idle would miss it.
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    public static View item(RecyclerView list, int position) {
        idle();
        // Lays the list out only when the row has no holder yet, so an already bound list keeps
        // its layout. The width is exact at 1080, and the height is at most 4000, so the list can
        // wrap its rows.
        if (list.findViewHolderForAdapterPosition(position) == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        }
        // Still null for a position beyond the rows that fit, which throws NullPointerException.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickItem(RecyclerView list, int position) {
        item(list, position).performClick();
        idle();
    }

    /** The dialog shown last, when it is still showing. */
    public static Dialog dialog() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed dialog gives null, so tests can tell a closed dialog from none.
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        idle();
    }

    /**
     * Searches depth-first and matches substrings, for example "我的书架" inside a longer label. It
     * does not check visibility, so hidden views count too.
     */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
