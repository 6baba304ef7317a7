/*
 * Base data binding of the add-book layout. It holds a final reference to each named view, passed
 * in by the implementing subclass, so the screen reaches its views as fields instead of looking
 * them up.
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

public abstract class ActivityAddBookBinding extends ViewDataBinding {
    /**
     * A RelativeLayout, so it can be passed where a ViewGroup is wanted, as in
     * BaseAc.getStartEvent1.
     */
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final EditText etAddBookAuthor;
    @NonNull
    public final EditText etAddBookName;
    @NonNull
    public final ImageView ivAddBookBack;
    @NonNull
    public final ImageView ivAddBookConfirm;
    @NonNull
    public final RoundImageView ivAddBookCoverPath;
    @NonNull
    public final TextView tvAddBookClassifyName;
    @NonNull
    public final TextView tvAddBookFile;
    @NonNull
    public final TextView tvAddBookSource;
    @NonNull
    public final TextView tvAddBookTitle;

    /**
     * Arguments are stored by position. The two EditTexts, the two ImageViews and the four
     * TextViews each share a type, so a subclass that passes them in the wrong order still
     * compiles but wires the wrong views.
     */
    public ActivityAddBookBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout event1Container,
            EditText etAddBookAuthor, EditText etAddBookName, ImageView ivAddBookBack, ImageView ivAddBookConfirm,
            RoundImageView ivAddBookCoverPath, TextView tvAddBookClassifyName, TextView tvAddBookFile,
            TextView tvAddBookSource, TextView tvAddBookTitle) {
        // The parent receives the binding component, the root view and the count of observed local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.etAddBookAuthor = etAddBookAuthor;
        this.etAddBookName = etAddBookName;
        this.ivAddBookBack = ivAddBookBack;
        this.ivAddBookConfirm = ivAddBookConfirm;
        this.ivAddBookCoverPath = ivAddBookCoverPath;
        this.tvAddBookClassifyName = tvAddBookClassifyName;
        this.tvAddBookFile = tvAddBookFile;
        this.tvAddBookSource = tvAddBookSource;
        this.tvAddBookTitle = tvAddBookTitle;
    }
}
