/*
 * Holds the word-details screen views as public final fields: two FrameLayouts, a back ImageView
 * and a name TextView. They are set once by the constructor from views a subclass resolves, so
 * callers can read them directly after inflation.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWordDetailsBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout event1Container;
    @NonNull
    public final FrameLayout flWordDetailsContainer;
    @NonNull
    public final ImageView ivWordDetailsBack;
    @NonNull
    public final TextView tvWordDetailsName;

    /**
     * Hands the first three arguments to ViewDataBinding, then stores the views in parameter
     * order.
     */
    public ActivityWordDetailsBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout event1Container, FrameLayout flWordDetailsContainer, ImageView ivWordDetailsBack, TextView tvWordDetailsName) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.flWordDetailsContainer = flWordDetailsContainer;
        this.ivWordDetailsBack = ivWordDetailsBack;
        this.tvWordDetailsName = tvWordDetailsName;
    }
}
