/*
 * Holds typed references for a screen made of an included header binding and a RecyclerView; the
 * constructor stores both.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityLocalNovelBinding extends ViewDataBinding {
    /**
     * Nested header binding, whose state the subclass drives together with this one.
     */
    @NonNull
    public final ItemHeaderBinding header;
    @NonNull
    public final RecyclerView recyclerView;


    public ActivityLocalNovelBinding(Object bindingComponent, View root, int localFieldCount, ItemHeaderBinding header, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.recyclerView = recyclerView;
    }
}
