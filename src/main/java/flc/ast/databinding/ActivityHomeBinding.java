/*
 * Base data binding of the home layout, with its fragment container, tab bar and three tabs,
 * filled once by ActivityHomeBindingImpl.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    /**
     * Declared as a LinearLayout, though HomeActivity keeps it only as a View.
     */
    @NonNull
    public final LinearLayout flHomeControl;
    @NonNull
    public final TextView tvHomeFile;
    @NonNull
    public final TextView tvHomeNotes;
    @NonNull
    public final TextView tvHomeShelf;

    /**
     * ActivityHomeBindingImpl passes slots 1 to 5 in this parameter order. The three TextViews
     * share a type, so a swap would compile and switch the tabs.
     */
    public ActivityHomeBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout flHomeContainer, LinearLayout flHomeControl, TextView tvHomeFile, TextView tvHomeNotes, TextView tvHomeShelf) {
        super(bindingComponent, root, localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.flHomeControl = flHomeControl;
        this.tvHomeFile = tvHomeFile;
        this.tvHomeNotes = tvHomeNotes;
        this.tvHomeShelf = tvHomeShelf;
    }
}
