/*
 * Static helpers that cap an EditText's length, set a window's alpha, and set a view's visibility.
 */
package flc.ast.util;

import android.app.Activity;
import android.text.InputFilter;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

/**
 * Small helpers for input fields and the window behind popups.
 */
public class InputUtil {

    public static void setInputFilter(EditText editText, int maxLength) {
        // Replaces any filters already on the field. Text beyond maxLength is cut off as it is
        // typed or pasted.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    public static void setVisibility(View view, int visibility) {
        view.setVisibility(visibility);
    }
}
