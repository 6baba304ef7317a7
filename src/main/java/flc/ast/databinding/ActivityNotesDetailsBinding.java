/*
 * Holds typed references to the twenty named views of a details layout so callers can update them
 * directly. These include a cover image, a progress view, a list and many text views. A subclass
 * finds each view by id and passes them in slot order. The constructor stores each one, and the
 * references stay fixed for the binding's life.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.StkProgressView;

public abstract class ActivityNotesDetailsBinding extends ViewDataBinding {
    /**
     * Typed as TextView even though the name starts with iv, like every iv field here except the
     * cover, which is an ImageView.
     */
    @NonNull
    public final TextView ivNotesDetailsAddDigest;
    @NonNull
    public final TextView ivNotesDetailsBack;
    @NonNull
    public final ImageView ivNotesDetailsCover;
    @NonNull
    public final TextView ivNotesDetailsMore;
    @NonNull
    public final TextView ivNotesDetailsRecordBook;
    @NonNull
    public final TextView ivNotesDetailsRecordProgress;
    @NonNull
    public final TextView ivNotesDetailsSeeMore;
    @NonNull
    public final TextView layoutEmptyDigest;
    /**
     * Cast from slot 9 by the subclass; a view of another type under that id fails the cast during
     * construction.
     */
    @NonNull
    public final StkProgressView progressView;
    /**
     * A RecyclerView shows nothing until a caller gives it an adapter and a layout manager, and
     * none is set here.
     */
    @NonNull
    public final RecyclerView rvDigest;
    @NonNull
    public final RelativeLayout titleBar;
    @NonNull
    public final TextView tvNotesDetailsAuthor;
    @NonNull
    public final TextView tvNotesDetailsCurrentPage;
    @NonNull
    public final TextView tvNotesDetailsDate;
    @NonNull
    public final TextView tvNotesDetailsDigestCount;
    @NonNull
    public final TextView tvNotesDetailsName;
    @NonNull
    public final TextView tvNotesDetailsPercent;
    @NonNull
    public final TextView tvNotesDetailsRecordCount;
    @NonNull
    public final TextView tvNotesDetailsSource;
    @NonNull
    public final TextView tvNotesDetailsTotalPage;

    /**
     * Arguments arrive in the order of slots 1 to 20 in the subclass. Each is cast from a fixed
     * index, so reordering these parameters without changing the casts would store views in the
     * wrong fields or fail a cast.
     */
    public ActivityNotesDetailsBinding(Object bindingComponent, View root, int localFieldCount, TextView ivNotesDetailsAddDigest, TextView ivNotesDetailsBack, ImageView ivNotesDetailsCover, TextView ivNotesDetailsMore, TextView ivNotesDetailsRecordBook, TextView ivNotesDetailsRecordProgress, TextView ivNotesDetailsSeeMore, TextView layoutEmptyDigest, StkProgressView progressView, RecyclerView rvDigest, RelativeLayout titleBar, TextView tvNotesDetailsAuthor, TextView tvNotesDetailsCurrentPage, TextView tvNotesDetailsDate, TextView tvNotesDetailsDigestCount, TextView tvNotesDetailsName, TextView tvNotesDetailsPercent, TextView tvNotesDetailsRecordCount, TextView tvNotesDetailsSource, TextView tvNotesDetailsTotalPage) {
        super(bindingComponent, root, localFieldCount);
        this.ivNotesDetailsAddDigest = ivNotesDetailsAddDigest;
        this.ivNotesDetailsBack = ivNotesDetailsBack;
        this.ivNotesDetailsCover = ivNotesDetailsCover;
        this.ivNotesDetailsMore = ivNotesDetailsMore;
        this.ivNotesDetailsRecordBook = ivNotesDetailsRecordBook;
        this.ivNotesDetailsRecordProgress = ivNotesDetailsRecordProgress;
        this.ivNotesDetailsSeeMore = ivNotesDetailsSeeMore;
        this.layoutEmptyDigest = layoutEmptyDigest;
        this.progressView = progressView;
        this.rvDigest = rvDigest;
        this.titleBar = titleBar;
        this.tvNotesDetailsAuthor = tvNotesDetailsAuthor;
        this.tvNotesDetailsCurrentPage = tvNotesDetailsCurrentPage;
        this.tvNotesDetailsDate = tvNotesDetailsDate;
        this.tvNotesDetailsDigestCount = tvNotesDetailsDigestCount;
        this.tvNotesDetailsName = tvNotesDetailsName;
        this.tvNotesDetailsPercent = tvNotesDetailsPercent;
        this.tvNotesDetailsRecordCount = tvNotesDetailsRecordCount;
        this.tvNotesDetailsSource = tvNotesDetailsSource;
        this.tvNotesDetailsTotalPage = tvNotesDetailsTotalPage;
    }
}
