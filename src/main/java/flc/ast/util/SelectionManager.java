/*
 * Holds one shared list of album items picked for deletion and tells a single listener the new
 * size after changes. The bulk methods change the whole batch first and then notify once, while
 * single-item calls notify only when asked.
 */
package flc.ast.util;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import flc.ast.bean.PhoneAlbumBean;

/**
 * The pictures or videos selected for deletion; the listener hears the count after each change.
 */
public class SelectionManager {
    private static final SelectionManager INSTANCE = new SelectionManager();

    /**
     * Public and mutable: adding to or removing from it directly bypasses the duplicate check and
     * sends no count.
     */
    public final List<PhoneAlbumBean.ClassBean> selectedList = new ArrayList<>();
    private DataChangeListener dataChangeListener;

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    /**
     * Keeps one listener; a second call replaces the first, and null silences notifications.
     */
    public void setDataChangeListener(DataChangeListener listener) {
        dataChangeListener = listener;
    }

    /**
     * Duplicates are judged by equals through contains and are not added again, but the count is
     * still sent, so adding the same item twice reports the same size twice.
     */
    public void addItem(PhoneAlbumBean.ClassBean item, boolean notify) {
        if (!selectedList.contains(item)) {
            selectedList.add(item);
        }
        if (notify) {
            notifyCount();
        }
    }

    /**
     * Removes the first equal element only; an absent item changes nothing, yet notify still
     * reports the unchanged size.
     */
    public void removeItem(PhoneAlbumBean.ClassBean item, boolean notify) {
        selectedList.remove(item);
        if (notify) {
            notifyCount();
        }
    }

    /**
     * Adds each item with notify off and then reports once, so adding three new items to an empty
     * list gives a single callback with 3.
     */
    public void addItems(Collection<PhoneAlbumBean.ClassBean> items) {
        for (PhoneAlbumBean.ClassBean item : items) {
            addItem(item, false);
        }
        notifyCount();
    }

    public void removeItems(Collection<PhoneAlbumBean.ClassBean> items) {
        // Unlike removeItem, removeAll drops every element equal to one in items.
        selectedList.removeAll(items);
        notifyCount();
    }

    private void notifyCount() {
        if (dataChangeListener != null) {
            dataChangeListener.onSelectedCountChanged(selectedList.size());
        }
    }

    public interface DataChangeListener {
        void onSelectedCountChanged(int count);
    }
}
