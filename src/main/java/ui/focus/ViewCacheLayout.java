/*
 * A FrameLayout that carries a public map from Integer keys to views, which starts empty. The lint
 * suppression silences the suggestion to use SparseArray instead.
 */
package ui.focus;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class ViewCacheLayout extends FrameLayout {

    @SuppressLint("UseSparseArrays")
    public final HashMap<Integer, View> viewsById = new HashMap<>();

    public ViewCacheLayout(@NonNull Context context) {
        super(context);
    }
}
