/*
 * Binds a v2 PlayerRecords to a row that shows a tournament title and its end date. Three views
 * are tagged for binding; three more are found by id through sViewsWithIds and handed to the base
 * class. setPlayerRecords stores the value and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings then reads the title and end date, formats the date as day/month/year in the
 * default locale, and writes both text views.
 */
package app.play.playform.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.play.playform.R;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class PlayerRecordsBinding2 extends PlayerRecordsBinding {

    /**
     * Maps view ids to binding slots: contentLayout to 3, linearLayout to 4, tournamentImageBadge
     * to 5, after the tagged slots 0 to 2.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.linearLayout, 4);
        sViewsWithIds.put(R.id.tournamentImageBadge, 5);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView profileTitle;
    @NonNull
    public final android.widget.TextView profileTime;

    public PlayerRecordsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the three tagged views plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private PlayerRecordsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slot 4, then 5, then 3, so its constructor order differs from
        // slot order.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileTitle = (android.widget.TextView) bindings[1];
        this.profileTitle.setTag(null);
        this.profileTime = (android.widget.TextView) bindings[2];
        this.profileTime.setTag(null);
        setRootTag(root);
        // The full-refresh bit ensures both text views are written on the first pass, even without
        // records.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; 0x2 lies inside the 0x3 mask, so everything is
                // rebound.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is handled; any other id returns false.
        if (19 == variableId) {
            setPlayerRecords((app.play.playform.models.v2.PlayerRecords) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayerRecords(@Nullable app.play.playform.models.v2.PlayerRecords PlayerRecords) {
        this.playerRecords = PlayerRecords;
        synchronized(this) {
            // Example: a call right after construction gives 0x2 | 0x1 = 0x3, and one rebind
            // covers both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so changes inside the records appear only after another
        // setPlayerRecords or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets under the lock, so setters called during binding schedule the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.play.playform.models.v2.PlayerRecords playerRecords = this.playerRecords;
        java.util.Date playerRecordsGetTournamentEndsAt = null;
        java.lang.String playerRecordsGetTournamentTitle = null;
        java.lang.String tournamentEndDateText = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (playerRecords != null) {
                    // read playerRecords.getTournamentEndsAt()
                    playerRecordsGetTournamentEndsAt = playerRecords.getTournamentEndsAt();
                    // read playerRecords.getTournamentTitle()
                    playerRecordsGetTournamentTitle = playerRecords.getTournamentTitle();
                }


                SimpleDateFormat tournamentResultFormat = app.ui.common.DateUtils2.TOURNAMENT_RESULT_FORMAT;
                // A missing end date, including one from a null records object, yields an empty
                // string rather than null. Otherwise each pass builds a new SimpleDateFormat with
                // a two-digit day, two-digit month and four-digit year, separated by slashes.
                if (playerRecordsGetTournamentEndsAt != null) {
                    tournamentEndDateText = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(playerRecordsGetTournamentEndsAt);
                } else {
                    tournamentEndDateText = "";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The title may be null when the records are null; the date text is never null at this
            // point.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTitle, playerRecordsGetTournamentTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.profileTime, tournamentEndDateText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playerRecords
        flag 1 (0x2L): null
    flag mapping end*/
}
