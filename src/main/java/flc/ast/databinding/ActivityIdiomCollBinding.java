package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Views of the idiom collection screen, stored exactly as passed in. The constructor does no
 * lookup of its own.
 */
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
     * Parameter order must match the Impl call. tvNoData comes before tvTitle.
     */
    public ActivityIdiomCollBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, StkRecycleView stkRecycleView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.ivBack = imageView;
        this.ivDel = imageView2;
        this.rvIdioms = stkRecycleView;
        this.tvNoData = textView;
        this.tvTitle = textView2;
    }
}
