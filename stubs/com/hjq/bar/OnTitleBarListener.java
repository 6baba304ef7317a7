// Stand-in for the TitleBar view library: the listener of the bar's back (left) click.
package com.hjq.bar;

public interface OnTitleBarListener {

    default void onLeftClick(TitleBar titleBar) {
    }
}
