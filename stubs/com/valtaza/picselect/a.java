// Stand-in for the media picker library's entry point: the activity the picker is opened from.
package com.valtaza.picselect;

import android.app.Activity;

public class a {
    private final Activity activity;

    public a(Activity activity) {
        this.activity = activity;
    }

    public Activity activityOrNull() {
        return activity;
    }
}
