/*
 * Declares the typed view handles of the file-manage fragment: five FrameLayouts, the ImageView
 * ivHead, the StkProgressView memoryProgress and fifteen TextViews. The TextViews form a count,
 * size and unit trio for each of Audio, Documents, Pic and Video, plus labels for device name,
 * memory and memory percent. The subclass passes all twenty-two in slot order, and the fields are
 * final.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkProgressView;

public abstract class FragmentFileManageBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout event1Container;
    /**
     * There is one FrameLayout per category (Audio, Documents, Pic and Video), each matching a
     * trio of count, size and unit TextViews below.
     */
    @NonNull
    public final FrameLayout flFileManageAudio;
    @NonNull
    public final FrameLayout flFileManageDocuments;
    @NonNull
    public final FrameLayout flFileManagePic;
    @NonNull
    public final FrameLayout flFileManageVideo;
    @NonNull
    public final ImageView ivHead;
    /**
     * Typed as StkProgressView, so the layout view at this slot must be that class or a subclass.
     */
    @NonNull
    public final StkProgressView memoryProgress;
    @NonNull
    public final TextView tvAudioCount;
    @NonNull
    public final TextView tvAudioSize;
    @NonNull
    public final TextView tvAudioUnit;
    @NonNull
    public final TextView tvDeviceName;
    @NonNull
    public final TextView tvDocumentsCount;
    @NonNull
    public final TextView tvDocumentsSize;
    @NonNull
    public final TextView tvDocumentsUnit;
    /**
     * tvMemory and tvMemoryPercent are plain TextViews; any formatting of their text happens
     * outside this class.
     */
    @NonNull
    public final TextView tvMemory;
    @NonNull
    public final TextView tvMemoryPercent;
    @NonNull
    public final TextView tvPicCount;
    @NonNull
    public final TextView tvPicSize;
    @NonNull
    public final TextView tvPicUnit;
    @NonNull
    public final TextView tvVideoCount;
    @NonNull
    public final TextView tvVideoSize;
    @NonNull
    public final TextView tvVideoUnit;

    /**
     * Parameter order is the slot order 1 to 22 used by FragmentFileManageBindingImpl. Swapping
     * two TextView arguments would still compile but would wire the wrong views.
     */
    public FragmentFileManageBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout event1Container, FrameLayout flFileManageAudio, FrameLayout flFileManageDocuments, FrameLayout flFileManagePic, FrameLayout flFileManageVideo, ImageView ivHead, StkProgressView memoryProgress, TextView tvAudioCount, TextView tvAudioSize, TextView tvAudioUnit, TextView tvDeviceName, TextView tvDocumentsCount, TextView tvDocumentsSize, TextView tvDocumentsUnit, TextView tvMemory, TextView tvMemoryPercent, TextView tvPicCount, TextView tvPicSize, TextView tvPicUnit, TextView tvVideoCount, TextView tvVideoSize, TextView tvVideoUnit) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.flFileManageAudio = flFileManageAudio;
        this.flFileManageDocuments = flFileManageDocuments;
        this.flFileManagePic = flFileManagePic;
        this.flFileManageVideo = flFileManageVideo;
        this.ivHead = ivHead;
        this.memoryProgress = memoryProgress;
        this.tvAudioCount = tvAudioCount;
        this.tvAudioSize = tvAudioSize;
        this.tvAudioUnit = tvAudioUnit;
        this.tvDeviceName = tvDeviceName;
        this.tvDocumentsCount = tvDocumentsCount;
        this.tvDocumentsSize = tvDocumentsSize;
        this.tvDocumentsUnit = tvDocumentsUnit;
        this.tvMemory = tvMemory;
        this.tvMemoryPercent = tvMemoryPercent;
        this.tvPicCount = tvPicCount;
        this.tvPicSize = tvPicSize;
        this.tvPicUnit = tvPicUnit;
        this.tvVideoCount = tvVideoCount;
        this.tvVideoSize = tvVideoSize;
        this.tvVideoUnit = tvVideoUnit;
    }
}
