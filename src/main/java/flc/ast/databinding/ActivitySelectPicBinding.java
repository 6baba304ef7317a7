/*
 * Holds references to an included header binding, a list and a no-data text view, which a subclass
 * sets once from the inflated tree.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivitySelectPicBinding extends ViewDataBinding {
    /**
     * A nested binding for the included header layout, not a plain view; its own views are reached
     * through it.
     */
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final RecyclerView rvPic;
    @NonNull
    public final TextView tvNoData;

    public ActivitySelectPicBinding(Object bindingComponent, View root, int localFieldCount, ItemHeaderBinding header, RecyclerView rvPic, TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.rvPic = rvPic;
        this.tvNoData = tvNoData;
    }
}
