/*
 * Audio list adapter with one item provider. Each row shows the file's name and formatted size.
 * The public selectMode decides which of two trailing icons is visible, and it is read again on
 * every bind.
 */
package flc.ast.adapter;

import android.text.format.Formatter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.lphyydq.xs.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

/**
 * Audio file list; selectMode 1 shows the details icon, any other value the selector.
 */
public class AudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public int selectMode;

    public AudioAdapter() {
        addItemProvider(new AudioProvider());
    }

    public class AudioProvider extends BaseItemProvider<AudioBean> {
        @Override
        public int getItemViewType() {
            // The provider is registered for item type 1.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio;
        }

        @Override
        public void convert(@NonNull BaseViewHolder helper, AudioBean item) {
            helper.setText(R.id.tvAudioName, item.getName());
            // Formatter turns the byte count into a short size text, such as a few MB, in the
            // device's units.
            helper.setText(R.id.tvAudioSize, Formatter.formatFileSize(getContext(), item.getSize()));
            // Exactly one of the two icons shows: the details icon in mode 1 and the selector in
            // every other mode.
            helper.setGone(R.id.ivAudioDetails, selectMode != 1);
            helper.setGone(R.id.ivAudioSelector, selectMode == 1);
            // The selected state is reset from the bean on each bind, so a recycled row does not
            // keep an earlier item's tick.
            helper.getView(R.id.ivAudioSelector).setSelected(item.isSelected());
        }
    }
}
