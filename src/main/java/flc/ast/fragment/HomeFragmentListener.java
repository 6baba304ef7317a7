package flc.ast.fragment;

import flc.ast.dialog.SetDialog;

/**
 * Hands SetDialog the bookshelf page whose shelf manager it opens.
 */
public class HomeFragmentListener implements SetDialog.SetActionListener {

    public final HomeFragment fragment;

    public HomeFragmentListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
