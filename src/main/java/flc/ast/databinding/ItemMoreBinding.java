/*
 * Holds the views of a more-item row: a rounded cover image, an edit icon, and content and title
 * texts, each stored once by the constructor. ivCover is a RoundImageView from the stark common
 * library. The layout must declare that class at that id for the subclass cast to succeed.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemMoreBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final ImageView ivEdit;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    public ItemMoreBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivCover, ImageView ivEdit, TextView tvContent, TextView tvTitle) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.ivEdit = ivEdit;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }
}
