/*
 * Holds three TextViews of an idiom item row, each stored once by the constructor. All three share
 * one type, so argument order alone decides which view lands in which field.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemIdiomBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvExplanation;
    @NonNull
    public final TextView tvPinyin;
    @NonNull
    public final TextView tvWord;

    public ItemIdiomBinding(Object bindingComponent, View root, int localFieldCount, TextView tvExplanation, TextView tvPinyin, TextView tvWord) {
        super(bindingComponent, root, localFieldCount);
        this.tvExplanation = tvExplanation;
        this.tvPinyin = tvPinyin;
        this.tvWord = tvWord;
    }
}
