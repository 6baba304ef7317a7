/*
 * Declares typed references to the notes fragment layout's views. These are a container, a no-data
 * label, add and more buttons, an edit bar, the notes list, and texts for cancel, select-all,
 * delete, date, time and week.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentNotesBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout event1Container;
    @NonNull
    public final TextView ivNoData;
    @NonNull
    public final TextView ivNotesAdd;
    @NonNull
    public final TextView ivNotesMore;
    @NonNull
    public final LinearLayout llNotesEdit;
    @NonNull
    public final RecyclerView rvNotesList;
    @NonNull
    public final TextView tvNotesCancel;
    @NonNull
    public final TextView tvNotesDate;
    @NonNull
    public final TextView tvNotesDelete;
    @NonNull
    public final TextView tvNotesSelectAll;
    @NonNull
    public final TextView tvNotesTime;
    @NonNull
    public final TextView tvNotesWeek;

    /**
     * Only stores its twelve view arguments, in declaration order. Nine parameters are TextViews,
     * so swapping two of them still compiles but wires the wrong view.
     */
    public FragmentNotesBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout event1Container, TextView ivNoData, TextView ivNotesAdd, TextView ivNotesMore, LinearLayout llNotesEdit, RecyclerView rvNotesList, TextView tvNotesCancel, TextView tvNotesDate, TextView tvNotesDelete, TextView tvNotesSelectAll, TextView tvNotesTime, TextView tvNotesWeek) {
        super(bindingComponent, root, localFieldCount);
        this.event1Container = event1Container;
        this.ivNoData = ivNoData;
        this.ivNotesAdd = ivNotesAdd;
        this.ivNotesMore = ivNotesMore;
        this.llNotesEdit = llNotesEdit;
        this.rvNotesList = rvNotesList;
        this.tvNotesCancel = tvNotesCancel;
        this.tvNotesDate = tvNotesDate;
        this.tvNotesDelete = tvNotesDelete;
        this.tvNotesSelectAll = tvNotesSelectAll;
        this.tvNotesTime = tvNotesTime;
        this.tvNotesWeek = tvNotesWeek;
    }
}
