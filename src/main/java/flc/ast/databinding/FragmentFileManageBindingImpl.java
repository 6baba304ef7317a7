/*
 * Builds the file-manage fragment binding. The static block gives each of twenty-two view ids its
 * slot, and the constructor walks the inflated root once with mapBindings. It casts slots 1 to 22
 * into FragmentFileManageBinding's fields and starts the dirty-flag cycle. Nothing is data-bound,
 * so later passes only reset the flag. The slot numbers in the table, the cast order in the
 * constructor and the parent's parameter order must all agree.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lphyydq.xs.R;

import stark.common.basic.view.StkProgressView;

public class FragmentFileManageBindingImpl extends FragmentFileManageBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Slots are numbered from 1 in the parent's parameter order. For example, tvMemory sits in
        // slot 15, so bindings[15] is passed as the fifteenth view argument, which is tvMemory.
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.flFileManageAudio, 2);
        sViewsWithIds.put(R.id.flFileManageDocuments, 3);
        sViewsWithIds.put(R.id.flFileManagePic, 4);
        sViewsWithIds.put(R.id.flFileManageVideo, 5);
        sViewsWithIds.put(R.id.ivHead, 6);
        sViewsWithIds.put(R.id.memoryProgress, 7);
        sViewsWithIds.put(R.id.tvAudioCount, 8);
        sViewsWithIds.put(R.id.tvAudioSize, 9);
        sViewsWithIds.put(R.id.tvAudioUnit, 10);
        sViewsWithIds.put(R.id.tvDeviceName, 11);
        sViewsWithIds.put(R.id.tvDocumentsCount, 12);
        sViewsWithIds.put(R.id.tvDocumentsSize, 13);
        sViewsWithIds.put(R.id.tvDocumentsUnit, 14);
        sViewsWithIds.put(R.id.tvMemory, 15);
        sViewsWithIds.put(R.id.tvMemoryPercent, 16);
        sViewsWithIds.put(R.id.tvPicCount, 17);
        sViewsWithIds.put(R.id.tvPicSize, 18);
        sViewsWithIds.put(R.id.tvPicUnit, 19);
        sViewsWithIds.put(R.id.tvVideoCount, 20);
        sViewsWithIds.put(R.id.tvVideoSize, 21);
        sViewsWithIds.put(R.id.tvVideoUnit, 22);
    }

    public FragmentFileManageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is root slot 0 plus 22 mapped ids; adding an id to the table means raising this count
        // by one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }

    private FragmentFileManageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 must hold an ImageView and slot 7 a StkProgressView. Any mismatch with the layout
        // throws ClassCastException before the parent constructor runs, so no field is set.
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (FrameLayout) bindings[2], (FrameLayout) bindings[3], (FrameLayout) bindings[4], (FrameLayout) bindings[5], (ImageView) bindings[6], (StkProgressView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14], (TextView) bindings[15], (TextView) bindings[16], (TextView) bindings[17], (TextView) bindings[18], (TextView) bindings[19], (TextView) bindings[20], (TextView) bindings[21], (TextView) bindings[22]);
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
        // Returns true for every id while keeping nothing.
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
