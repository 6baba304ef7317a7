/*
 * Loads idioms from IdiomDbHelper into a load-more list, 30 per page starting at page 0. They are
 * filtered either by a keyword or by a first letter. The two query methods exclude each other:
 * each clears the other filter, empties the list and requests the first page. The base class then
 * calls reqLoadData for each page. When a keyword is set, it takes priority over the first letter.
 */
package flc.ast.adapter;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.valtaza.idiom.lib.model.bean.Idiom;
import com.valtaza.idiom.lib.model.db.IdiomDbHelper;

import com.blankj.utilcode.util.StringUtils;

import provider.DicItemProvider;

import java.util.List;

import stark.common.basic.adaptermutil.StkLoadDataCallback;
import stark.common.basic.adaptermutil.StkLoadMoreModel;
import stark.common.basic.adaptermutil.StkProviderLoadMoreAdapter;
import stark.common.basic.inf.IRetCallback;

/**
 * 汉语词典数据适配器
 */
@Keep
public class IdiomDicAdapter extends StkProviderLoadMoreAdapter<Idiom> {

    /**
     * This is the only item provider; the constructor registers it and it serves item type 1.
     */
    private DicItemProvider dicItemProvider = new DicItemProvider();

    public IdiomDicAdapter() {
        super(1);
        addItemProvider(dicItemProvider);
    }

    @Override
    public int getItemType(List<? extends Idiom> data, int position) {
        // the only item type, served by dicItemProvider
        return 1;
    }

    @Override
    public void onConfig(@NonNull StkLoadMoreModel.LoadConfig config) {
        super.onConfig(config);
        config.pageSize(30).startPage(0);
    }

    private String keyWord;
    private String firstLetter;

    public void queryByFirstLetter(String firstLetter) {
        // Asking again for the current letter is ignored, so the list is not reloaded. While no
        // letter is set, the call always loads, even if the argument is null.
        if (this.firstLetter != null && StringUtils.equals(this.firstLetter, firstLetter)) {
            return;
        }
        this.firstLetter = firstLetter;
        this.keyWord = null;
        // The list is cleared before the request, so rows from the previous filter never mix with
        // the new results.
        setNewInstance(null);
        reqFirstPageData(null);
    }

    public void queryByKeyWord(String keyWord) {
        if (this.keyWord != null && StringUtils.equals(this.keyWord, keyWord)) {
            return;
        }
        this.keyWord = keyWord;
        firstLetter = null;
        setNewInstance(null);
        reqFirstPageData(null);
    }

    @Override
    public void reqLoadData(int page, int pageSize, @NonNull StkLoadDataCallback<Idiom> stkLoadDataCallback) {
        // The keyword query runs whenever keyWord is set. Otherwise the first-letter query runs,
        // even if firstLetter is null.
        if (keyWord != null) {
            IdiomDbHelper.getByKeyWord(keyWord, page, pageSize, new IRetCallback<List<Idiom>>() {
                @Override
                public void onResult(List<Idiom> data) {
                    stkLoadDataCallback.onLoadedData(true, data);
                }
            });
        } else {
            IdiomDbHelper.getByFirstLetter(firstLetter, page, pageSize, new IRetCallback<List<Idiom>>() {
                @Override
                public void onResult(List<Idiom> data) {
                    stkLoadDataCallback.onLoadedData(true, data);
                }
            });
        }
    }
}
