/*
 * Holds typed references to a dialog layout's views: a confirm RelativeLayout row and two text
 * labels. The constructor stores the views that the subclass takes from its bindings array.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBottomBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout rlConfirm;
    @NonNull
    public final TextView tvCancellation;
    @NonNull
    public final TextView tvTip;


    /**
     * The subclass passes slots in this parameter order.
     */
    public DialogBottomBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout rlConfirm, TextView tvCancellation, TextView tvTip) {
        super(bindingComponent, root, localFieldCount);
        this.rlConfirm = rlConfirm;
        this.tvCancellation = tvCancellation;
        this.tvTip = tvTip;
    }
}
