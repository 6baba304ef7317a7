package flc.ast.activity;

import flc.ast.dialog.SelectClassifyDialog;

/**
 * Hands SelectClassifyDialog the add-book screen whose shelf it sets.
 */
public class AddBookListener implements SelectClassifyDialog.ClassifySelectListener {

    public final AddBookActivity activity;

    public AddBookListener(AddBookActivity activity) {
        this.activity = activity;
    }
}
