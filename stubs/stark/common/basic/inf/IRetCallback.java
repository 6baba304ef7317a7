// Stand-in for the app framework stark.common.basic (not served by any registry): a callback with a
// result.
package stark.common.basic.inf;

public interface IRetCallback<T> {
    void onResult(T data);
}
