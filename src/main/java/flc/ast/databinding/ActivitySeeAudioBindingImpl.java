/*
 * Finds eight views by id in an inflated tree, casts each to its type and hands them to
 * ActivitySeeAudioBinding. A dirty-flag word records pending work; with no bound variables,
 * executeBindings only resets it. The private constructor sets the root tag to this binding and
 * finishes with invalidateAll, so the first rebind is requested during construction.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

public class ActivitySeeAudioBindingImpl extends ActivitySeeAudioBinding {
    /**
     * Maps each view id to slots 1 to 8; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivSeeAudioBack, 1);
        sViewsWithIds.put(R.id.ivSeeAudioPlay, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        sViewsWithIds.put(R.id.titleBar, 4);
        sViewsWithIds.put(R.id.tvSeeAudioCurrentTime, 5);
        sViewsWithIds.put(R.id.tvSeeAudioInfo, 6);
        sViewsWithIds.put(R.id.tvSeeAudioName, 7);
        sViewsWithIds.put(R.id.tvSeeAudioTotalTime, 8);
    }

    public ActivitySeeAudioBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root plus eight ids. Null is passed because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private ActivitySeeAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2], (SeekBar) bindings[3], (FrameLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8]);
        // Starts with all bits set, then invalidateAll narrows it to 0x1 before the rebind.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registered zero observable fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the word is the whole rebind, since no view values depend on data.
            mDirtyFlags = 0;
        }
    }
}
