/*
 * Binds one player's drill performance row. The drill name, the best result and the unit label go
 * into three TextViews, and all three are read through a ScoreFormatter record for the
 * performance's drill id. setRecord and setPerformance store their value, raise a dirty bit and
 * request a rebind. executeBindings then takes and clears those bits under the object's lock and
 * refreshes all three texts whenever any bit is set. Without a record every text is set to null;
 * without a performance, drill id 0 is looked up.
 */
package app.play.playform.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.helpers.ScoreFormatter;
import app.play.playform.models.v2.PlayerPerformance;
import app.play.playform.models.v2.UnitType;

public class PlayerPerformanceBinding2 extends PlayerPerformanceBinding {

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView resultText;

  @NonNull
  public final TextView unitText;

  public PlayerPerformanceBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers the four bound views into an array. The private constructor casts index
    // 0 to the FrameLayout and 1 to 3 to the TextViews, so these indices must match the layout or
    // the casts fail.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }
  private PlayerPerformanceBinding2(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.container = (FrameLayout) bindings[0];
    this.container.setTag(null);
    this.nameText = (TextView) bindings[1];
    this.nameText.setTag(null);
    this.resultText = (TextView) bindings[2];
    this.resultText.setTag(null);
    this.unitText = (TextView) bindings[3];
    this.unitText.setTag(null);
    setRootTag(root);
    // The field initializer runs right after super(), so mDirtyFlags is all ones at this point.
    // invalidateAll replaces that with only the 0x4 bit and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x4 lies inside the 0x7 mask that executeBindings tests, so the next pass refreshes
      // all three texts.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Ids 7 and 18 are the ids the two setters pass to notifyPropertyChanged. Any other id returns
    // false, telling the caller the variable does not belong to this layout.
    if (7 == variableId) {
      setRecord((ScoreFormatter) variable);
    }
    else if (18 == variableId) {
      setPerformance((PlayerPerformance) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setRecord(@Nullable ScoreFormatter Record) {
    this.mRecord = Record;
    synchronized (this) {
      // This lock pairs with the one in executeBindings, which reads and clears the flags in one
      // step. A bit set while a pass is running is therefore kept for the next pass rather than
      // lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public void setPerformance(@Nullable PlayerPerformance Performance) {
    this.mPerformance = Performance;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared together, so setter calls made while the views are being
      // updated raise fresh bits and lead to another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ScoreFormatter record = mRecord;
    String recordGetDrillNameByIdPerformanceGetDrillId = null;
    PlayerPerformance performance = mPerformance;
    String recordFormatScoreByUnitDrillIdPerformanceGetDrillIdJavaLangDoublePerformanceGetBestResultGetNullUnboxJavaLangDouble = null;
    String recordGetUnitLabelByIdPerformanceGetDrillId = null;
    int performanceGetDrillId = 0;

    // Record (0x1), Performance (0x2) and the invalidate bit (0x4) all recompute every string
    // together; the three texts are never updated separately.
    if ((dirtyFlags & 0x7L) != 0) {


      if (record != null) {
        // best result in the drill's unit, formatted with the format chosen for its value
        // A missing best result is shown as a score of 0.0.
        Double bestResult = performance != null ? performance.getBestResult() : null;
        recordFormatScoreByUnitDrillIdPerformanceGetDrillIdJavaLangDoublePerformanceGetBestResultGetNullUnboxJavaLangDouble = record.formatScoreForType(bestResult != null ? bestResult.doubleValue() : 0.0, performance != null ? performance.getDrillId() : 0);
      }
      if (performance != null) {
        // This stays 0 when performance is null, so the lookups below ask the record for drill id
        // 0. For example, a performance with drill id 12 gives getDrillNameById(12) and
        // getUnitLabelById(12).
        performanceGetDrillId = performance.getDrillId();
      }
      if (record != null) {
        // read Record.getDrillNameById(Performance.getDrillId())
        recordGetDrillNameByIdPerformanceGetDrillId = record.getDrillNameById(performanceGetDrillId);
        // read Record.getUnitLabelById(Performance.getDrillId())
        recordGetUnitLabelByIdPerformanceGetDrillId = record.getUnitLabelById(performanceGetDrillId);
      }
    }
    // batch finished
    if ((dirtyFlags & 0x7L) != 0) {
      // Strings left null because no record is bound are passed on as null text.
      TextViewBindingAdapter.setText(this.nameText, recordGetDrillNameByIdPerformanceGetDrillId);
      TextViewBindingAdapter.setText(this.resultText, recordFormatScoreByUnitDrillIdPerformanceGetDrillIdJavaLangDoublePerformanceGetBestResultGetNullUnboxJavaLangDouble);
      TextViewBindingAdapter.setText(this.unitText, recordGetUnitLabelByIdPerformanceGetDrillId);
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Record
      flag 1 (0x2L): Performance
      flag 2 (0x4L): null
    flag mapping end*/
  //end
}
