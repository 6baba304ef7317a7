/*
 * Collects the twenty views named in sViewsWithIds from an inflated tree, casts each to its
 * declared type and passes them to ActivityNotesDetailsBinding. A dirty-flag word records whether
 * executeBindings still has to run. Because the layout binds no variables or observable fields,
 * running it only clears the word. Construction ends with invalidateAll, so a rebind is scheduled
 * as soon as the binding exists.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lphyydq.xs.R;

import stark.common.basic.view.StkProgressView;

public class ActivityNotesDetailsBindingImpl extends ActivityNotesDetailsBinding {
    /**
     * Id-to-slot table read by mapBindings; slot numbers 1 to 20 line up with the casts in the
     * private constructor, and slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.ivNotesDetailsAddDigest, 1);
        sViewsWithIds.put(R.id.ivNotesDetailsBack, 2);
        sViewsWithIds.put(R.id.ivNotesDetailsCover, 3);
        sViewsWithIds.put(R.id.ivNotesDetailsMore, 4);
        sViewsWithIds.put(R.id.ivNotesDetailsRecordBook, 5);
        sViewsWithIds.put(R.id.ivNotesDetailsRecordProgress, 6);
        sViewsWithIds.put(R.id.ivNotesDetailsSeeMore, 7);
        sViewsWithIds.put(R.id.layoutEmptyDigest, 8);
        sViewsWithIds.put(R.id.progressView, 9);
        sViewsWithIds.put(R.id.rvDigest, 10);
        sViewsWithIds.put(R.id.titleBar, 11);
        sViewsWithIds.put(R.id.tvNotesDetailsAuthor, 12);
        sViewsWithIds.put(R.id.tvNotesDetailsCurrentPage, 13);
        sViewsWithIds.put(R.id.tvNotesDetailsDate, 14);
        sViewsWithIds.put(R.id.tvNotesDetailsDigestCount, 15);
        sViewsWithIds.put(R.id.tvNotesDetailsName, 16);
        sViewsWithIds.put(R.id.tvNotesDetailsPercent, 17);
        sViewsWithIds.put(R.id.tvNotesDetailsRecordCount, 18);
        sViewsWithIds.put(R.id.tvNotesDetailsSource, 19);
        sViewsWithIds.put(R.id.tvNotesDetailsTotalPage, 20);
    }

    public ActivityNotesDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root plus twenty ids. Null is passed because there are no included
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, null, sViewsWithIds));
    }

    private ActivityNotesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type its field expects, for example slot 9 to the progress view
        // and slot 10 to RecyclerView. A view of another type under that id throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (StkProgressView) bindings[9], (RecyclerView) bindings[10], (RelativeLayout) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20]);
        mDirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag(null);
        // The root's layout tag was cleared just above; setRootTag now stores this binding on the
        // root so it can be found from the view.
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
            // Any nonzero flag, including the 0x1 left by invalidateAll, means executeBindings has
            // not yet run.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
