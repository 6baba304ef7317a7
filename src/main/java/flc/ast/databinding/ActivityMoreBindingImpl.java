/*
 * Concrete binding for a layout with a StkNestedScrollView root, a LinearLayout that includes the
 * header, and several views found by id. Construction maps everything into 8 slots, links the
 * header as a contained binding and invalidates. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on the header. In mDirtyFlags, bit 0x1 marks
 * a header change and 0x2 a full invalidation.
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
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.lphyydq.xs.R;

import stark.common.basic.view.container.StkNestedScrollView;
import stark.common.basic.view.container.StkRecycleView;

public class ActivityMoreBindingImpl extends ActivityMoreBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // The LinearLayout in slot 1 holds the item_header include, whose binding is stored in
        // slot 2.
        sIncludes.setIncludes(1, new String[]{"item_header"}, new int[]{2}, new int[]{R.layout.item_header});
        sViewsWithIds.put(R.id.rlEvent1, 3);
        sViewsWithIds.put(R.id.rlClass, 4);
        sViewsWithIds.put(R.id.tvNoData, 5);
        sViewsWithIds.put(R.id.ivAddClass, 6);
        sViewsWithIds.put(R.id.rlEvent5, 7);
    }

    public ActivityMoreBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Slots 0 to 2 are the root, the LinearLayout and the header; ids fill slots 3 to 7, so
        // rlClass comes from slot 4.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityMoreBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order follows the base constructor, for example slot 6 for ivAddClass before
        // slot 4 for rlClass.
        super(dataBindingComponent, root, 1, (ItemHeaderBinding) bindings[2], (ImageView) bindings[6], (StkRecycleView) bindings[4], (RelativeLayout) bindings[3], (RelativeLayout) bindings[7], (TextView) bindings[5]);
        mDirtyFlags = -1;
        // Registers this binding as the header's container, so rebinding is driven from here.
        setContainedBinding(this.header);
        ((StkNestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the full-invalidation bit overwrites any header bit already set.
            mDirtyFlags = 2;
        }
        // The header is invalidated as well, so its views refresh in the same pass.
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
        // A header with pending work makes this binding report pending too.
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
        // The header follows the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The header is the only local field, with id 0; any other id returns false.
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
                    // Sets the header bit; the true result tells the library to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset before the header runs, so changes that arrive during its pass leave a bit set
            // for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

}
