/*
 * Locates seven views by id in an inflated tree, casts them and passes them to
 * ActivityRecordDigestBinding. One dirty-flag word tracks whether a rebind is pending; with no
 * variables or observable fields, executeBindings only clears it. The private constructor tags the
 * root with this binding and ends with invalidateAll, which sets the flag and requests the first
 * rebind.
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

import com.lphyydq.xs.R;

public class ActivityRecordDigestBindingImpl extends ActivityRecordDigestBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.etRecordDigestContent, 2);
        sViewsWithIds.put(R.id.etRecordDigestExperience, 3);
        sViewsWithIds.put(R.id.etRecordDigestPage, 4);
        sViewsWithIds.put(R.id.ivRecordBookBack, 5);
        sViewsWithIds.put(R.id.ivRecordDigestSave, 6);
        sViewsWithIds.put(R.id.ivRecordDigestShot, 7);
    }

    public ActivityRecordDigestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at 0 and the seven ids at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ActivityRecordDigestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 are cast to EditText; if a view with one of those ids has another type,
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[1], (EditText) bindings[2], (EditText) bindings[3], (EditText) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and true is returned for every variable id.
        return true;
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
