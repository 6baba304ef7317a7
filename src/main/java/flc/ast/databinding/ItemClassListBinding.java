/*
 * Holds the single name TextView of a class-list item row. The constructor stores it once and
 * nothing reassigns it.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemClassListBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;

    public ItemClassListBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
    }
}
