/*
 * Generated data binding for a note list item that exposes an image view and a title view and
 * binds no variables. The constructor collects the views from the layout once, and the dirty flags
 * record whether a rebind is still pending until executeBindings clears them.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lphyydq.xs.R;

import stark.common.basic.view.RoundImageView;

public class ItemNoteBindingImpl extends ItemNoteBinding {

    /**
     * Maps each child view id to its slot in the array from mapBindings: slot 1 is the image and
     * slot 2 is the title.
     */
    @Nullable
    public static final SparseIntArray idIndexMap;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; hasPendingBindings reads it under
     * the same lock.
     */
    public long dirtyFlags;

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.ivImage, 1);
        idIndexMap.put(R.id.tvTitle, 2);
    }

    public ItemNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are requested because slot 0 holds the root layout and the two mapped
        // children fill slots 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }

    private ItemNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (RoundImageView) objects[1], (TextView) objects[2]);
        dirtyFlags = -1;
        ((RelativeLayout) objects[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything, since this layout declares no
        // variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag, because no expressions are bound to the views.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
