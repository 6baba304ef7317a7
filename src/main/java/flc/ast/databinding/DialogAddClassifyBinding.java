/*
 * Exposes the add-classify dialog's cancel TextView, name EditText and confirm TextView as public
 * final fields, assigned once by the constructor from views a subclass locates.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddClassifyBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final EditText classifyInput;
    @NonNull
    public final TextView confirmButton;

    /**
     * Stores the three views in the order cancel, input, confirm after ViewDataBinding is
     * initialised.
     */
    public DialogAddClassifyBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelButton, EditText classifyInput, TextView confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.cancelButton = cancelButton;
        this.classifyInput = classifyInput;
        this.confirmButton = confirmButton;
    }
}
