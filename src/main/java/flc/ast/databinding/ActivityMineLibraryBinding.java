/*
 * Holds one public final reference to each named view of an inflated screen layout, so callers
 * reach those views without searching the tree. A subclass finds the views and passes them in. The
 * constructor stores each one as given, and the references never change afterwards.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityMineLibraryBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final ImageView ivMineLibraryBack;
    @NonNull
    public final TextView ivMineLibraryManage;
    /**
     * Receives the view whose id is tvMineLibraryEmpty, so the field name differs from the id.
     */
    @NonNull
    public final TextView mineLibraryEmpty;
    @NonNull
    public final RecyclerView rvMineLibrary;
    @NonNull
    public final TextView tvMineLibraryCancel;
    @NonNull
    public final TextView tvMineLibraryDelete;
    @NonNull
    public final TextView tvMineLibraryTitle;

    /**
     * Hands the binding component, root and observable-field count to the base class first; the
     * subclass passes 0 for that count.
     */
    public ActivityMineLibraryBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout event1Container, ImageView ivMineLibraryBack, TextView ivMineLibraryManage, TextView mineLibraryEmpty, RecyclerView rvMineLibrary, TextView tvMineLibraryCancel, TextView tvMineLibraryDelete, TextView tvMineLibraryTitle) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivMineLibraryBack = ivMineLibraryBack;
        this.ivMineLibraryManage = ivMineLibraryManage;
        this.mineLibraryEmpty = mineLibraryEmpty;
        this.rvMineLibrary = rvMineLibrary;
        this.tvMineLibraryCancel = tvMineLibraryCancel;
        this.tvMineLibraryDelete = tvMineLibraryDelete;
        this.tvMineLibraryTitle = tvMineLibraryTitle;
    }
}
