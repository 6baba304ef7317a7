/*
 * Implements the add-book screen binding for a layout with no bound variables. A static table maps
 * ten view ids to slots, mapBindings fills an array from the view tree using it, and the private
 * constructor casts each slot and hands the views to ActivityAddBookBinding. The only mutable
 * state is a dirty flag guarded by the instance lock. invalidateAll sets it and requests a rebind,
 * and executeBindings just clears it, since there are no expressions to evaluate.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

public class ActivityAddBookBindingImpl extends ActivityAddBookBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 10 belong to views looked up by id and slot 0 is the root, which is why
        // mapBindings is asked for 11 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivAddBookBack, 1);
        sViewsWithIds.put(R.id.tvAddBookTitle, 2);
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.ivAddBookCoverPath, 4);
        sViewsWithIds.put(R.id.etAddBookName, 5);
        sViewsWithIds.put(R.id.etAddBookAuthorName, 6);
        sViewsWithIds.put(R.id.tvAddBookFile, 7);
        sViewsWithIds.put(R.id.tvAddBookClassifyName, 8);
        sViewsWithIds.put(R.id.tvAddBookSource, 9);
        sViewsWithIds.put(R.id.ivAddBookConfirm, 10);
    }

    // holder for activeFlags
    public long mDirtyFlags = -1L;


    public ActivityAddBookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private ActivityAddBookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor order, not slot order: slot 3 comes first and
        // slot 6 before slot 5. Each cast must match the layout's view type or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.EditText) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[10]
                , (stark.common.basic.view.RoundImageView) bindings[4]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Marks everything dirty so a first bind pass is scheduled even though nothing will be
        // set.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
