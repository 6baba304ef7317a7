package flc.ast.fragment;

import flc.ast.dialog.NotesSetDialog;

/**
 * Hands NotesSetDialog the notes page it switches into manage mode.
 */
public class NotesFragmentListener implements NotesSetDialog.ManageListener {

    public final NotesFragment fragment;
    public final NotesSetDialog dialog;

    public NotesFragmentListener(NotesFragment fragment, NotesSetDialog dialog) {
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
