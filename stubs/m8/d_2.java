// Plain stand-in for Material's package-private ClearTextEndIconDelegate (textfield end-icon internals) that only
// merged library cases reference; never reached by a job.
package m8;

import android.widget.EditText;

public class d_2 {
    /** The text field the end icon acts on. */
    public EditText i;

    /** Refreshes the end icon's state. */
    public void q() {
    }
}
