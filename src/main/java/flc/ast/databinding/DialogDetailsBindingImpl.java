/*
 * Resolves the twelve details-dialog views in one pass and hands them to the base constructor.
 * sViewsWithIds numbers the ids 1 to 12, mapBindings fills a thirteen-slot array from the root,
 * and the private constructor casts slot 4 to ImageView and the rest to TextView in that same
 * numbering. No data is bound, so the remaining overrides only set, report and clear mDirtyFlags.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

public class DialogDetailsBindingImpl extends DialogDetailsBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Numbering follows the base constructor's parameter order, for example slot 4 is the
        // cover ImageView and slot 12 the source TextView.
        sViewsWithIds.put(R.id.tvDetailsAddRecord, 1);
        sViewsWithIds.put(R.id.tvDetailsAuthor, 2);
        sViewsWithIds.put(R.id.tvDetailsName, 3);
        sViewsWithIds.put(R.id.ivDetailsCover, 4);
        sViewsWithIds.put(R.id.tvDetailsCreateTime, 5);
        sViewsWithIds.put(R.id.tvDetailsDelete, 6);
        sViewsWithIds.put(R.id.tvDetailsEdit, 7);
        sViewsWithIds.put(R.id.tvDetailsFileName, 8);
        sViewsWithIds.put(R.id.tvDetailsFilePath, 9);
        sViewsWithIds.put(R.id.tvDetailsFileSize, 10);
        sViewsWithIds.put(R.id.tvDetailsShare, 11);
        sViewsWithIds.put(R.id.tvDetailsSource, 12);
    }

    public DialogDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: slot 0 plus twelve ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private DialogDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12]);
        mDirtyFlags = -1;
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
            // Nonzero, including -1 or 0x1, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any input; there are no observed fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flag without writing to any of the twelve views.
            mDirtyFlags = 0;
        }
    }
}
