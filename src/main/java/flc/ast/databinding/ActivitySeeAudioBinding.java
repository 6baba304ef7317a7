/*
 * Holds typed references to eight named views of a layout: two image controls, a seek bar, a title
 * bar container and four text views. A subclass finds them by id and passes them to the
 * constructor in slot order. The references are never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeeAudioBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSeeAudioBack;
    @NonNull
    public final ImageView ivSeeAudioPlay;
    /**
     * The SeekBar's position and listener are left to the caller; nothing here sets them.
     */
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final FrameLayout titleBar;
    @NonNull
    public final TextView tvSeeAudioCurrentTime;
    @NonNull
    public final TextView tvSeeAudioInfo;
    @NonNull
    public final TextView tvSeeAudioName;
    @NonNull
    public final TextView tvSeeAudioTotalTime;

    /**
     * Arguments follow slots 1 to 8 of the subclass.
     */
    public ActivitySeeAudioBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSeeAudioBack, ImageView ivSeeAudioPlay, SeekBar seekBar, FrameLayout titleBar, TextView tvSeeAudioCurrentTime, TextView tvSeeAudioInfo, TextView tvSeeAudioName, TextView tvSeeAudioTotalTime) {
        super(bindingComponent, root, localFieldCount);
        this.ivSeeAudioBack = ivSeeAudioBack;
        this.ivSeeAudioPlay = ivSeeAudioPlay;
        this.seekBar = seekBar;
        this.titleBar = titleBar;
        this.tvSeeAudioCurrentTime = tvSeeAudioCurrentTime;
        this.tvSeeAudioInfo = tvSeeAudioInfo;
        this.tvSeeAudioName = tvSeeAudioName;
        this.tvSeeAudioTotalTime = tvSeeAudioTotalTime;
    }
}
