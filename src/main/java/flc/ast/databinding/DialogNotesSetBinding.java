/*
 * Exposes the notes-set dialog's single TextView, manageView, which the subclass fills from the
 * view with id ivNotesSetManage and never reassigns.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotesSetBinding extends ViewDataBinding {
    @NonNull
    public final TextView manageView;

    public DialogNotesSetBinding(Object bindingComponent, View root, int localFieldCount, TextView manageView) {
        super(bindingComponent, root, localFieldCount);
        this.manageView = manageView;
    }
}
