/*
 * Declares the typed handles for the list dialog, a RecyclerView and a TextView, filled once by
 * the subclass constructor and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvClassList;
    @NonNull
    public final TextView tvCancellation;

    /**
     * Both views come from the subclass, already cast from its bindings array.
     */
    public DialogListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvClassList, TextView tvCancellation) {
        super(bindingComponent, root, localFieldCount);
        this.rvClassList = rvClassList;
        this.tvCancellation = tvCancellation;
    }
}
