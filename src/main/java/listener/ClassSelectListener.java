package listener;

import flc.ast.dialog.ClassListDialog;

/**
 * Carries the screen that opened ClassListDialog, which hands the picked category back to it.
 */
public class ClassSelectListener implements ClassListDialog.OnClassSelectedListener {
    public final Object owner;

    public ClassSelectListener(Object owner) {
        this.owner = owner;
    }
}
