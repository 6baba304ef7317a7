/*
 * Connects the notes fragment layout to FragmentNotesBinding. One walk of the view tree collects
 * the twelve id-mapped views, which are passed to the superclass constructor in slot order.
 * mDirtyFlags, guarded by the instance lock, marks a pending bind pass from invalidateAll until
 * executeBindings clears it. There are no variables, so that pass changes no view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;

public class FragmentNotesBindingImpl extends FragmentNotesBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * 0 means up to date; any other value makes hasPendingBindings return true.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivNoData, 2);
        sViewsWithIds.put(R.id.ivNotesAdd, 3);
        sViewsWithIds.put(R.id.ivNotesMore, 4);
        sViewsWithIds.put(R.id.llNotesEdit, 5);
        sViewsWithIds.put(R.id.rvNotesList, 6);
        sViewsWithIds.put(R.id.tvNotesCancel, 7);
        sViewsWithIds.put(R.id.tvNotesDate, 8);
        sViewsWithIds.put(R.id.tvNotesDelete, 9);
        sViewsWithIds.put(R.id.tvNotesSelectAll, 10);
        sViewsWithIds.put(R.id.tvNotesTime, 11);
        sViewsWithIds.put(R.id.tvNotesWeek, 12);
    }

    public FragmentNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: slot 0 for the root and slots 1 to 12 for the ids put in the static block. A
        // new id needs both a put and a larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private FragmentNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        mDirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts with one pending pass, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
