/*
 * Base data binding of the idiom layout. It holds the icons ivBack and ivColl, a StkRecycleView
 * and four text views, each set once by the implementing subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityIdiomBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivColl;
    @NonNull
    public final StkRecycleView rvTopIdiom;
    @NonNull
    public final TextView tvExample;
    @NonNull
    public final TextView tvExplain;
    @NonNull
    public final TextView tvSource;
    @NonNull
    public final TextView tvTitle;

    /**
     * Four TextViews follow one another, so swapping the example, explanation, source or title
     * argument compiles without error and puts text in the wrong view.
     */
    public ActivityIdiomBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivBack, ImageView ivColl, StkRecycleView rvTopIdiom, TextView tvExample, TextView tvExplain, TextView tvSource, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivBack = ivBack;
        this.ivColl = ivColl;
        this.rvTopIdiom = rvTopIdiom;
        this.tvExample = tvExample;
        this.tvExplain = tvExplain;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
    }
}
