/*
 * Holds the cover dialog's album-select, cancel and shot TextViews as public final fields, set
 * once by the constructor from views a subclass finds.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCoverBinding extends ViewDataBinding {
    @NonNull
    public final TextView albumSelectView;
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView shotView;

    /**
     * Assigns the three views after the ViewDataBinding setup.
     */
    public DialogCoverBinding(Object bindingComponent, View root, int localFieldCount, TextView albumSelectView, TextView cancelView, TextView shotView) {
        super(bindingComponent, root, localFieldCount);
        this.albumSelectView = albumSelectView;
        this.cancelView = cancelView;
        this.shotView = shotView;
    }
}
