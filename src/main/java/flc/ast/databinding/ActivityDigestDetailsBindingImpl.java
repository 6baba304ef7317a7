/*
 * Implements the digest details binding for a layout with no bound variables. Seven views keyed by
 * id get slots 1 to 7, and mapBindings collects them into an eight-entry array with the root at
 * slot 0. The private constructor casts each one to its type before passing them to
 * ActivityDigestDetailsBinding. The dirty flag, guarded by the instance lock, is the only mutable
 * state, and executeBindings only clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

public class ActivityDigestDetailsBindingImpl extends ActivityDigestDetailsBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivDigestDetailsBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvDigestDetailsPage, 3);
        sViewsWithIds.put(R.id.tvDigestDetailsContent, 4);
        sViewsWithIds.put(R.id.tvDigestDetailsExperience, 5);
        sViewsWithIds.put(R.id.ivDigestDetailsEdit, 6);
        sViewsWithIds.put(R.id.ivDigestDetailsDelete, 7);
    }

    // holder for activeFlags
    public long mDirtyFlags = -1L;


    public ActivityDigestDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityDigestDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in parent-constructor order rather than slot order: slot 7 (delete) precedes slot
        // 6 (edit), and slot 3 (page) comes last.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Sets the dirty flag and requests a rebind so a bind pass is scheduled right after
        // construction.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because the layout observes no fields, so no change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
