/*
 * Holds typed references to a screen's views: an included header binding, an ImageView, a
 * StkRecycleView, two RelativeLayout rows and a label. The subclass supplies all of them from its
 * bindings array, and the header is a nested binding whose state must be driven together with this
 * one.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMoreBinding extends ViewDataBinding {
    /**
     * Nested header binding, kept in step with this binding by the subclass.
     */
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final ImageView ivAddClass;
    @NonNull
    public final StkRecycleView rlClass;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final RelativeLayout rlEvent5;
    @NonNull
    public final TextView tvNoData;


    /**
     * Arguments must follow this order, since the subclass casts array slots in the same sequence.
     */
    public ActivityMoreBinding(Object bindingComponent, View root, int localFieldCount, ItemHeaderBinding header, ImageView ivAddClass, StkRecycleView rlClass, RelativeLayout rlEvent1, RelativeLayout rlEvent5, TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.ivAddClass = ivAddClass;
        this.rlClass = rlClass;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.tvNoData = tvNoData;
    }
}
