/*
 * Holds typed references to the views of one screen: two text inputs, a RoundImageView, two icon
 * ImageViews, three RelativeLayout rows and a title label. A concrete subclass finds these views
 * once and passes them to the constructor. The constructor stores each one in a final field, so
 * callers reach views through fields and never look them up by id.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;
    @NonNull
    public final EditText etTitle;
    @NonNull
    public final RoundImageView ivAddImage;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivDel;
    @NonNull
    public final RelativeLayout rlEvent1;
    @NonNull
    public final RelativeLayout rlEvent5;
    @NonNull
    public final RelativeLayout rlSave;
    @NonNull
    public final TextView tvTitle;


    /**
     * The view arguments must arrive in exactly this order, because the subclass casts each entry
     * of its bindings array to the parameter type in the same position.
     */
    public ActivityAddNoteBinding(Object bindingComponent, View root, int localFieldCount, EditText etContent, EditText etTitle, RoundImageView ivAddImage, ImageView ivBack, ImageView ivDel, RelativeLayout rlEvent1, RelativeLayout rlEvent5, RelativeLayout rlSave, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.ivAddImage = ivAddImage;
        this.ivBack = ivBack;
        this.ivDel = ivDel;
        this.rlEvent1 = rlEvent1;
        this.rlEvent5 = rlEvent5;
        this.rlSave = rlSave;
        this.tvTitle = tvTitle;
    }
}
