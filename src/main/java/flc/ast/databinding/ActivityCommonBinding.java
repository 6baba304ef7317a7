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

/**
 * Holds the views of the shared form screen, including the nested header binding from item_header.
 */
public abstract class ActivityCommonBinding extends ViewDataBinding {
    @NonNull
    public final EditText etTitle;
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
     * Arguments come in the order the Impl passes them, so the two must change together. Here i is
     * 1, which reserves one observable field for the header.
     */
    public ActivityCommonBinding(Object obj, View view, int i, EditText editText, ItemHeaderBinding itemHeaderBinding, RoundImageView roundImageView, StkLinearLayout stkLinearLayout, StkLinearLayout stkLinearLayout2, StkLinearLayout stkLinearLayout3, RelativeLayout relativeLayout, StkTextView stkTextView, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.etTitle = editText;
        this.header = itemHeaderBinding;
        this.ivAddImage = roundImageView;
        this.ll1 = stkLinearLayout;
        this.ll3 = stkLinearLayout3;
        this.rlSave = relativeLayout;
        this.tv2 = stkTextView;
        this.tvBClassName = textView;
        this.tvSelectFile = textView2;
    }
}
