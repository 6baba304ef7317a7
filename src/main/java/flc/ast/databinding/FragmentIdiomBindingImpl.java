/*
 * Connects the idiom fragment layout to FragmentIdiomBinding. A static table assigns ten ids to
 * slots 1 to 10, and the constructor collects them from the root in one mapBindings call and casts
 * each to its field type. The binding then keeps only a dirty flag, and with no variables or
 * observable fields, a rebind pass just clears that flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;

import stark.common.basic.view.IndexBar;

public class FragmentIdiomBindingImpl extends FragmentIdiomBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Order here matches the parent constructor; for example, tvHot is slot 9, the ninth view
        // argument.
        sViewsWithIds.put(R.id.etSearch, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.event5Container, 3);
        sViewsWithIds.put(R.id.indexBar, 4);
        sViewsWithIds.put(R.id.ivSearch, 5);
        sViewsWithIds.put(R.id.rvIdiom, 6);
        sViewsWithIds.put(R.id.tvExc, 7);
        sViewsWithIds.put(R.id.tvFun, 8);
        sViewsWithIds.put(R.id.tvHot, 9);
        sViewsWithIds.put(R.id.tvRec, 10);
    }

    public FragmentIdiomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is root slot 0 plus the ten ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private FragmentIdiomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // An id that resolves to the wrong widget class, such as a view at slot 4 that is not an
        // IndexBar, throws ClassCastException here.
        super(bindingComponent, root, 0, (EditText) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (IndexBar) bindings[4], (ImageView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the binding pending; requestRebind then arranges for executeBindings to run.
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
        // True for any variableId; no value is kept.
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
