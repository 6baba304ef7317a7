// Stand-in for the media picker library's request: the media type (1 image, 2 video), its options
// in a_4, and a(callback) opening the picker screen.
package com.valtaza.picselect.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.blankj.utilcode.util.Utils;
import com.valtaza.picselect.MediaPickActivity;

public class b {
    public final a a_4 = new a();
    public final int type;
    private final com.valtaza.picselect.a picker;

    public b(int type, com.valtaza.picselect.a picker) {
        this.type = type;
        this.picker = picker;
    }

    public void a(com.valtaza.picselect.interfaces.b callback) {
        MediaPickActivity.request = this;
        MediaPickActivity.callback = callback;
        Context context = picker.activityOrNull() != null ? picker.activityOrNull() : Utils.getApp();
        Intent intent = new Intent(context, MediaPickActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
