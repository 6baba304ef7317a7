// Stand-in for the app framework stark.common.basic (not served by any registry): a provider
// adapter that loads its data page by page through reqLoadData. The first page replaces the list;
// when the list is scrolled to its end the next page is appended; a short page ends the loading.
package stark.common.basic.adaptermutil;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.module.LoadMoreModule;

import java.util.List;

public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T> implements LoadMoreModule {

    private final StkLoadMoreModel.LoadConfig mConfig = new StkLoadMoreModel.LoadConfig();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private int mNextPage;

    public StkProviderLoadMoreAdapter(int spanCount) {
        super(spanCount);
        onConfig(mConfig);
        mNextPage = mConfig.startPage;
        getLoadMoreModule().setOnLoadMoreListener(() -> loadPage(mNextPage, null));
    }

    protected void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
    }

    /** Loads the first page again; callback (may be null) hears its answer after the list took it. */
    public void reqFirstPageData(@Nullable StkLoadDataCallback<T> callback) {
        loadPage(mConfig.startPage, callback);
    }

    protected abstract void reqLoadData(int page, int pageSize, @NonNull StkLoadDataCallback<T> callback);

    private void loadPage(int page, @Nullable StkLoadDataCallback<T> callback) {
        int pageSize = mConfig.pageSize;
        reqLoadData(page, pageSize, (success, list) -> {
            Runnable apply = () -> {
                if (success) {
                    if (page == mConfig.startPage) {
                        setList(list);
                    } else if (list != null) {
                        addData(list);
                    }
                    mNextPage = page + 1;
                    if (list == null || list.size() < pageSize) {
                        getLoadMoreModule().loadMoreEnd();
                    } else {
                        getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    getLoadMoreModule().loadMoreFail();
                }
                if (callback != null) {
                    callback.onLoadedData(success, list);
                }
            };
            if (Looper.myLooper() == Looper.getMainLooper()) {
                apply.run();
            } else {
                mMainHandler.post(apply);
            }
        });
    }
}
