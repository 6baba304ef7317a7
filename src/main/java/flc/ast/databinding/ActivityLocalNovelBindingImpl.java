/*
 * Concrete binding for a layout whose root directly includes the header layout and also holds a
 * RecyclerView. Construction maps both into a 3-slot array, links the header as a contained
 * binding and invalidates. Each state call also reaches the header, so the pair refresh and report
 * pending work together. In mDirtyFlags, bit 0x1 marks a header change and bit 0x2 a full
 * invalidation.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;

public class ActivityLocalNovelBindingImpl extends ActivityLocalNovelBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Here the include sits directly in the root (slot 0), and its binding is stored in slot
        // 1.
        sIncludes.setIncludes(0, new String[]{"item_header"}, new int[]{1}, new int[]{R.layout.item_header});
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityLocalNovelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // Slot 0 is the root, slot 1 the header and slot 2 the RecyclerView found by id.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityLocalNovelBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        super(dataBindingComponent, root, 1, (ItemHeaderBinding) bindings[1], (RecyclerView) bindings[2]);
        mDirtyFlags = -1;
        // Makes this binding the header's container, so rebinding is driven from here.
        setContainedBinding(this.header);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning the full-invalidation bit replaces any header bit already set.
            mDirtyFlags = 2;
        }
        // The header is invalidated too, so it refreshes in the same pass.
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
        // The header's own pending work also counts toward this binding's answer.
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
        // Keeps the header on the same lifecycle owner as this binding.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header, is handled; other ids return false.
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
                    // Marks the header bit; returning true asks the library to schedule a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared before the header executes, so a header change arriving mid-pass leaves a
            // new bit set.
            mDirtyFlags = 0;
        }
        executeBindingsOn(this.header);
    }

}
