/*
 * Concrete binding for the dialog layout. The public constructor maps the view tree into a 4-slot
 * array, and the private constructor casts the slots into the inherited fields. Nothing is bound,
 * so mDirtyFlags only marks whether a full pass is pending, set by invalidateAll and cleared by
 * executeBindings.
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

import com.lphyydq.xs.R;

public class DialogBottomBindingImpl extends DialogBottomBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tvTip, 1);
        sViewsWithIds.put(R.id.rlConfirm, 2);
        sViewsWithIds.put(R.id.tvCancellation, 3);
    }

    public DialogBottomBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // 4 is the root plus the three ids above.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, null, sViewsWithIds));
    }

    private DialogBottomBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root, Object[] bindings) {
        // Argument order differs from slot order: rlConfirm from slot 2 comes first.
        super(dataBindingComponent, root, 0, (RelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[1]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first pass.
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
        // Returns true for any id while storing nothing.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view needs updating.
            mDirtyFlags = 0;
        }
    }

}
