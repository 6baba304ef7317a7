/*
 * Holds typed references to the views of a form screen: an included header binding, a title input,
 * a RoundImageView, StkLinearLayout rows, a save row and several labels. A concrete subclass
 * builds the view array, and the constructor copies each entry into a final field. The header
 * field is itself a binding with its own views, so its state has to be driven together with this
 * one.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkLinearLayout;

public abstract class ActivityCommonBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTitle;
    /**
     * Nested binding of the included header layout; the subclass keeps its invalidation, pending
     * state and lifecycle owner in step with this binding.
     */
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final RoundImageView ivAddImage;
    @NonNull
    public final StkLinearLayout ll1;
    @NonNull
    public final StkLinearLayout ll3;
    @NonNull
    public final RelativeLayout rlSave;
    @NonNull
    public final StkTextView tv2;
    @NonNull
    public final TextView tvBClassName;
    @NonNull
    public final TextView tvSelectFile;


    /**
     * Arguments come in the order the Impl passes them, so the two must change together. Here
     * localFieldCount is 1, which reserves one observable field for the header.
     */
    public ActivityCommonBinding(Object bindingComponent, View root, int localFieldCount, EditText etTitle, ItemHeaderBinding header, RoundImageView ivAddImage, StkLinearLayout ll1, StkLinearLayout ll2, StkLinearLayout ll3, RelativeLayout rlSave, StkTextView tv2, TextView tvBClassName, TextView tvSelectFile) {
        super(bindingComponent, root, localFieldCount);
        this.etTitle = etTitle;
        this.header = header;
        this.ivAddImage = ivAddImage;
        this.ll1 = ll1;
        this.ll3 = ll3;
        this.rlSave = rlSave;
        this.tv2 = tv2;
        this.tvBClassName = tvBClassName;
        this.tvSelectFile = tvSelectFile;
    }
}
