// Stand-in for the app framework stark.common.basic (not served by any registry): the answer to one
// page request of a load-more adapter.
package stark.common.basic.adaptermutil;

import androidx.annotation.Nullable;

import java.util.List;

public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, @Nullable List<T> list);
}
