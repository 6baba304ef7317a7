/*
 * Holds the idiom fragment's ten view handles: the EditText etSearch and ImageView ivSearch, two
 * FrameLayout containers, an IndexBar, the RecyclerView rvIdiom and four TextViews (tvExc, tvFun,
 * tvHot and tvRec). All are final and set once from the subclass's bindings slots.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.IndexBar;

public abstract class FragmentIdiomBinding extends ViewDataBinding {
    @NonNull
    public final EditText etSearch;
    @NonNull
    public final FrameLayout event1Container;
    @NonNull
    public final FrameLayout event5Container;
    /**
     * IndexBar comes from stark.common.basic.view; the layout view at slot 4 must be that type.
     */
    @NonNull
    public final IndexBar indexBar;
    @NonNull
    public final ImageView ivSearch;
    @NonNull
    public final RecyclerView rvIdiom;
    @NonNull
    public final TextView tvExc;
    @NonNull
    public final TextView tvFun;
    @NonNull
    public final TextView tvHot;
    @NonNull
    public final TextView tvRec;

    /**
     * The four trailing TextView parameters share a type, so their order alone decides which view
     * each field gets.
     */
    public FragmentIdiomBinding(Object bindingComponent, View root, int localFieldCount, EditText etSearch, FrameLayout event1Container, FrameLayout event5Container, IndexBar indexBar, ImageView ivSearch, RecyclerView rvIdiom, TextView tvExc, TextView tvFun, TextView tvHot, TextView tvRec) {
        super(bindingComponent, root, localFieldCount);
        this.etSearch = etSearch;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.indexBar = indexBar;
        this.ivSearch = ivSearch;
        this.rvIdiom = rvIdiom;
        this.tvExc = tvExc;
        this.tvFun = tvFun;
        this.tvHot = tvHot;
        this.tvRec = tvRec;
    }
}
