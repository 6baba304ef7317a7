/*
 * Base data binding of the file-management layout. Its ten final fields are filled once from the
 * constructor arguments, in the same order as the parameters.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the file-management layout, in the order ActivityFileManageBindingImpl passes
 * the views: container, flFileManageControl, ivFileManageBack, ivFileManageEdit, ivNoData,
 * rvFileManage, tvFileManageCancel, tvFileManageDelete, tvFileManageSelectAll, tvFileManageTitle.
 */
public abstract class ActivityFileManageBinding extends ViewDataBinding {

    /**
     * A RelativeLayout, so it can be handed to BaseAc.getStartEvent1 as its ViewGroup.
     */
    @NonNull
    public final RelativeLayout event1;

    @NonNull
    public final FrameLayout llFileManageBottom;

    @NonNull
    public final ImageView ivFileManageBack;

    @NonNull
    public final ImageView ivFileManageEdit;

    @NonNull
    public final TextView llFileManageEmpty;

    /**
     * The RecyclerView that holds the file list; the screen sets its layout manager and adapter.
     */
    @NonNull
    public final RecyclerView rvFileManageList;

    @NonNull
    public final TextView tvFileManageCancel;

    @NonNull
    public final TextView tvFileManageDelete;

    @NonNull
    public final TextView tvFileManageSelectAll;

    @NonNull
    public final TextView tvFileManageTitle;

    /**
     * Each view is taken by position, and the last four are all TextViews. Passing cancel, delete,
     * select-all and title in another order therefore still compiles but wires the wrong views.
     */
    public ActivityFileManageBinding(Object bindingComponent, View root, int localFieldCount
            , RelativeLayout event1, FrameLayout llFileManageBottom, ImageView ivFileManageBack
            , ImageView ivFileManageEdit, TextView llFileManageEmpty, RecyclerView rvFileManageList
            , TextView tvFileManageCancel, TextView tvFileManageDelete, TextView tvFileManageSelectAll
            , TextView tvFileManageTitle) {
        // The parent receives the binding component, the root view and the count of observed local
        // fields.
        super(bindingComponent, root, localFieldCount);
        this.event1 = event1;
        this.llFileManageBottom = llFileManageBottom;
        this.ivFileManageBack = ivFileManageBack;
        this.ivFileManageEdit = ivFileManageEdit;
        this.llFileManageEmpty = llFileManageEmpty;
        this.rvFileManageList = rvFileManageList;
        this.tvFileManageCancel = tvFileManageCancel;
        this.tvFileManageDelete = tvFileManageDelete;
        this.tvFileManageSelectAll = tvFileManageSelectAll;
        this.tvFileManageTitle = tvFileManageTitle;
    }
}
