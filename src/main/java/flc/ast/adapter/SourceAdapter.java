/*
 * Lists source names as strings and highlights the row whose binding position equals the public
 * selectedPosition field, white on blue, with every other row black on grey.
 */
package flc.ast.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SourceAdapter extends StkProviderMultiAdapter<String> {

    /**
     * Set by callers and read during convert; it starts at 0, so the first row is highlighted by
     * default, and rows only recolour after the adapter rebinds them.
     */
    public int selectedPosition;

    public SourceAdapter() {
        addItemProvider(new SourceProvider());
    }

    public class SourceProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_source;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, String source) {
            helper.setText(R.id.tvSourceName, source);

            if (helper.getBindingAdapterPosition() == selectedPosition) {
                helper.setTextColor(R.id.tvSourceName, Color.WHITE);
                helper.setBackgroundColor(R.id.tvSourceName, Color.parseColor("#3563FF"));
            } else {
                helper.setTextColor(R.id.tvSourceName, Color.BLACK);
                helper.setBackgroundColor(R.id.tvSourceName, Color.parseColor("#F4F5F7"));
            }
        }
    }
}
