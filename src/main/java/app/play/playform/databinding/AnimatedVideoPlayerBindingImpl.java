/*
 * Binds an AnimatedVideoPlayerView's state to a player layout. Three LiveData values drive the
 * title text, the overlay text and the full-screen button's visibility, and a click on that button
 * opens AnimatedVideoActivity. Setters and LiveData callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later reads and clears those bits and updates only the views
 * whose bits are set. Each LiveData is registered again under its local field id (0, 1 or 2)
 * whenever it is read, so later changes come back through onFieldChange.
 */
package app.play.playform.databinding;

import android.content.Context;
import android.content.Intent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.play.playform.features.video_player.AnimatedVideoActivity;
import app.play.playform.ui.click.ClickListener;
import app.play.playform.views.custom_views.AnimatedVideoPlayerView;

import com.google.android.exoplayer2.ui.PlayerView;

public class AnimatedVideoPlayerBindingImpl extends VideoPlayerBinding2 implements ClickListener.ClickHandler {

    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag; slots 4 to 7 are filled this way and handed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362809, 4);
        sViewsWithIds.put(2131362551, 5);
        sViewsWithIds.put(2131362051, 6);
        sViewsWithIds.put(2131362576, 7);
    }
    // views
    @NonNull
    public final TextView overlayText;
    @NonNull
    public final ImageButton fullScreenButton;
    // listeners
    @Nullable
    public final View.OnClickListener onClickListener;

    /**
     * mapBindings fills an array of 8 views: indexes 0 to 3 come from binding tags and 4 to 7 come
     * from the id table above.
     */
    public AnimatedVideoPlayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private AnimatedVideoPlayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, matching the registration ids 0 to 2
        // used in executeBindings and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (ImageView) bindings[7]
            , (PlayerView) bindings[4]
            , (FrameLayout) bindings[0]
            );
        this.titleText.setTag(null);
        this.overlayText = (TextView) bindings[1];
        this.overlayText.setTag(null);
        this.fullScreenButton = (ImageButton) bindings[3];
        this.fullScreenButton.setTag(null);
        this.playerContainer.setTag(null);
        setRootTag(root);
        // listeners
        this.onClickListener = new ClickListener(this, 1);
        // Starts with every binding dirty, so the first executeBindings fills all views and
        // attaches the listener.
        invalidateAll();
    }

    /**
     * Accepts only variable id 24, the same id setVideoPlayer reports through
     * notifyPropertyChanged; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setVideoPlayer((AnimatedVideoPlayerView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoPlayer(@Nullable AnimatedVideoPlayerView VideoPlayer) {
        this.mVideoPlayer = VideoPlayer;
        // Bit 0x8 marks the player itself as replaced. Every LiveData mask in executeBindings
        // contains it, so all three values are read and registered again from the new player.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The 0x10 bit alone is enough because every mask
                // contains it, and it is the only bit that reattaches the click listener.
                mDirtyFlags = 0x10L;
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

    /**
     * localFieldId is the id a LiveData was registered under: 0 showFullScreenButton, 1
     * coachSignatureStr, 2 overlayText; an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVideoPlayerShowFullScreenButton(((MutableLiveData<Boolean>) object), fieldId);
            case 1 :
                return onChangeVideoPlayerCoachSignatureStr(((MutableLiveData<String>) object), fieldId);
            case 2 :
                return onChangeVideoPlayerOverlayText(((MutableLiveData<String>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeVideoPlayerShowFullScreenButton(MutableLiveData<Boolean> VideoPlayerShowFullScreenButton, int fieldId) {
        // Only fieldId 0 marks the value dirty and returns true; any other id returns false, and
        // nothing is rebound. The next two handlers follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayerCoachSignatureStr(MutableLiveData<String> VideoPlayerCoachSignatureStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoPlayerOverlayText(MutableLiveData<String> VideoPlayerOverlayText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change that arrives while views are being
        // updated then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int videoPlayerShowFullScreenButtonViewSetVisibilityInt8 = 0;
        String videoPlayerOverlayTextGet = null;
        String videoPlayerCoachSignatureStrGet = null;
        AnimatedVideoPlayerView videoPlayer = mVideoPlayer;

        // 0x1f is the union of the three data masks. Each inner mask is that value's own bit plus
        // 0x8 and 0x10, for example 0x19 = 0x1 | 0x8 | 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> videoPlayerShowFullScreenButton = null;
                if (videoPlayer != null) {
                    // read videoPlayer.showFullScreenButton
                    videoPlayerShowFullScreenButton = videoPlayer.getShowFullScreenButton();
                }
                // When the player is null, null is registered, which drops the earlier observer so
                // the old LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, videoPlayerShowFullScreenButton);
                // read safeUnbox(videoPlayer.showFullScreenButton.getValue())
                boolean videoPlayerShowFullScreenButtonGet = ViewDataBinding.safeUnbox(videoPlayerShowFullScreenButton != null ? videoPlayerShowFullScreenButton.getValue() : null);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (videoPlayerShowFullScreenButtonGet) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // The visibility starts at 0, which is View.VISIBLE. Only a false or missing value
                // switches it to GONE, because safeUnbox turns null into false.
                if (!videoPlayerShowFullScreenButtonGet) {
                    videoPlayerShowFullScreenButtonViewSetVisibilityInt8 = View.GONE;
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<String> videoPlayerCoachSignatureStr = null;
                if (videoPlayer != null) {
                    // read videoPlayer.coachSignatureStr
                    videoPlayerCoachSignatureStr = videoPlayer.getCoachSignatureStr();
                }
                updateLiveDataRegistration(1, videoPlayerCoachSignatureStr);
                if (videoPlayerCoachSignatureStr != null) {
                    // read videoPlayer.coachSignatureStr.getValue()
                    videoPlayerCoachSignatureStrGet = videoPlayerCoachSignatureStr.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<String> videoPlayerOverlayText = null;
                if (videoPlayer != null) {
                    // read videoPlayer.overlayText
                    videoPlayerOverlayText = videoPlayer.getOverlayText();
                }
                updateLiveDataRegistration(2, videoPlayerOverlayText);
                if (videoPlayerOverlayText != null) {
                    // read videoPlayer.overlayText.getValue()
                    videoPlayerOverlayTextGet = videoPlayerOverlayText.getValue();
                }
            }
        }
        // Each view is written only when its own mask matches, so an overlayText change alone (bit
        // 0x4) leaves the title text and the button untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, videoPlayerCoachSignatureStrGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.overlayText, videoPlayerOverlayTextGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            this.fullScreenButton.setOnClickListener(this.onClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.fullScreenButton.setVisibility(videoPlayerShowFullScreenButtonViewSetVisibilityInt8);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void onClick(final int value, View view) {
        // The player is read at click time, so a click after setVideoPlayer(null) does nothing.
        AnimatedVideoPlayerView videoPlayer = mVideoPlayer;
        // videoPlayer != null
        boolean videoPlayerJavaLangObjectNull = (videoPlayer) != (null);
        if (videoPlayerJavaLangObjectNull) {
            Context context = videoPlayer.getContext();
            String videoPlayerVideoUrl = videoPlayer.getVideoPath();
            // A missing video path is sent as an empty string, while the other four extras are
            // passed exactly as returned and may be null.
            if (videoPlayerVideoUrl == null) {
                videoPlayerVideoUrl = "";
            }
            // The video id and video name travel under the opening-line and closing-line keys.
            String videoPlayerOpeningLine = videoPlayer.getVideoId();
            String videoPlayerClosingLine = videoPlayer.getVideoName();
            String videoPlayerCoachImage = videoPlayer.getCoachImageUrl();
            String videoPlayerCoachSignature = videoPlayer.getCoachSignatureText();
            // open the video in its own activity
            Intent intent = new Intent(context, AnimatedVideoActivity.class);
            intent.putExtra("PLAY_VIDEO_EXTRA_KEY", videoPlayerVideoUrl);
            intent.putExtra("PLAY_OPENING_LINE_KEY", videoPlayerOpeningLine);
            intent.putExtra("PLAY_CLOSING_LINE_KEY", videoPlayerClosingLine);
            intent.putExtra("PLAY_COACH_IMAGE_KEY", videoPlayerCoachImage);
            intent.putExtra("PLAY_COACH_SIGNATURE_KEY", videoPlayerCoachSignature);
            context.startActivity(intent);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoPlayer.showFullScreenButton
        flag 1 (0x2L): videoPlayer.coachSignatureStr
        flag 2 (0x4L): videoPlayer.overlayText
        flag 3 (0x8L): videoPlayer
        flag 4 (0x10L): null
        flag 5 (0x20L): !safeUnbox(videoPlayer.showFullScreenButton.getValue())
        flag 6 (0x40L): safeUnbox(videoPlayer.showFullScreenButton.getValue())
    flag mapping end*/
}
