/*
 * Lists bookshelves as name tiles, using one view type and one provider. A shelf with a null or
 * empty name is drawn as the add tile instead of a name.
 */
package flc.ast.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;
import com.valtaza.novelcreator.lib.model.bean.Bookshelf;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ClassifyManageAdapter extends StkProviderMultiAdapter<Bookshelf> {
    public ClassifyManageAdapter() {
        super(3);
        addItemProvider(new ClassifyManageProvider());
    }

    public class ClassifyManageProvider extends BaseItemProvider<Bookshelf> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_classify_manage;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, Bookshelf item) {
            helper.setText(R.id.tvClassifyManageName, item.getName());
            // TextUtils.isEmpty treats null and "" alike, so either one shows the add icon and
            // hides the name; any other name hides the icon.
            if (TextUtils.isEmpty(item.getName())) {
                helper.setGone(R.id.tvClassifyManageName, true);
                helper.setGone(R.id.ivClassifyManageAdd, false);
            } else {
                helper.setGone(R.id.tvClassifyManageName, false);
                helper.setGone(R.id.ivClassifyManageAdd, true);
            }
        }
    }
}
