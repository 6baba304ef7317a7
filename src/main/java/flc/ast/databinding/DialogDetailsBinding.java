/*
 * Holds the details dialog's views as public final fields: the cover ImageView and eleven
 * TextViews for book name, author, source, file name, path, size, creation time and the
 * add-record, edit, delete and share actions. A subclass resolves the views and the constructor
 * stores them once, in alphabetical parameter order.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDetailsBinding extends ViewDataBinding {
    @NonNull
    public final TextView addRecordView;
    @NonNull
    public final TextView authorName;
    @NonNull
    public final TextView bookName;
    @NonNull
    public final ImageView coverView;
    @NonNull
    public final TextView createTimeView;
    @NonNull
    public final TextView deleteView;
    @NonNull
    public final TextView editView;
    @NonNull
    public final TextView fileNameView;
    @NonNull
    public final TextView filePathView;
    @NonNull
    public final TextView fileSizeView;
    @NonNull
    public final TextView shareView;
    @NonNull
    public final TextView sourceName;

    /**
     * Twelve views follow the first three arguments; the ImageView is fourth, so a caller must
     * keep that position when passing arguments.
     */
    public DialogDetailsBinding(Object bindingComponent, View root, int localFieldCount, TextView addRecordView, TextView authorName, TextView bookName, ImageView coverView, TextView createTimeView, TextView deleteView, TextView editView, TextView fileNameView, TextView filePathView, TextView fileSizeView, TextView shareView, TextView sourceName) {
        super(bindingComponent, root, localFieldCount);
        this.addRecordView = addRecordView;
        this.authorName = authorName;
        this.bookName = bookName;
        this.coverView = coverView;
        this.createTimeView = createTimeView;
        this.deleteView = deleteView;
        this.editView = editView;
        this.fileNameView = fileNameView;
        this.filePathView = filePathView;
        this.fileSizeView = fileSizeView;
        this.shareView = shareView;
        this.sourceName = sourceName;
    }
}
