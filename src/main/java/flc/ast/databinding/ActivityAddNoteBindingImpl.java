/*
 * Builds the concrete binding for that layout. The public constructor walks the inflated view tree
 * once with mapBindings, and the private constructor casts the resulting array into the base class
 * fields. The layout binds no variables or observables, so mDirtyFlags only records whether a full
 * pass is pending. invalidateAll sets that flag and executeBindings clears it, with no view
 * updates in between.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkNestedScrollView;

public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivDel, 3);
        sViewsWithIds.put(R.id.ivAddImage, 4);
        sViewsWithIds.put(R.id.rlEvent1, 5);
        sViewsWithIds.put(R.id.etTitle, 6);
        sViewsWithIds.put(R.id.etContent, 7);
        sViewsWithIds.put(R.id.rlSave, 8);
        sViewsWithIds.put(R.id.rlEvent5, 9);
    }

    public ActivityAddNoteBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 10 is the array size: the root plus the nine ids above. For example, the view with
        // R.id.etContent lands in slot 7 and becomes etContent.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 10, null, sViewsWithIds));
    }

    private ActivityAddNoteBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        super(dataBindingComponent, root, 0, (EditText) bindings[7], (EditText) bindings[6], (RoundImageView) bindings[4], (ImageView) bindings[1], (ImageView) bindings[3], (RelativeLayout) bindings[5], (RelativeLayout) bindings[9], (RelativeLayout) bindings[8], (TextView) bindings[2]);
        // Overwritten right away by invalidateAll, which sets the flag to 1 and requests the first
        // binding pass.
        mDirtyFlags = -1;
        ((StkNestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so the library can later find the binding from the view.
        setRootTag(root);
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

    /**
     * Returns true for any variable id and stores nothing, since the layout declares no variables
     * to hold.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the pending flag under the lock; there is no view data to push.
            mDirtyFlags = 0;
        }
    }

}
