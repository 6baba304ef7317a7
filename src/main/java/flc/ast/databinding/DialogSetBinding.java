/*
 * Holds the set dialog's two TextViews, ivSetBookSort and ivSetClassifyManage, passed in by the
 * subclass and fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSetBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivSetBookSort;
    @NonNull
    public final TextView ivSetClassifyManage;

    /**
     * Both references are final; localFieldCount goes on to ViewDataBinding.
     */
    public DialogSetBinding(Object bindingComponent, View root, int localFieldCount, TextView ivSetBookSort, TextView ivSetClassifyManage) {
        super(bindingComponent, root, localFieldCount);
        this.ivSetBookSort = ivSetBookSort;
        this.ivSetClassifyManage = ivSetClassifyManage;
    }
}
