/*
 * Concrete binding for the list screen layout. The public constructor maps the view tree into a
 * 6-slot array, and the private constructor casts the slots into the inherited fields. Because
 * nothing is bound, mDirtyFlags only holds the pending-pass flag, which invalidateAll sets and
 * executeBindings clears.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityIdiomCollBindingImpl extends ActivityIdiomCollBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivDel, 3);
        sViewsWithIds.put(R.id.tvNoData, 4);
        sViewsWithIds.put(R.id.rvIdioms, 5);
    }

    public ActivityIdiomCollBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 6 is the root plus the five ids above.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityIdiomCollBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // Slot order and argument order differ: rvIdioms comes from slot 5 but is passed before
        // tvNoData from slot 4.
        super(dataBindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (StkRecycleView) bindings[5], (TextView) bindings[4], (TextView) bindings[2]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any invalidateAll until executeBindings next runs.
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
        // No observable fields are registered, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

}
