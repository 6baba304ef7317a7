/*
 * Declares the process dialog's four view handles: the TextViews cancelView and confirmView, the
 * EditText pageEdit and the TextView pageLabel. All four are set once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogProcessBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final EditText pageEdit;
    @NonNull
    public final TextView pageLabel;

    /**
     * Arguments arrive in slot order 1 to 4 from the subclass.
     */
    public DialogProcessBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelView, TextView confirmView, EditText pageEdit, TextView pageLabel) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.pageEdit = pageEdit;
        this.pageLabel = pageLabel;
    }
}
