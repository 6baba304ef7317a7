/*
 * Holds typed references to a list screen's views: two icon ImageViews, a StkRecycleView and two
 * text labels. The subclass passes them in once, and they stay fixed for the life of the binding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdiomCollBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final StkRecycleView rvIdioms;
    @NonNull
    public final TextView tvNoData;
    @NonNull
    public final TextView tvTitle;


    /**
     * The parameter order must match the casts in the subclass constructor.
     */
    public ActivityIdiomCollBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivDel, StkRecycleView rvIdioms, TextView tvNoData, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.rvIdioms = rvIdioms;
        this.tvNoData = tvNoData;
        this.tvTitle = tvTitle;
    }
}
