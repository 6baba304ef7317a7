package listener;

import flc.ast.activity.CommonActivity;
import flc.ast.dialog.ClassListDialog;

/**
 * Carries the screen that opened ClassListDialog, which hands the picked category back to it.
 */
public class ClassSelectListener implements ClassListDialog.OnClassSelectedListener {
    public final CommonActivity owner;

    public ClassSelectListener(CommonActivity owner) {
        this.owner = owner;
    }
}
