/*
 * Abstract binding for the local novel file screen that holds a RecyclerView, a RelativeLayout
 * container and a TitleBar as public final fields, each assigned once from the constructor in
 * parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;

public abstract class ActivityLocalNovelFileBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RelativeLayout rlContainer;

    @NonNull
    public final TitleBar titleBar;

    /**
     * A subclass passes the looked-up views here by position.
     */
    public ActivityLocalNovelFileBinding(Object bindingComponent, View root, int localFieldCount
            , RecyclerView recyclerView, RelativeLayout rlContainer, TitleBar titleBar) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.rlContainer = rlContainer;
        this.titleBar = titleBar;
    }

}
