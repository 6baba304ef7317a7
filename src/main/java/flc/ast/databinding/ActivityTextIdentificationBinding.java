/*
 * Holds the views of the text-identification screen as public final fields: a RelativeLayout
 * container, an image view, a loading image view and a back TextView. A subclass finds these views
 * in the inflated layout and hands them to the constructor, after which the references cannot
 * change.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityTextIdentificationBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final ImageView ivTextIdentificationImage;
    @NonNull
    public final ImageView ivTextIdentificationLoading;
    @NonNull
    public final TextView tvTextIdentificationBack;

    /**
     * Forwards the binding component, root and field count to ViewDataBinding before storing the
     * four views.
     */
    public ActivityTextIdentificationBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout event1Container, ImageView ivTextIdentificationImage, ImageView ivTextIdentificationLoading, TextView tvTextIdentificationBack) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivTextIdentificationImage = ivTextIdentificationImage;
        this.ivTextIdentificationLoading = ivTextIdentificationLoading;
        this.tvTextIdentificationBack = tvTextIdentificationBack;
    }
}
