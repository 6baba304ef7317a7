/*
 * Covers IdiomCollActivity, the list of collected idioms kept in CollectionStore. One test seeds
 * the store with up to ten idioms found by first letter "E". It then checks a row's word, pinyin
 * and explanation. A tap must open IdiomActivity with that very idiom. Finally it clears the
 * collection through the confirm dialog. The other test checks that an empty store shows the
 * no-data text and leaves delete disabled.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;
import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.TestSupport;
import flc.ast.adapter.IdiomCollAdapter;
import stark.common.basic.utils.FastClickUtil;
import store.CollectionStore;

@RunWith(RobolectricTestRunner.class)
public class IdiomCollActivityTest {

    @Before
    public void setUp() {
        // Each test starts with nothing collected.
        CollectionStore.prefs.sp.edit().clear().commit();
        // the click guard remembers the last click across tests, whose clocks start over
        FastClickUtil.isFastClick();
    }

    @Test
    public void listsOpensAndClearsTheCollection() {
        List<Idiom> idioms = new ArrayList<>();
        // Results arrive through the callback, so the seed is saved only after the list has
        // filled.
        IdiomDbHelper.getByFirstLetter("E", 0, 10, idioms::addAll);
        TestSupport.idleUntil(() -> !idioms.isEmpty());
        CollectionStore.saveIdioms(idioms);

        IdiomCollActivity activity = Robolectric.buildActivity(IdiomCollActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rvIdioms);
        IdiomCollAdapter adapter = (IdiomCollAdapter) list.getAdapter();
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tvNoData).getVisibility());
        // findViewHolderForAdapterPosition finds only laid-out rows, so the looper runs layout
        // first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        View row = list.findViewHolderForAdapterPosition(1).itemView;
        // Row 1 holds whichever idiom the lookup returned second, which here is 耳熟能详.
        assertEquals("耳熟能详", ((TextView) row.findViewById(R.id.tvWord)).getText().toString());
        assertEquals("ěr shú néng xiáng", ((TextView) row.findViewById(R.id.tvPinyin)).getText().toString());
        assertEquals("听得多了，能够详尽地说出来。", ((TextView) row.findViewById(R.id.tvExplanation)).getText().toString());

        row.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdiomActivity.class.getName(), next.getComponent().getClassName());
        // The page gets the adapter's own idiom object through the static field, not a copy.
        assertSame(adapter.getItem(1), IdiomActivity.mIdiom);

        // A second passes so the click guard accepts the delete tap after the row tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View del = activity.findViewById(R.id.ivDel);
        assertTrue(del.isEnabled());
        del.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rlConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Once cleared, the store returns null rather than an empty list.
        assertNull(CollectionStore.getIdioms());
        assertEquals(0, adapter.getData().size());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertFalse(del.isEnabled());
        assertEquals("已清空", TestSupport.latestToast());
    }

    @Test
    public void anEmptyCollectionShowsItsTextAndCannotBeCleared() {
        IdiomCollActivity activity = Robolectric.buildActivity(IdiomCollActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvNoData).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rvIdioms).getVisibility());
        assertFalse(activity.findViewById(R.id.ivDel).isEnabled());
    }
}
