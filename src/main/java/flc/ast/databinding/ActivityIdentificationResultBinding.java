/*
 * Base data binding of the recognition-result layout. It holds two RelativeLayout containers,
 * three icons and one content text, each set once by the implementing subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityIdentificationResultBinding extends ViewDataBinding {
    /**
     * A ViewGroup, so it fits BaseAc.getStartEvent1.
     */
    @NonNull
    public final RelativeLayout event1Container;
    /**
     * A ViewGroup, so it fits BaseAc.getStartEvent5.
     */
    @NonNull
    public final RelativeLayout event5Container;
    @NonNull
    public final ImageView ivIdentificationResultAgain;
    @NonNull
    public final ImageView ivIdentificationResultBack;
    @NonNull
    public final ImageView ivIdentificationResultCopy;
    @NonNull
    public final TextView tvIdentificationResultContent;

    /**
     * Views are taken by position. The two RelativeLayouts and the three ImageViews each share a
     * type, so a swap compiles but wires the wrong view.
     */
    public ActivityIdentificationResultBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivIdentificationResultAgain, ImageView ivIdentificationResultBack, ImageView ivIdentificationResultCopy, TextView tvIdentificationResultContent) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivIdentificationResultAgain = ivIdentificationResultAgain;
        this.ivIdentificationResultBack = ivIdentificationResultBack;
        this.ivIdentificationResultCopy = ivIdentificationResultCopy;
        this.tvIdentificationResultContent = tvIdentificationResultContent;
    }
}
