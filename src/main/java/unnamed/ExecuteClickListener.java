/*
 * Click handler that flips the card on the UserSkillsFragment held in userSkills through its
 * companion's flipCard; variants 0 and 1 do the same, and any other variant throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.play.playform.features.profile.scores.UserSkillsFragment;

public final class ExecuteClickListener implements View.OnClickListener {

    // Both variants flip the card
    public final int variant;
    public final Object userSkills;

    public ExecuteClickListener(int variant, Object userSkills) {
        this.variant = variant;
        this.userSkills = userSkills;
    }

    @Override
    public final void onClick(final View it) {
        if (this.variant != 0 && this.variant != 1) {
            throw null;
        }
        UserSkillsFragment.Companion.flipCard((UserSkillsFragment) this.userSkills);
    }
}
