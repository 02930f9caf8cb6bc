/*
 * Binds a practice-completion layout containing a card, a button and a gradient text, with one
 * variable, a PracticeDoneWithNextView. The constructor maps ten views, clears the tags it reads,
 * creates ClickListeners with ids 1 and 2, and calls invalidateAll; the resulting full pass wires
 * the card to id 1 and the button to id 2 and gives the gradient text its start and end colors
 * from two color resources. onClick reads the current view object at tap time: id 1 hands its
 * practice and locked state to the next callback, and id 2 calls its close listener. In
 * dirtyFlags, bit 0x1 marks a new view object and 0x2 the full pass.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.features.practice.practiceDone.PracticeDoneWithNextView;
import app.ui.helpers.ResultCallback;
import app.play.playform.models.v2.Practice;
import app.play.playform.ui.listeners.ClickListener;
import app.play.playform.views.GradientTextView;

import kotlin.jvm.internal.Intrinsics;

public class PracticeDoneBinding2 extends PracticeDoneBinding implements ClickListener.ClickHandler {
  
  @Nullable
  public static final SparseIntArray viewIdsMap;

  static {
     SparseIntArray array = new SparseIntArray();
     array.put(2131362939, 4);
     array.put(2131362365, 5);
     array.put(2131362318, 6);
     array.put(2131362506, 7);
     array.put(2131362507, 8);
     array.put(2131362411, 9);
     viewIdsMap = array;
  }
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public long dirtyFlags = -1L;
  
  @Nullable
  public final View.OnClickListener firstClickListener;
  
  @Nullable
  public final View.OnClickListener secondClickListener;
  
  public PracticeDoneBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Ten slots match the highest index used, 9.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 10, null, viewIdsMap));
  }

  // Receives the views found by mapBindings, indexed as in viewIdsMap.
  private PracticeDoneBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] arrayOfObject) {
    // The indexes must follow the PracticeDoneBinding constructor's parameter order; a wrong index
    // gives a ClassCastException or binds the wrong view.
    super(paramDataBindingComponent, paramView, 0, (TextView)arrayOfObject[3], (TextView)arrayOfObject[6], (CardView)arrayOfObject[2], (TextView)arrayOfObject[5], (ImageView)arrayOfObject[9], (ImageView)arrayOfObject[7], (TextView)arrayOfObject[8], (GradientTextView)arrayOfObject[1], (TextView)arrayOfObject[4]);
    this.button.setTag(null);
    this.card.setTag(null);
    this.rootLayout = (ConstraintLayout)arrayOfObject[0];
    this.rootLayout.setTag(null);
    this.gradientText.setTag(null);
    setRootTag(paramView);
    // The ids given here are the case labels in onClick; executeBindings puts id 1 on the card and
    // id 2 on the button.
    this.firstClickListener = new ClickListener(this, 1);
    this.secondClickListener = new ClickListener(this, 2);
    invalidateAll();
  }
  
  @Override
  public final void onClick(int paramInt, View paramView) {
    PracticeDoneWithNextView practiceDoneWithNextView;
        switch (paramInt) {
            default:
                break;
            case 2:
                // Read at tap time, so a later setPracticeDone redirects taps without rewiring
                // listeners; with no view object set the tap does nothing.
                practiceDoneWithNextView = this.mPracticeDone;
                if (practiceDoneWithNextView != null) {
                    // If no close listener is set the tap is ignored; otherwise it receives the
                    // view object itself as the clicked view.
                    View.OnClickListener onClickListener = practiceDoneWithNextView.getOnCloseClickListener();
                    if (onClickListener != null)
                        onClickListener.onClick(practiceDoneWithNextView);
                }
                break;
            case 1:
                practiceDoneWithNextView = this.mPracticeDone;
                if (practiceDoneWithNextView != null) {
                    // The next callback is optional; when it is null, practice is not even
                    // checked.
                    ResultCallback<Practice> resultCallback = practiceDoneWithNextView.getOnNextClickListener();
                    if (resultCallback != null) {
                        // An unset practice makes the Kotlin helper throw
                        // UninitializedPropertyAccessException naming practice; the throw null
                        // after it is never reached and only ends the branch for Java's flow
                        // analysis.
                        if (practiceDoneWithNextView.practice == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("practice");
                            throw null;
                        }
                        // The callback gets the practice as its result plus the view object's
                        // locked state.
                        resultCallback.onResult(practiceDoneWithNextView.practice, practiceDoneWithNextView.getLocked());
                    }
                }
                break;
        }
  }
  
  @Override
  public void setPracticeDone(@Nullable PracticeDoneWithNextView paramPracticeDoneWithNextView) {
    this.mPracticeDone = paramPracticeDoneWithNextView;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    // Property id 24 is the same id setVariable routes to setPracticeDone.
    notifyPropertyChanged(24);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long l;
    synchronized (this) {
      // Snapshot and clear happen together under the lock, so a change during binding sets fresh
      // bits for the next pass.
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    // Only bit 0x2, set by invalidateAll, does the listener and color work; a new view object
    // alone (0x1) needs no view update because onClick reads it lazily.
    if ((l & 0x2L) != 0L) {
      this.button.setOnClickListener(this.secondClickListener);
      this.card.setOnClickListener(this.firstClickListener);
      // Both colors are resolved through the gradient text's context; i becomes the start color
      // and j the end color.
      int i = ViewDataBinding.getColorFromResource(this.gradientText, 2131099967);
      int j = ViewDataBinding.getColorFromResource(this.gradientText, 2131099966);
      GradientTextView.bindStartColor(this.gradientText, i);
      GradientTextView.bindEndColor(this.gradientText, j);
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs, since 0x2 covers everything executeBindings does.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    return false;
  }
  
  @Override
  public boolean setVariable(int paramInt, @Nullable Object paramObject) {
    boolean bool;
    // Only id 24 is accepted; any other id returns false, and a value of the wrong type makes the
    // cast throw.
    if (24 == paramInt) {
      setPracticeDone((PracticeDoneWithNextView)paramObject);
      bool = true;
    } else {
      bool = false;
    } 
    return bool;
  }
}
