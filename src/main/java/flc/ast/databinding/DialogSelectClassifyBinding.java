/*
 * Carries the classify-selection dialog's RecyclerView classifyList and TextView labelView; the
 * subclass supplies them from ids rvSelectClassify and tvSelectClassifyCancel.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSelectClassifyBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView classifyList;
    @NonNull
    public final TextView labelView;

    /**
     * Both fields are final, so these references last as long as the binding.
     */
    public DialogSelectClassifyBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView classifyList, TextView labelView) {
        super(bindingComponent, root, localFieldCount);
        this.classifyList = classifyList;
        this.labelView = labelView;
    }
}
