/*
 * Finds ten views by id in an inflated tree, casts them and hands them to
 * ActivityProgressDataBinding, then schedules an initial rebind. A single dirty-flag word tracks
 * pending work. Since nothing is bound to variables, executeBindings only resets the word and
 * hasPendingBindings only reads it. invalidateAll, hasPendingBindings and executeBindings all
 * touch it under the object's lock.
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

import stark.common.basic.view.StkProgressView;

public class ActivityProgressDataBindingImpl extends ActivityProgressDataBinding {
    /**
     * Slot table for mapBindings: the ids map to 1 through 10, matching the cast indexes in the
     * private constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivProgressDataBack, 1);
        sViewsWithIds.put(R.id.layoutEmptyProgress, 2);
        sViewsWithIds.put(R.id.progressView, 3);
        sViewsWithIds.put(R.id.rvProgressData, 4);
        sViewsWithIds.put(R.id.titleBar, 5);
        sViewsWithIds.put(R.id.tvProgressDataCurrentPage, 6);
        sViewsWithIds.put(R.id.tvProgressDataDigestCount, 7);
        sViewsWithIds.put(R.id.tvProgressDataPercent, 8);
        sViewsWithIds.put(R.id.tvProgressDataRecordCount, 9);
        sViewsWithIds.put(R.id.tvProgressDataTotalPage, 10);
    }

    public ActivityProgressDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityProgressDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (StkProgressView) bindings[3], (RecyclerView) bindings[4], (RelativeLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        // All bits are set first. invalidateAll then replaces that with 0x1 and asks for a rebind,
        // so hasPendingBindings is true until executeBindings runs.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count passed is 0), so no change is handled and
        // false is returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
