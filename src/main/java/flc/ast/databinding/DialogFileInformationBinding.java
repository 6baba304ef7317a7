/*
 * Exposes the file-information dialog's name, path, size and time TextViews as public final
 * fields, assigned once from views a subclass finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFileInformationBinding extends ViewDataBinding {
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView pathView;
    @NonNull
    public final TextView sizeView;
    @NonNull
    public final TextView timeView;

    /**
     * Stores the four views in the order name, path, size, time after ViewDataBinding setup.
     */
    public DialogFileInformationBinding(Object bindingComponent, View root, int localFieldCount, TextView nameView, TextView pathView, TextView sizeView, TextView timeView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.pathView = pathView;
        this.sizeView = sizeView;
        this.timeView = timeView;
    }
}
