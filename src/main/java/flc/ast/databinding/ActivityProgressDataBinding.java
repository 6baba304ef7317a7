/*
 * Holds typed references to the ten named views of a layout. These are a back control, an
 * empty-state text, a progress view, a list, a title bar and five text fields. A subclass finds
 * them by id and passes them in slot order, and each reference is stored once and never
 * reassigned.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkProgressView;

public abstract class ActivityProgressDataBinding extends ViewDataBinding {
    @NonNull
    public final TextView ivProgressDataBack;
    @NonNull
    public final TextView layoutEmptyProgress;
    @NonNull
    public final StkProgressView progressView;
    /**
     * A RecyclerView shows no rows until a caller sets an adapter and a layout manager.
     */
    @NonNull
    public final RecyclerView rvProgressData;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvProgressDataCurrentPage;
    @NonNull
    public final TextView tvProgressDataDigestCount;
    @NonNull
    public final TextView tvProgressDataPercent;
    @NonNull
    public final TextView tvProgressDataRecordCount;
    @NonNull
    public final TextView tvProgressDataTotalPage;

    /**
     * Parameters follow slots 1 to 10 of the subclass; keep this order in step with its casts, or
     * views land in the wrong fields.
     */
    public ActivityProgressDataBinding(Object bindingComponent, View root, int localFieldCount, TextView ivProgressDataBack, TextView layoutEmptyProgress, StkProgressView progressView, RecyclerView rvProgressData, RelativeLayout titleBar, TextView tvProgressDataCurrentPage, TextView tvProgressDataDigestCount, TextView tvProgressDataPercent, TextView tvProgressDataRecordCount, TextView tvProgressDataTotalPage) {
        super(bindingComponent, root, localFieldCount);
        this.ivProgressDataBack = ivProgressDataBack;
        this.layoutEmptyProgress = layoutEmptyProgress;
        this.progressView = progressView;
        this.rvProgressData = rvProgressData;
        this.titleBar = titleBar;
        this.tvProgressDataCurrentPage = tvProgressDataCurrentPage;
        this.tvProgressDataDigestCount = tvProgressDataDigestCount;
        this.tvProgressDataPercent = tvProgressDataPercent;
        this.tvProgressDataRecordCount = tvProgressDataRecordCount;
        this.tvProgressDataTotalPage = tvProgressDataTotalPage;
    }
}
