/*
 * Exposes the source dialog's only handle, the RecyclerView rvSource, set once by the subclass
 * constructor from slot 1 of its bindings array.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogSourceBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvSource;

    public DialogSourceBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvSource) {
        super(bindingComponent, root, localFieldCount);
        this.rvSource = rvSource;
    }
}
