// Stand-in for the app framework stark.common.basic (not served by any registry): the paging
// settings of a load-more adapter.
package stark.common.basic.adaptermutil;

public final class StkLoadMoreModel {

    private StkLoadMoreModel() {
    }

    public static class LoadConfig {
        int pageSize = 20;
        int startPage = 1;

        public LoadConfig pageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public LoadConfig startPage(int startPage) {
            this.startPage = startPage;
            return this;
        }
    }
}
