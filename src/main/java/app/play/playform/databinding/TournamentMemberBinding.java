/*
 * Declares the binding for a tournament leaderboard member item, holding an avatar image, a badge
 * image and a bindable MemberState. Each inflate overload without a component forwards to its
 * counterpart with DataBindingUtil's default component. The overloads that take a component
 * inflate item_tournamnet_leader_board_member through ViewDataBinding.inflateInternal. setMember
 * is abstract, so the subclass decides how a new member state is marked for rebinding.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.tournamentNew.TournamentMemberItemView;

public abstract class TournamentMemberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView badge;

    /**
     * Returned by getMember; it holds the nested TournamentMemberItemView.MemberState type.
     */
    @Bindable
    public TournamentMemberItemView.MemberState mMember;
    public static final int layoutId = 0;

    public TournamentMemberBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar, ImageView badge) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // Both image arguments are stored as given.
        this.avatar = avatar;
        this.badge = badge;
    }

    public abstract void setMember(@Nullable TournamentMemberItemView.MemberState member);

    @NonNull
    public static TournamentMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TournamentMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates item_tournamnet_leader_board_member and adds the view to root only when
        // attachToRoot is true.
        return ViewDataBinding.<TournamentMemberBinding>inflateInternal(inflater, app.play.playform.R.layout.item_tournamnet_leader_board_member, root, attachToRoot, component);
    }

    @NonNull
    public static TournamentMemberBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TournamentMemberBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and leaves the new view detached.
        return ViewDataBinding.<TournamentMemberBinding>inflateInternal(inflater, app.play.playform.R.layout.item_tournamnet_leader_board_member, null, false, component);
    }

    @Nullable
    public TournamentMemberItemView.MemberState getMember() {
        return mMember;
    }
}
