// Stand-in for androidx.databinding:databinding-runtime (not served by any registry) and for the
// mapper the data binding compiler generates: a layout named item_note is bound by
// flc.ast.databinding.ItemNoteBindingImpl, found by name.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

public class DataBindingUtil {
    private static final String BINDING_PACKAGE = "flc.ast.databinding.";

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(layoutId, parent, false);
        if (parent != null && attachToParent) {
            parent.addView(view);
        }
        return bind(view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @Nullable
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return ViewDataBinding.getBinding(view);
    }

    /** Binds a view inflated from a bound layout; its root carries the tag "layout/name_0". */
    @Nullable
    public static <T extends ViewDataBinding> T bind(View root) {
        T binding = getBinding(root);
        if (binding != null) {
            return binding;
        }
        Object tag = root.getTag();
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            throw new IllegalArgumentException("View is not a binding layout. Tag: " + tag);
        }
        String name = ((String) tag).substring("layout/".length(), ((String) tag).lastIndexOf('_'));
        return create(root, name);
    }

    public static <T extends ViewDataBinding> T bind(View root, int layoutId) {
        T binding = getBinding(root);
        return binding != null ? binding : create(root, root.getResources().getResourceEntryName(layoutId));
    }

    /**
     * The class is looked up by name: the package, each underscore-separated part of the layout
     * name with its first letter upper-cased, then BindingImpl, so activity_home gives
     * ActivityHomeBindingImpl. A layout with no such class throws IllegalStateException here,
     * whereas the library's generated mapper looks layouts up by id and returns null for one it
     * does not know.
     */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T create(View root, String layoutName) {
        StringBuilder className = new StringBuilder(BINDING_PACKAGE);
        for (String part : layoutName.split("_")) {
            if (!part.isEmpty()) {
                className.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
        }
        className.append("BindingImpl");
        try {
            return (T) Class.forName(className.toString())
                    .getConstructor(DataBindingComponent.class, View.class)
                    .newInstance(null, root);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("No binding for layout " + layoutName, e);
        }
    }
}
