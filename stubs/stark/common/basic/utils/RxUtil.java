// Stand-in for the app framework stark.common.basic (not served by any registry): runs
// doBackground on an io thread and hands what it emits to accept on the main thread.
package stark.common.basic.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class RxUtil {
    private static final String TAG = "RxUtil";

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    public static <T> Disposable create(@NonNull Callback<T> callback) {
        return Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, e -> Log.e(TAG, "background work failed", e));
    }

    /** As create(callback), dropped when the owner is destroyed. Call on the main thread. */
    public static <T> Disposable create(@NonNull LifecycleOwner owner, @NonNull Callback<T> callback) {
        Disposable disposable = create(callback);
        owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
            @Override
            public void onDestroy(@NonNull LifecycleOwner source) {
                disposable.dispose();
            }
        });
        return disposable;
    }
}
