/*
 * Binds a drill card. The image and title are looked up through WorkoutLabelHelper's UI helper,
 * using resource names built from the drill's name, and the description comes from ScoreFormatter.
 * Dirty bits are 1 for the drill, 2 for settings, 4 for state and 8 for a full refresh. The mask
 * 0xb (drill, settings or full) drives the image and title, and 0xd (drill, state or full) drives
 * the description, so each setter refreshes only the views that read it.
 */
package app.play.playform.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.helpers.ScoreFormatter;
import app.ui.helpers.WorkoutLabelHelper;
import app.ui.helpers.AppLogger;
import app.play.playform.models.v2.Drill;

public class DrillCardBinding3 extends DrillDetailBinding2 {

    /**
     * Starts with all bits set, so hasPendingBindings is true before the constructor's
     * invalidateAll.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView descriptionView;

    @NonNull
    public final TextView titleView;

    public DrillCardBinding3(@Nullable DataBindingComponent component, @NonNull View view) {
        super(component, view, 0);
        // Four tagged views are collected by slot: the container is 0, the image 1, the
        // description 2 and the title 3.
        Object[] bindings = mapBindings(component, view, 4, null, null);

        container = (FrameLayout) bindings[0];
        container.setTag(null);

        imageView = (ImageView) bindings[1];
        imageView.setTag(null);

        descriptionView = (TextView) bindings[2];
        descriptionView.setTag(null);

        titleView = (TextView) bindings[3];
        titleView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside both 0xb and 0xd, so a full refresh rebinds all three views.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
        Object object,
        int fieldId) {
        return false;
    }

    @Override
    public void setState(@Nullable ScoreFormatter state) {
        this.state = state;
        synchronized (this) {
            mDirtyFlags |= 4;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setDrill(@Nullable Drill drill) {
        this.drill = drill;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public void setSettings(@Nullable WorkoutLabelHelper settings) {
        this.settings = settings;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (11 == variableId) {
            setDrill((Drill) value);
        } else if (27 == variableId) {
            setSettings((WorkoutLabelHelper) value);
        } else if (8 == variableId) {
            setState((ScoreFormatter) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        @Nullable Drill drill = this.drill;
        @Nullable WorkoutLabelHelper settings = this.settings;
        @Nullable ScoreFormatter state = this.state;

        java.lang.String settingsGetBoostSkillTitle = null;
        Drawable settingsGetBoostImage = null;
        java.lang.String stateGetDrillNameDrill = null;

        // Example: after only setSettings the dirty value is 2, and 2 & 0xb = 2 recomputes the
        // image and title, while 2 & 0xd = 0 leaves the description alone.
        if ((dirtyFlags & 0xbL) != 0) {
            // With null settings or a null drill, the title and the image are both bound to null.
            if (settings != null && drill != null) {
                // The title key is the fixed prefix followed by the drill name: a drill named
                // Dribble gives main_boost_skills_sub_for_Dribble.
                settingsGetBoostSkillTitle = settings.getUiUtilsImpl().getStringByName2("main_boost_skills_sub_for_" + drill.getName(), "");
                // The image key follows the same pattern with its own prefix, so both lookups must
                // match resource names derived from the same drill name.
                java.lang.String boostImageKey = "boostskill_image_" + drill.getName();
                // Logs the exact key before the lookup, which shows which name was tried when the
                // image comes back null.
                AppLogger.INSTANCE.debug("ChallangeUtil", "getBoostYourSkillImage(), for " + boostImageKey);
                settingsGetBoostImage = settings.getUiUtilsImpl().getDrawableByName(boostImageKey, null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            if (state != null) {
                // getDrillName receives the drill even when it is null, because this branch checks
                // only the state.
                stateGetDrillNameDrill = state.getDrillName(drill);
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
            // The image and the title are always set together, so a change to either settings or
            // the drill refreshes both.
            ImageViewBindingAdapter.setImageDrawable(this.imageView, settingsGetBoostImage);
            TextViewBindingAdapter.setText(this.titleView, settingsGetBoostSkillTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // When the state is null the description is set to null and so cleared.
            TextViewBindingAdapter.setText(this.descriptionView, stateGetDrillNameDrill);
        }
    }
}
