package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.tournamentNew.TournamentMemberItemView;

/**
 * Base binding for one tournament member. It exposes the avatar and badge images and a bindable
 * MemberState that the subclass sets through setMember.
 */
public abstract class TournamentMemberBinding extends ViewDataBinding {

    @NonNull
    public final ImageView avatar;
    @NonNull
    public final ImageView badge;

    @Bindable
    public TournamentMemberItemView.MemberState mMember;
    public static final int layoutId = 0;

    public TournamentMemberBinding(
            Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatar, ImageView badge) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.avatar = avatar;
        this.badge = badge;
    }

    public abstract void setMember(@Nullable TournamentMemberItemView.MemberState member);
}
