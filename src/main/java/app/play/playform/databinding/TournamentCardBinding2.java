/*
 * Binds a tournament card: a CardView root, a title TextView, two ImageViews and another TextView,
 * with one variable, a Tournament. setTournament sets dirtyFlags bit 0x1 and invalidateAll sets
 * 0x2; when either is pending, executeBindings writes the tournament's title into titleView, or
 * null when no tournament is set. Slots 2 to 4 come from viewIdsMap and go to TournamentBinding;
 * slots 0 and 1, the card and title, are kept here.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.play.playform.models.Tournament;

public class TournamentCardBinding2 extends TournamentBinding {
  
  /**
   * Maps three view ids to slots 2 to 4; slots 0 and 1 are filled by mapBindings from tagged
   * views.
   */
  @Nullable
  public static final SparseIntArray viewIdsMap = new SparseIntArray();

  static {
    viewIdsMap.put(2131362363, 2);
    viewIdsMap.put(2131362852, 3);
    viewIdsMap.put(2131362409, 4);
  }
  
  @NonNull
  public final CardView cardView;
  
  public long dirtyFlags = -1L;
  
  @NonNull
  public final TextView titleView;
  
  public TournamentCardBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
    // Five slots, indexes 0 to 4.
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 5, null, viewIdsMap));
  }

  // Receives the views found by mapBindings, indexed as in viewIdsMap.
  private TournamentCardBinding2(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, Object[] arrayOfObject) {
    // Follows TournamentBinding's parameter order: image at slot 2, image at slot 4, then the text
    // at slot 3.
    super(paramDataBindingComponent, paramView, 0, (ImageView)arrayOfObject[2], (ImageView)arrayOfObject[4], (TextView)arrayOfObject[3]);
    this.cardView = (CardView)arrayOfObject[0];
    this.cardView.setTag(null);
    this.titleView = (TextView)arrayOfObject[1];
    this.titleView.setTag(null);
    setRootTag(paramView);
    invalidateAll();
  }
  
  @Override
  public void setTournament(@Nullable Tournament paramTournament) {
    this.mTournament = paramTournament;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    // Property id 21 is the same id setVariable routes to setTournament.
    notifyPropertyChanged(21);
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
    String str = null;
    Tournament tournament = this.mTournament;
    // Mask 0x3 covers both bits. Example: right after construction l is 0x2, so with no tournament
    // the title is set to null; a later setTournament gives 0x1 and the new title is written.
    if ((l & 0x3L) != 0L && tournament != null)
      str = tournament.getTitle(); 
    // The adapter skips the update when the text already equals the new value.
    if ((l & 0x3L) != 0L)
      TextViewBindingAdapter.setText(this.titleView, str); 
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
      // Assigns rather than ORs; 0x2 alone is enough to trigger the title update.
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
    // Starts as handled and is cleared for any id other than 21.
    boolean bool = true;
    if (21 == paramInt) {
      setTournament((Tournament)paramObject);
    } else {
      bool = false;
    } 
    return bool;
  }
}
