/*
 * Base data binding of the digest-details layout. It holds final references to its back, delete
 * and edit icons and its three text views, each set once by the implementing subclass.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDigestDetailsBinding extends ViewDataBinding {

    /**
     * A RelativeLayout, and therefore a ViewGroup, so it can go to BaseAc.getStartEvent1.
     */
    @NonNull
    public final RelativeLayout event1Container;

    @NonNull
    public final ImageView ivDigestDetailsBack;

    @NonNull
    public final ImageView ivDigestDetailsDelete;

    @NonNull
    public final ImageView ivDigestDetailsEdit;

    @NonNull
    public final TextView tvDigestDetailsContent;

    @NonNull
    public final TextView tvDigestDetailsExperience;

    @NonNull
    public final TextView tvDigestDetailsPage;

    /**
     * Views are matched by position. Three ImageViews and three TextViews come in a row, so a
     * swapped argument compiles and binds the wrong view.
     */
    public ActivityDigestDetailsBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout event1Container,
                                        ImageView ivDigestDetailsBack, ImageView ivDigestDetailsDelete, ImageView ivDigestDetailsEdit,
                                        TextView tvDigestDetailsContent, TextView tvDigestDetailsExperience, TextView tvDigestDetailsPage) {
        // The parent receives the binding component, the root view and the count of observed local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivDigestDetailsBack = ivDigestDetailsBack;
        this.ivDigestDetailsDelete = ivDigestDetailsDelete;
        this.ivDigestDetailsEdit = ivDigestDetailsEdit;
        this.tvDigestDetailsContent = tvDigestDetailsContent;
        this.tvDigestDetailsExperience = tvDigestDetailsExperience;
        this.tvDigestDetailsPage = tvDigestDetailsPage;
    }
}
