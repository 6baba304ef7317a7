/*
 * Holds the RoundImageView cover and the content TextView of a note item row. The constructor
 * stores the two views passed in, and nothing reassigns them.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.RoundImageView;

public abstract class ItemNoteBinding extends ViewDataBinding {
    @NonNull
    public final RoundImageView ivCover;
    @NonNull
    public final TextView tvContent;

    public ItemNoteBinding(Object bindingComponent, View root, int localFieldCount, RoundImageView ivCover, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        this.ivCover = ivCover;
        this.tvContent = tvContent;
    }
}
