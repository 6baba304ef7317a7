/*
 * Implements the identification result binding for a layout with no bound variables. Six views
 * keyed by id get slots 1 to 6, and mapBindings fills a seven-entry array with the root at slot 0.
 * The private constructor casts each slot and passes them to ActivityIdentificationResultBinding.
 * A dirty flag guarded by the instance lock is the only state: invalidateAll sets it, and
 * executeBindings clears it and evaluates nothing.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

public class ActivityIdentificationResultBindingImpl extends ActivityIdentificationResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivIdentificationResultBack, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.tvIdentificationContent, 3);
        sViewsWithIds.put(R.id.container5, 4);
        sViewsWithIds.put(R.id.ivIdentificationResultAgain, 5);
        sViewsWithIds.put(R.id.ivIdentificationResultCopy, 6);
    }

    // holder for activeFlags
    public long mDirtyFlags = -1L;


    public ActivityIdentificationResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ActivityIdentificationResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's order, not numeric order: the two containers (slots 2 and 4)
        // come first, then slot 5 (again) before slot 1 (back), then slot 6 (copy), with the
        // content text at slot 3 last.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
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
            // True from construction until the first executeBindings, since the field starts at -1
            // and invalidateAll sets it to 1.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
