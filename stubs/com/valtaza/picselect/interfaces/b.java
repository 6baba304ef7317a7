// Stand-in for the media picker library's result callback: receives the picked
// List<SelectMediaEntity>.
package com.valtaza.picselect.interfaces;

public interface b {
    void onResult(Object o);
}
