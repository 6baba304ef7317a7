/*
 * Declares typed references to the note fragment layout's views: two containers, the add image,
 * the note list and the no-data text. A subclass finds these views and passes them to the
 * constructor, which stores each one once. The fields are final and never reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNoteBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final RelativeLayout event5Container;
    @NonNull
    public final ImageView ivAddNote;
    @NonNull
    public final RecyclerView rvNote;
    @NonNull
    public final TextView tvNoData;

    public FragmentNoteBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivAddNote, RecyclerView rvNote, TextView tvNoData) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAddNote = ivAddNote;
        this.rvNote = rvNote;
        this.tvNoData = tvNoData;
    }
}
