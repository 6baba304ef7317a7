/*
 * Implements ActivityAddNotesBinding for a layout with no bound variables. The static id table
 * gives eleven views slots 1 to 11, mapBindings collects them into a twelve-entry array with the
 * root at slot 0, and the private constructor casts and passes them to the parent. Afterwards only
 * the dirty flag changes: invalidateAll sets it and asks for a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

public class ActivityAddNotesBindingImpl extends ActivityAddNotesBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAddNotesBack, 1);
        sViewsWithIds.put(R.id.tvAddNotesTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivAddNotesCoverPath, 4);
        sViewsWithIds.put(R.id.etAddNotesName, 5);
        sViewsWithIds.put(R.id.etAddNotesAuthorName, 6);
        sViewsWithIds.put(R.id.tvAddNotesSource, 7);
        sViewsWithIds.put(R.id.etAddNotesTotalPage, 8);
        sViewsWithIds.put(R.id.etAddNotesCurrentPage, 9);
        sViewsWithIds.put(R.id.container5, 10);
        sViewsWithIds.put(R.id.ivAddNotesConfirm, 11);
    }

    // holder for activeFlags
    public long mDirtyFlags = -1L;


    public ActivityAddNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private ActivityAddNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to the parent's parameter list: slot 10 (container5) goes second, slot 9 is
        // passed as etCurrentPage and slot 8 becomes etTotalPage, so editing the id table requires
        // matching edits here.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[10]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[9]
                , (android.widget.EditText) bindings[5]
                , (android.widget.EditText) bindings[8]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[11]
                , (stark.common.basic.view.RoundImageView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings return true until executeBindings resets
            // the flag to 0.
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
        // Accepts any id and returns true, since there are no variables to store.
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
