/*
 * Binds the screen shown after practices are done. It colors a GradientTextView from two color
 * resources and wires the done button to the close listener of the bound PracticesDoneView. Views
 * are found both by binding tag and by id through sViewsWithIds, and the constructor passes four
 * of them to the superclass. Only the invalidate bit 0x2 drives executeBindings, so setting a new
 * PracticesDoneView changes no view. It still takes effect because the click handler reads
 * mPractices when the click happens.
 */
package app.play.playform.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.play.playform.R;
import app.play.playform.features.practice.practiceDone.PracticesDoneView;
import app.play.playform.ui.click.ClickListener;
import app.play.playform.views.GradientTextView;

public class PracticesDoneBinding2 extends PracticesDoneBinding implements ClickListener.ClickHandler {

  /**
   * Maps view ids to slots in the array returned by mapBindings, for views found by id rather than
   * by tag: celebration goes to slot 3, divider20 to 4 and textView7 to 5.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.celebration, 3);
    sViewsWithIds.put(R.id.divider20, 4);
    sViewsWithIds.put(R.id.textView7, 5);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Button doneButton;

  @Nullable
  public final View.OnClickListener doneClickListener;

  public PracticesDoneBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array has six slots in all. Slots 0 to 2 hold tagged views (root layout, gradient text,
    // button) and slots 3 to 5 come from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private PracticesDoneBinding2(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0, (FrameLayout) bindings[3]
        , (GradientTextView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    this.gradientTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.doneButton = (Button) bindings[2];
    this.doneButton.setTag(null);
    setRootTag(root);
    // listeners
    doneClickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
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
    if (24 == variableId) {
      setPractices((PracticesDoneView) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPractices(@Nullable PracticesDoneView Practices) {
    this.mPractices = Practices;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(24);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int javaLangObjectRcolorColorEndColorAndroidColorParseColor20819B = 0;
    int javaLangObjectRcolorColorStartColorAndroidColorParseColor20819C = 0;
    int javaLangObjectRcolorColorEndColor = 0;
    int javaLangObjectRcolorColorStartColor = 0;

    // The two colors are read only on a full rebind. Bit 0x1 from setPractices alone does not
    // enter this block.
    if ((dirtyFlags & 0x2L) != 0) {


      // read @color/color_gradient_end
      javaLangObjectRcolorColorEndColorAndroidColorParseColor20819B = ViewDataBinding.getColorFromResource(gradientTextView, R.color.color_gradient_end);
      javaLangObjectRcolorColorEndColor = javaLangObjectRcolorColorEndColorAndroidColorParseColor20819B;
      // read @color/color_gradient_start
      javaLangObjectRcolorColorStartColorAndroidColorParseColor20819C = ViewDataBinding.getColorFromResource(gradientTextView, R.color.color_gradient_start);
      javaLangObjectRcolorColorStartColor = javaLangObjectRcolorColorStartColorAndroidColorParseColor20819C;
    }
    // batch finished
    if ((dirtyFlags & 0x2L) != 0) {
      GradientTextView.bindEndColor(this.gradientTextView, javaLangObjectRcolorColorEndColor);
      GradientTextView.bindStartColor(this.gradientTextView, javaLangObjectRcolorColorStartColor);
      // The listener is built once in the constructor and attached only here, so the button has no
      // listener until the first pass after invalidateAll.
      this.doneButton.setOnClickListener(doneClickListener);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
    // Read when the click arrives, so the latest PracticesDoneView is used even though
    // setPractices caused no view update. A null one, or one without a close listener, makes the
    // click do nothing.
    PracticesDoneView Praitces = mPractices;
    // localize variables for thread safety
    // Praitces != null
    boolean praitcesJavaLangObjectNull = false;
    // Praitces.onCloseClickListener
    View.OnClickListener praitcesOnCloseClickListener = null;

    praitcesJavaLangObjectNull = (Praitces) != (null);
    if (praitcesJavaLangObjectNull) {


      praitcesOnCloseClickListener = Praitces.getOnCloseClickListener();
      if (praitcesOnCloseClickListener != null) {


        // The listener receives the PracticesDoneView itself, not callbackArg_0, which is the
        // button that was clicked.
        praitcesOnCloseClickListener.onClick(Praitces);
      }
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Praitces
      flag 1 (0x2L): null
    flag mapping end*/
  //end
}
