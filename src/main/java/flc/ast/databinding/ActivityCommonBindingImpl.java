/*
 * Concrete binding for the form layout that includes the header layout. Construction maps the
 * views and the include into one array, links the header as a contained binding, then invalidates
 * everything. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also
 * act on the header, so the two behave as one unit. In mDirtyFlags, bit 0x1 marks a header change
 * and bit 0x2 marks a full invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lphyydq.xs.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public class ActivityCommonBindingImpl extends ActivityCommonBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(12);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The view in slot 1 holds one include tagged item_header; its binding is stored in slot 2
        // and inflated from R.layout.item_header.
        sIncludes.setIncludes(1, new String[]{"item_header"}, new int[]{2}, new int[]{R.layout.item_header});
        sViewsWithIds.put(R.id.ivAddImage, 3);
        sViewsWithIds.put(R.id.ll1, 4);
        sViewsWithIds.put(R.id.tvSelectFile, 5);
        sViewsWithIds.put(R.id.ll2, 6);
        sViewsWithIds.put(R.id.tv2, 7);
        sViewsWithIds.put(R.id.etTitle, 8);
        sViewsWithIds.put(R.id.ll3, 9);
        sViewsWithIds.put(R.id.tvBClassName, 10);
        sViewsWithIds.put(R.id.rlSave, 11);
    }

    public ActivityCommonBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Slot 0 is the root, slots 1 and 2 belong to the include, and the ids fill slots 3 to 11;
        // for example, etTitle comes from slot 8.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityCommonBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (EditText) bindings[8], (ItemHeaderBinding) bindings[2], (RoundImageView) bindings[3], (StkLinearLayout) bindings[4], (StkLinearLayout) bindings[6], (StkLinearLayout) bindings[9], (RelativeLayout) bindings[11], (StkTextView) bindings[7], (TextView) bindings[10], (TextView) bindings[5]);
        mDirtyFlags = -1;
        // Links the header to this binding as its container, so rebinding is driven from here.
        setContainedBinding(this.header);
        ((RelativeLayout) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; assigning it replaces any bits set earlier.
            mDirtyFlags = 2;
        }
        // The header is invalidated in the same call so its views are refreshed in the same pass.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts, so a caller waiting for bindings to settle waits
        // for the header as well.
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header views the same lifecycle owner, so both observe the same lifecycle.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field reserved, and it is the header; any other id returns
        // false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ItemHeaderBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means any property of the included binding changed
    private boolean onChangeHeader(ItemHeaderBinding binding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Sets the header bit; returning true tells the library that a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared before the header runs, so a change that arrives during the header
            // pass sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

}
