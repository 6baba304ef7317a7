/*
 * Holds references to the two named views of a layout, an image and a text view, which a subclass
 * finds by id and sets once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeePicBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivSeePicPic;
    @NonNull
    public final TextView tvSeePicTitle;

    public ActivitySeePicBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivSeePicPic, TextView tvSeePicTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivSeePicPic = ivSeePicPic;
        this.tvSeePicTitle = tvSeePicTitle;
    }
}
