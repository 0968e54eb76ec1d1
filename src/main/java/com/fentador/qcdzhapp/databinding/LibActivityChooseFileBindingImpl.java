/*
 * Binds the lib_activity_choose_file layout, which declares no variables and no binding
 * expressions. The constructor maps six views found by ID into slots 1 to 6, with the root in slot
 * 0, and passes them to the superclass's public fields. Dirty-flag handling is kept only so that
 * hasPendingBindings reports a pending first bind; executeBindings just clears the flags.
 */
package com.fentador.qcdzhapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fentador.qcdzhapp.R;

public class LibActivityChooseFileBindingImpl extends LibActivityChooseFileBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Each resource ID maps to its slot in the bindings array, which is why mapBindings below is
    // given seven slots, 0 to 6.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ctb_title, 1);
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tab_layout, 3);
    sViewsWithIds.put(R.id.vp_choose_file, 4);
    sViewsWithIds.put(R.id.id_choose_size, 5);
    sViewsWithIds.put(R.id.tv_send, 6);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public LibActivityChooseFileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LibActivityChooseFileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the superclass's parameter order, not slot order: ctbTitle 1,
    // idChooseSize 5, tabLayout 3, tvName 2, tvSend 6, vpChooseFile 4.
    super(bindingComponent, root, 0
        , (com.fentador.qcdzhapp.utils.filechooseutil.widget.CustomTitleBar) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.tabs.TabLayout) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the single flag bit so the first executeBindings call has something to clear.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Returns true for any id without storing the value, since the layout has no variables.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because no observable fields are tracked; the local field count passed to the
    // superclass is 0.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, binding consists only of clearing the flags, after
        // which hasPendingBindings returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
