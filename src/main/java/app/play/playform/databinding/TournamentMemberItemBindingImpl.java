/*
 * Binds a TournamentMemberItemView.MemberState to a member row: the rank text goes to nameView,
 * the title to subtitleView, and a string resource formatted with the score to summaryView.
 * setMember stores the state, sets bit 0x1 and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings rewrites all three texts when either bit is set, reading the member once per
 * pass.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.play.playform.features.tournamentNew.TournamentMemberItemView;

/**
 * Binds a MemberState to three text views. The avatar and badge images are only id-mapped and passed
 * to the superclass.
 */
public class TournamentMemberItemBindingImpl extends TournamentMemberBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only avatar and badge are found by id. Indices 0 to 3 are the root and the three bound
        // text views.
        sViewsWithIds.put(app.play.playform.R.id.avatar, 4);
        sViewsWithIds.put(app.play.playform.R.id.badge, 5);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView summaryView;

    public TournamentMemberItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root, three bound text views, the avatar and the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private TournamentMemberItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields; only the avatar and badge images go to the superclass, while the root
        // and the text views are kept here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.subtitleView = (TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.summaryView = (TextView) bindings[3];
        this.summaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full pass scheduled at construction; setMember sets 0x1, and
                // either bit rewrites all three texts.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the member variable id; any other id returns false without changing state.
        if (16 == variableId) {
            setMember((TournamentMemberItemView.MemberState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMember(@Nullable TournamentMemberItemView.MemberState Member) {
        // Only the reference is stored and nothing inside MemberState is observed, so a change
        // within the same state shows up only after setMember is called again.
        this.mMember = Member;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setMember during this pass leads to a
        // later pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Holds member.getRankText(), which is written to nameView.
        java.lang.String memberScoreText = null;
        TournamentMemberItemView.MemberState member = this.mMember;
        java.lang.Object memberScore = null;
        java.lang.String memberTitle = null;
        java.lang.String memberScoreTitle = null;

        // 0x3 covers both a new member and a full invalidation.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no member, all three values stay null; the summary string is still
                // formatted, with a null score.
                if (member != null) {
                    // read member.rankText
                    memberScoreText = member.getRankText();
                    // read member.score
                    memberScore = member.getScore();
                    // read member.title
                    memberTitle = member.getTitle();
                }


                // the score title is formatted with member.score
                memberScoreTitle = this.summaryView.getResources().getString(2131952488, memberScore);
        }
        // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
        // current text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, memberScoreText);
            TextViewBindingAdapter.setText(this.subtitleView, memberTitle);
            TextViewBindingAdapter.setText(this.summaryView, memberScoreTitle);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
