/*
 * Declares the home fragment's three handles: the RecyclerView rvHomeShelf and the TextViews
 * tvHomeAddBook and tvHomeSet, each final and set in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvHomeShelf;
    @NonNull
    public final TextView tvHomeAddBook;
    @NonNull
    public final TextView tvHomeSet;

    /**
     * Arguments follow slot order 1 to 3 of FragmentHomeBindingImpl's id table.
     */
    public FragmentHomeBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView rvHomeShelf, TextView tvHomeAddBook, TextView tvHomeSet) {
        super(bindingComponent, root, localFieldCount);
        this.rvHomeShelf = rvHomeShelf;
        this.tvHomeAddBook = tvHomeAddBook;
        this.tvHomeSet = tvHomeSet;
    }
}
