/*
 * Tests the idiom dictionary page, hosted in a bare FragmentActivity. It covers searching by
 * keyword, by a letter of the index bar and by the four tabs, paging on scroll, and opening an
 * idiom. Each step polls with TestSupport.idleUntil for a word it expects to appear. settle is
 * used instead where the expected outcome is that nothing more arrives. words() reads the
 * adapter's current rows, so it reflects each query's answer.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;
import com.valtaza.idiom.lib.model.bean.Idiom;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import flc.ast.TestSupport;
import flc.ast.activity.IdiomActivity;
import flc.ast.adapter.IdiomDicAdapter;

@RunWith(RobolectricTestRunner.class)
public class IdiomFragmentTest {
    private FragmentActivity activity;
    private View root;
    private RecyclerView list;
    private IdiomDicAdapter adapter;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        IdiomFragment fragment = new IdiomFragment();
        // commitNow attaches the fragment at once, so its view already exists for requireView.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        root = fragment.requireView();
        list = root.findViewById(R.id.rvIdiom);
        adapter = (IdiomDicAdapter) list.getAdapter();
        // the empty keyword lists the whole dictionary, 30 a page
        TestSupport.idleUntil(() -> adapter.getData().size() == 30);
        assertEquals("爱不释手", adapter.getItem(0).getWord());
    }

    private List<String> words() {
        List<String> words = new ArrayList<>();
        for (Idiom idiom : adapter.getData()) {
            words.add(idiom.getWord());
        }
        return words;
    }

    private void layOut() {
        // Advancing the main looper 100 ms runs posted work and lets the RecyclerView lay out its
        // rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** Lets the queries in flight answer and the list lay out. */
    private void settle() {
        // Ten rounds of idling, a 100 ms advance and a 20 ms real sleep give background queries
        // time to post results, for checks with no word to wait for.
        for (int i = 0; i < 10; i++) {
            TestSupport.idleUntil(() -> true);
            layOut();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private void touchLetter(int index, int count) {
        View bar = root.findViewById(R.id.indexBar);
        // Touches the middle of the index-th of count equal bands of the bar. For example, with a
        // 230-pixel bar and 23 letters, index 8 lands at y = 8.5 × 10 = 85.
        float y = (index + 0.5f) * bar.getHeight() / count;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point, sharing one timestamp, make a single tap on the bar.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, bar.getWidth() / 2f, y, 0));
    }

    @Test
    public void findsByKeywordLetterAndTabAndOpensTheIdiom() {
        EditText search = root.findViewById(R.id.etSearch);
        search.setText("一");
        TestSupport.idleUntil(() -> words().contains("一鼓作气"));
        // A keyword matches anywhere in the word, so both 背水一战 and 一鼓作气 are listed.
        assertEquals(List.of("背水一战", "孤注一掷", "举一反三", "一鼓作气", "一箭双雕", "一诺千金", "一字千金", "一叶障目"), words());

        // letters A..H, then J: the ninth of 23
        touchLetter(8, 23);
        TestSupport.idleUntil(() -> words().contains("鸡鸣狗盗"));
        // J holds ten idioms, fewer than one page.
        assertEquals(10, adapter.getData().size());
        assertTrue(words().contains("金玉其外"));

        // tabs: hot, excellent, recommended, fun are pages 1..4 of 20
        root.findViewById(R.id.tvExc).performClick();
        TestSupport.idleUntil(() -> words().indexOf("后来居上") == 0);
        // The excellent tab loads its 20 idioms, from 后来居上 to 梁上君子, and only its own tab is
        // selected.
        assertEquals(20, adapter.getData().size());
        assertEquals("梁上君子", adapter.getItem(19).getWord());
        assertTrue(root.findViewById(R.id.tvExc).isSelected());
        assertFalse(root.findViewById(R.id.tvHot).isSelected());

        // the search icon searches the typed word again
        search.setText("马");
        // The fun tab shows its own page regardless of the typed 马. The search icon then runs the
        // keyword again.
        root.findViewById(R.id.tvFun).performClick();
        TestSupport.idleUntil(() -> words().indexOf("人杰地灵") == 0);
        root.findViewById(R.id.ivSearch).performClick();
        TestSupport.idleUntil(() -> words().contains("老马识途"));
        assertEquals(List.of("车水马龙", "老马识途", "马到成功", "塞翁失马", "指鹿为马", "走马观花"), words());

        layOut();
        // Lays out first so row 1 has a view holder. The started screen gets that same Idiom
        // instance through the static mIdiom.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(IdiomActivity.class.getName(), next.getComponent().getClassName());
        assertSame(adapter.getItem(1), IdiomActivity.mIdiom);
        assertEquals("老马识途", IdiomActivity.mIdiom.getWord());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilOneComesBackShort() {
        layOut();
        // Scrolling to the last of 30 rows appends the next page: 60 rows, with 风声鹤唳 first of the
        // new page at index 30.
        list.scrollToPosition(adapter.getItemCount() - 1);
        layOut();
        TestSupport.idleUntil(() -> adapter.getData().size() == 60);
        assertEquals("风声鹤唳", adapter.getItem(30).getWord());

        // E has two idioms: one short page, nothing more to load
        touchLetter(4, 23);
        TestSupport.idleUntil(() -> words().contains("耳熟能详"));
        layOut();
        list.scrollToPosition(adapter.getItemCount() - 1);
        // After scrolling to the end of the two E idioms, settle gives any further load a chance
        // to run, yet the list stays exactly those two.
        settle();
        assertEquals(List.of("耳濡目染", "耳熟能详"), words());
    }

    @Test
    public void aKeywordWithoutMatchEmptiesTheList() {
        ((EditText) root.findViewById(R.id.etSearch)).setText("龘");
        // A keyword with no match clears the list rather than keeping the earlier rows.
        settle();
        assertTrue(adapter.getData().isEmpty());
    }
}
