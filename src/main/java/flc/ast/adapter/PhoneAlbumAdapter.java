/*
 * Lists album groups, each with its label, item count, a selection mark and a nested three-column
 * grid of its photos and videos. Every bind builds a fresh AlbumChildAdapter and copies this
 * adapter's select mode and the group into it. It also forwards this adapter's click and
 * long-click listeners, so taps on thumbnails reach the same handlers as taps on groups.
 */
package flc.ast.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import flc.ast.bean.PhoneAlbumBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneAlbumAdapter extends StkProviderMultiAdapter<PhoneAlbumBean> {
    /**
     * Copied into each child adapter when a row binds, so a change shows only after the rows are
     * bound again.
     */
    public int selectMode;

    public PhoneAlbumAdapter() {
        addItemProvider(new PhoneAlbumProvider());
    }

    public class PhoneAlbumProvider extends BaseItemProvider<PhoneAlbumBean> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_phone_album;
        }

        @Override
        public void convert(BaseViewHolder helper, PhoneAlbumBean item) {
            helper.setText(R.id.tvPhoneAlbumTime, item.getTime());
            helper.setText(R.id.tvPhoneAlbumSize, getContext().getString(R.string.album_size_name, item.getClassBeanList().size()));
            helper.getView(R.id.ivPhoneAlbumSelector).setSelected(item.isSelected());
            // Hidden when the mode is 1 and shown otherwise, the same rule the child thumbnails
            // follow.
            helper.setGone(R.id.ivPhoneAlbumSelector, selectMode == 1);
            RecyclerView rvChild = helper.getView(R.id.rvPhoneAlbumChild);
            rvChild.setLayoutManager(new GridLayoutManager(getContext(), 3));
            AlbumChildAdapter albumChildAdapter = new AlbumChildAdapter();
            rvChild.setAdapter(albumChildAdapter);
            albumChildAdapter.selectMode = selectMode;
            albumChildAdapter.album = item;
            albumChildAdapter.setList(item.getClassBeanList());
            // The listeners are read at bind time, so they must be set on this adapter before rows
            // bind; the handler receives the child adapter and a position within that group.
            albumChildAdapter.setOnItemClickListener(PhoneAlbumAdapter.this.getOnItemClickListener());
            albumChildAdapter.setOnItemLongClickListener(PhoneAlbumAdapter.this.getOnItemLongClickListener());
        }
    }
}
