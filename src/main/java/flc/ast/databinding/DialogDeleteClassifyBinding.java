/*
 * Holds the delete-classify dialog's cancel and confirm TextViews as public final fields, set once
 * by the constructor from views a subclass resolves.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteClassifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;

    /**
     * Stores cancel then confirm after initialising ViewDataBinding.
     */
    public DialogDeleteClassifyBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelView, TextView confirmView) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
    }
}
