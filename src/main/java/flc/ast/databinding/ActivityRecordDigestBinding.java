/*
 * Holds typed references to seven named views of an input layout: a container, three text inputs
 * and three text controls. A subclass finds them by id and passes them to the constructor, which
 * stores each once.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityRecordDigestBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout container;
    /**
     * The three EditText fields hold user input; their text is read from the views themselves,
     * because the binding keeps no variables.
     */
    @NonNull
    public final EditText etRecordDigestContent;
    @NonNull
    public final EditText etRecordDigestExperience;
    @NonNull
    public final EditText etRecordDigestPage;
    @NonNull
    public final TextView ivRecordBookBack;
    @NonNull
    public final TextView ivRecordDigestSave;
    @NonNull
    public final TextView ivRecordDigestShot;

    /**
     * Arguments follow slots 1 to 7 in the subclass.
     */
    public ActivityRecordDigestBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout container, EditText etRecordDigestContent, EditText etRecordDigestExperience, EditText etRecordDigestPage, TextView ivRecordBookBack, TextView ivRecordDigestSave, TextView ivRecordDigestShot) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.etRecordDigestContent = etRecordDigestContent;
        this.etRecordDigestExperience = etRecordDigestExperience;
        this.etRecordDigestPage = etRecordDigestPage;
        this.ivRecordBookBack = ivRecordBookBack;
        this.ivRecordDigestSave = ivRecordDigestSave;
        this.ivRecordDigestShot = ivRecordDigestShot;
    }
}
