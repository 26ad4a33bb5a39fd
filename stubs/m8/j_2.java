// Plain stand-in for Material's package-private DropdownMenuEndIconDelegate (textfield end-icon
// internals) that only merged library cases reference; never reached by a job.
package m8;

public class j_2 {
    /** Toggles the dropdown. */
    public void u() {
    }
}
