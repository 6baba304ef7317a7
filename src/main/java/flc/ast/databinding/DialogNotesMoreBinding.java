/*
 * Holds the two TextView handles of the notes-more dialog; the subclass fills deleteView from id
 * ivNotesMoreDelete and editView from ivNotesMoreEdit.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogNotesMoreBinding extends ViewDataBinding {
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final TextView editView;

    /**
     * Each handle is assigned once here, since the fields are final.
     */
    public DialogNotesMoreBinding(Object bindingComponent, View root, int localFieldCount, TextView deleteView, TextView editView) {
        super(bindingComponent, root, localFieldCount);
        this.deleteView = deleteView;
        this.editView = editView;
    }
}
