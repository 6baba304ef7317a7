/*
 * Checks IdiomActivity's detail page and its collect toggle, which stores idioms through
 * CollectionStore. Idioms come from IdiomDbHelper, whose callback fills a list, so find waits
 * until a result arrives. The static mIdiom is set before each page is built. Every tap first
 * moves the looper clock a second forward so the click guard accepts it. The tests check
 * per-character pinyin, the text fields, and adding and removing collected idioms while keeping
 * the others.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import bean.IdiomBean;
import flc.ast.TestSupport;
import flc.ast.adapter.IdiomTopAdapter;
import stark.common.basic.utils.FastClickUtil;
import store.CollectionStore;

@RunWith(RobolectricTestRunner.class)
public class IdiomActivityTest {

    @Before
    public void setUp() {
        // Clearing the stored preferences gives each test an empty collection.
        CollectionStore.prefs.sp.edit().clear().commit();
        // the click guard remembers the last click across tests, whose clocks start over
        FastClickUtil.isFastClick();
    }

    /**
     * Returns the first idiom the keyword lookup delivers, waiting on the main looper until the
     * callback has added at least one.
     */
    private static Idiom find(String word) {
        List<Idiom> found = new ArrayList<>();
        IdiomDbHelper.getByKeyWord(word, 0, 1, found::addAll);
        TestSupport.idleUntil(() -> !found.isEmpty());
        return found.get(0);
    }

    private static IdiomActivity open(Idiom idiom) {
        IdiomActivity.mIdiom = idiom;
        return Robolectric.buildActivity(IdiomActivity.class).setup().get();
    }

    private static void click(IdiomActivity activity, int id) {
        // Advancing the clock a second makes the click guard see enough time since the last tap.
        // Without it, a second tap could be ignored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(id).performClick();
    }

    /**
     * Returns the stored words in stored order, or an empty list when the store has none and
     * returns null.
     */
    private static List<String> collected() {
        List<String> words = new ArrayList<>();
        List<Idiom> idioms = CollectionStore.getIdioms();
        if (idioms != null) {
            for (Idiom idiom : idioms) {
                words.add(idiom.getWord());
            }
        }
        return words;
    }

    @Test
    public void showsTheIdiomAndCollectsIt() {
        IdiomActivity activity = open(find("画蛇添足"));
        IdiomTopAdapter top = (IdiomTopAdapter) ((RecyclerView) activity.findViewById(R.id.rvTopIdiom)).getAdapter();
        // The top list has one item per character. content holds the character and title its
        // syllable, so 画蛇添足 gives four items from huà to zú.
        assertEquals(4, top.getData().size());
        IdiomBean first = top.getItem(0);
        assertEquals("画", first.content);
        assertEquals("huà", first.title);
        assertEquals("zú", top.getItem(3).title);
        assertEquals("比喻做了多余的事，非但无益，反而不合适。", ((TextView) activity.findViewById(R.id.tvExplain)).getText().toString());
        assertEquals("这句话是画蛇添足，删掉吧。", ((TextView) activity.findViewById(R.id.tvExample)).getText().toString());
        assertEquals("《战国策·齐策二》", ((TextView) activity.findViewById(R.id.tvSource)).getText().toString());

        View coll = activity.findViewById(R.id.ivColl);
        // The collect icon's selected state shows whether the idiom is already stored.
        assertFalse(coll.isSelected());
        click(activity, R.id.ivColl);
        assertTrue(coll.isSelected());
        assertEquals(List.of("画蛇添足"), collected());

        // reopened, the page shows it collected; a tap removes it
        IdiomActivity again = open(find("画蛇添足"));
        assertTrue(again.findViewById(R.id.ivColl).isSelected());
        click(again, R.id.ivColl);
        assertFalse(again.findViewById(R.id.ivColl).isSelected());
        assertEquals(List.of(), collected());
    }

    @Test
    public void removingOneIdiomKeepsTheOthers() {
        click(open(find("守株待兔")), R.id.ivColl);
        IdiomActivity other = open(find("亡羊补牢"));
        click(other, R.id.ivColl);
        // Collected idioms keep the order in which they were added.
        assertEquals(List.of("守株待兔", "亡羊补牢"), collected());

        IdiomActivity first = open(find("守株待兔"));
        click(first, R.id.ivColl);
        assertFalse(first.findViewById(R.id.ivColl).isSelected());
        // Removing the first idiom leaves the second one in place.
        assertEquals(List.of("亡羊补牢"), collected());
    }

    @Test
    public void aCharacterWithoutItsSyllableGetsNoPinyin() {
        // Only three syllables are given for four characters. The fourth character, 鸟, therefore
        // gets a null title while the others are paired in order.
        IdiomActivity activity = open(new Idiom("一石二鸟", "yī shí èr", "", "", ""));
        IdiomTopAdapter top = (IdiomTopAdapter) ((RecyclerView) activity.findViewById(R.id.rvTopIdiom)).getAdapter();
        assertEquals("èr", top.getItem(2).title);
        assertEquals("鸟", top.getItem(3).content);
        assertNull(top.getItem(3).title);
    }
}
