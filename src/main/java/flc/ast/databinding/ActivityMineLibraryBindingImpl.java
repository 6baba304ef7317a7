/*
 * Builds the view references for ActivityMineLibraryBinding from an inflated tree and tracks with
 * a dirty-flag word whether a rebind is pending. No variables or observable fields are bound, so a
 * rebind only clears that word. The public constructor collects the views. The private one casts
 * and stores them, tags the root and calls invalidateAll, which schedules the first
 * executeBindings.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;

public class ActivityMineLibraryBindingImpl extends ActivityMineLibraryBinding {
    /**
     * Maps each view id to a slot in the array returned by mapBindings; slot 0 holds the root, so
     * the ids start at 1.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.ivMineLibraryBack, 2);
        sViewsWithIds.put(R.id.ivMineLibraryManage, 3);
        sViewsWithIds.put(R.id.tvMineLibraryEmpty, 4);
        sViewsWithIds.put(R.id.rvMineLibrary, 5);
        sViewsWithIds.put(R.id.tvMineLibraryCancel, 6);
        sViewsWithIds.put(R.id.tvMineLibraryDelete, 7);
        sViewsWithIds.put(R.id.tvMineLibraryTitle, 8);
    }

    public ActivityMineLibraryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus the eight ids in the table; null means the layout has no
        // included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivityMineLibraryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // Every bit is set at first; invalidateAll then narrows the word to 0x1.
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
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
        // No variable fields exist, so every id is reported as accepted and nothing is stored.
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
