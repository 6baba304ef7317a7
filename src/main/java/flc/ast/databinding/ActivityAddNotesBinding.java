/*
 * Abstract add-notes binding that exposes eleven views as public final fields, each assigned once
 * from the constructor argument at the matching position. A subclass supplies the views after
 * looking them up in the layout, so the fields never change after construction.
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

public abstract class ActivityAddNotesBinding extends ViewDataBinding {

    /**
     * Named containerLayout although the constructor parameter is container; container5 likewise
     * becomes container5Layout.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    @NonNull
    public final RelativeLayout container5Layout;

    @NonNull
    public final EditText etAuthorName;

    @NonNull
    public final EditText etCurrentPage;

    @NonNull
    public final EditText etName;

    @NonNull
    public final EditText etTotalPage;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivConfirm;

    @NonNull
    public final RoundImageView ivCoverPath;

    @NonNull
    public final TextView tvSource;

    @NonNull
    public final TextView tvTitle;

    /**
     * Views are passed by position, so swapping two parameters of the same type, such as
     * etCurrentPage and etTotalPage, would bind the wrong views with no compile error.
     */
    public ActivityAddNotesBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container,
                                   RelativeLayout container5, EditText etAuthorName, EditText etCurrentPage, EditText etName, EditText etTotalPage, ImageView ivBack,
                                   ImageView ivConfirm, RoundImageView ivCoverPath, TextView tvSource, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = container;
        this.container5Layout = container5;
        this.etAuthorName = etAuthorName;
        this.etCurrentPage = etCurrentPage;
        this.etName = etName;
        this.etTotalPage = etTotalPage;
        this.ivBack = ivBack;
        this.ivConfirm = ivConfirm;
        this.ivCoverPath = ivCoverPath;
        this.tvSource = tvSource;
        this.tvTitle = tvTitle;
    }
}
