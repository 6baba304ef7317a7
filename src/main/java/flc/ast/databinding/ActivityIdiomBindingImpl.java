/*
 * Concrete binding for a screen with two icons, a StkRecycleView and four text labels. The public
 * constructor runs mapBindings over the root with 8 slots, and the private constructor casts each
 * slot into the inherited fields. No variables or observables are bound, so the dirty flag only
 * tracks whether a full invalidation is pending between invalidateAll and executeBindings.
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

public class ActivityIdiomBindingImpl extends ActivityIdiomBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivColl, 3);
        sViewsWithIds.put(R.id.rvTopIdiom, 4);
        sViewsWithIds.put(R.id.tvExplain, 5);
        sViewsWithIds.put(R.id.tvExample, 6);
        sViewsWithIds.put(R.id.tvSource, 7);
    }

    public ActivityIdiomBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 8 is the root plus the seven ids above.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityIdiomBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // The base constructor's parameter order, not slot order, decides this sequence: slot 6 is
        // passed before slot 5.
        super(dataBindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[3], (StkRecycleView) bindings[4], (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[7], (TextView) bindings[2]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the -1 set above with 1 and schedules the first binding pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing, as the layout declares no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flag, which ends the pending state reported by hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

}
