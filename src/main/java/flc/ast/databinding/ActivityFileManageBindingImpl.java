/*
 * Implements the file-manage binding for a layout with no bound variables. Ten views keyed by id
 * get slots 1 to 10, mapBindings gathers them into an eleven-entry array with the root at slot 0,
 * and the private constructor casts them in the order ActivityFileManageBinding expects. Binding
 * state is one dirty flag under the instance lock: set by invalidateAll, read by
 * hasPendingBindings and cleared by executeBindings, which updates no views.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

public class ActivityFileManageBindingImpl extends ActivityFileManageBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivFileManageBack, 1);
        sViewsWithIds.put(R.id.tvFileManageTitle, 2);
        sViewsWithIds.put(R.id.ivFileManageEdit, 3);
        sViewsWithIds.put(R.id.tvFileManageSelectAll, 4);
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.rvFileManage, 6);
        sViewsWithIds.put(R.id.ivNoData, 7);
        sViewsWithIds.put(R.id.flFileManageControl, 8);
        sViewsWithIds.put(R.id.tvFileManageCancel, 9);
        sViewsWithIds.put(R.id.tvFileManageDelete, 10);
    }

    // holder for activeFlags
    public long mDirtyFlags = -1L;


    public ActivityFileManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityFileManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: slot 5 (container) first, then slot 8 cast as a
        // FrameLayout, with slot 4 (tvFileManageSelectAll) placed just before the title at slot 2.
        // Each cast must match the layout's actual view class; for example, slot 7 must be a
        // TextView.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Schedules an initial bind pass by marking all state dirty.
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
        // Returns true for any id although nothing is stored.
        boolean variableSet = true;
        return variableSet;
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
