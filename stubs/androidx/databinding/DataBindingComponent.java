// Stand-in for androidx.databinding:databinding-runtime (not served by any registry): the
// component handed to bindings; the app binds no adapters, so it holds nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
