/*
 * Gives the add-source dialog's cancel and confirm TextViews and its name EditText as public final
 * fields, filled once through the constructor by a subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddSourceBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final TextView confirmButton;
    @NonNull
    public final EditText sourceInput;

    /**
     * Note the order: cancel, confirm, then the EditText, unlike the add-classify binding.
     */
    public DialogAddSourceBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, TextView confirmButton, EditText sourceInput) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.sourceInput = sourceInput;
    }
}
