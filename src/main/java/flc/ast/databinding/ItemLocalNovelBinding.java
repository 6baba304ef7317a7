/*
 * Holds the name, path and size TextViews of a local novel row, each stored once by the
 * constructor. All three are TextViews, so swapping arguments would still compile but wire the
 * wrong views.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemLocalNovelBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPath;
    @NonNull
    public final TextView tvSize;

    public ItemLocalNovelBinding(Object bindingComponent, View root, int localFieldCount, TextView tvName, TextView tvPath, TextView tvSize) {
        super(bindingComponent, root, localFieldCount);
        this.tvName = tvName;
        this.tvPath = tvPath;
        this.tvSize = tvSize;
    }
}
