package flc.ast.activity;

import flc.ast.dialog.NotesMoreDialog;

/**
 * Hands NotesMoreDialog the details screen whose note it edits or deletes.
 */
public class NotesDetailsListener implements NotesMoreDialog.MoreActionListener {

    public final NotesDetailsActivity activity;

    public NotesDetailsListener(NotesDetailsActivity activity) {
        this.activity = activity;
    }
}
