/*
 * Click handler that hides the DrillExecuteInstractionView held in field by setting it to GONE,
 * which also takes it out of layout rather than only making it invisible.
 */
package unnamed;

import android.view.View;

import app.play.playform.features.drills.drillExecute.DrillExecuteInstractionView;

public final class InstructionHideListener implements View.OnClickListener {
    // Both variants hide the instruction view
    public final int variant;
    public final Object field;

    public InstructionHideListener(int variant, Object field) {
        this.variant = variant;
        this.field = field;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                ((DrillExecuteInstractionView) this.field).setVisibility(View.GONE);
                break;
            case 1:
                ((DrillExecuteInstractionView) this.field).setVisibility(View.GONE);
                break;
            default:
                // Any variant other than 0 or 1 throws a NullPointerException, so a wrong variant
                // fails on the first click.
                throw null;
        }
    }
}
