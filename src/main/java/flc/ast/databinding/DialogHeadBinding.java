/*
 * Holds the head dialog's cancel and confirm TextViews and, for the man and woman choices, a
 * FrameLayout and an ImageView named with Selected, all as public final fields. The constructor
 * stores them once from views a subclass locates.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogHeadBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelView;
    @NonNull
    public final TextView confirmView;
    @NonNull
    public final FrameLayout manLayout;
    @NonNull
    public final ImageView manSelected;
    @NonNull
    public final FrameLayout womanLayout;
    @NonNull
    public final ImageView womanSelected;

    /**
     * Views arrive in the order cancel, confirm, man layout, man selected, woman layout, woman
     * selected.
     */
    public DialogHeadBinding(Object bindingComponent, View root, int localFieldCount, TextView cancelView, TextView confirmView, FrameLayout manLayout, ImageView manSelected, FrameLayout womanLayout, ImageView womanSelected) {
        super(bindingComponent, root, localFieldCount);
        this.cancelView = cancelView;
        this.confirmView = confirmView;
        this.manLayout = manLayout;
        this.manSelected = manSelected;
        this.womanLayout = womanLayout;
        this.womanSelected = womanSelected;
    }
}
