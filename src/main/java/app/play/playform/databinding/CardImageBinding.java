package app.play.playform.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardImageBinding extends ViewDataBinding {

    public static final int NO_ID = 0;
    @NonNull
    public final ImageView thumbnailImage;

    /**
     * Only thumbnailImage is kept, and the CardView and view24 parameters are not stored.
     */
    public CardImageBinding(Object bindingComponent, View view, int localFieldCount, final CardView cardView,
                               final ImageView thumbnailImage,
                               final ImageView view24) {
        super(bindingComponent, view, localFieldCount);
        this.thumbnailImage = thumbnailImage;
    }
}
