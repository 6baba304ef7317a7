/*
 * References the classify-manage dialog's cancel TextView, RecyclerView list and confirm TextView
 * as public final fields, supplied once at construction by a subclass so code using the dialog can
 * reach the list and buttons directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogClassifyManageBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final RecyclerView classifyList;
    @NonNull
    public final TextView confirmView;

    /**
     * Initialises ViewDataBinding first, then stores views in parameter order.
     */
    public DialogClassifyManageBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelView, RecyclerView classifyList, TextView confirmView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.classifyList = classifyList;
        this.confirmView = confirmView;
    }
}
