/*
 * Fills a list row from a PdfListBean.DatasBean. The first TextView shows entName, or leRepName
 * followed by a fixed suffix when entName is null. The second TextView gets busiType through the
 * app's MyDataBindingUtil adapter. setPdfBean and invalidateAll only set dirty bits and request a
 * rebind; executeBindings later takes those bits and writes both views. The constructor needs a
 * DataBindingComponent that supplies MyDataBindingUtil.
 */
package com.fentador.qcdzhapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.fentador.qcdzhapp.BR;
import com.fentador.qcdzhapp.utils.MyDataBindingUtil;

public class ItemPdfLayoutBindingImpl extends ItemPdfLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;

  /**
   * mapBindings puts the root LinearLayout and the two tagged TextViews into a three-slot array,
   * slots 0 to 2; there are no included layouts and no views found by ID.
   */
  public ItemPdfLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ItemPdfLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    // Fails at construction when no suitable DataBindingComponent was given, because
    // executeBindings calls getMyDataBindingUtil on it.
    ensureBindingComponentIsNotNull(MyDataBindingUtil.class);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    // Schedules the first bind and replaces the all-ones starting value of mDirtyFlags with 0x2.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 falls inside the 0x3 mask tested in executeBindings, so a full invalidation
        // rewrites both views even when the bean has not changed.
        mDirtyFlags = 0x2L;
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
    // Only the pdfBean id is accepted; any other id returns false so the caller knows this layout
    // does not declare that variable.
    if (BR.pdfBean == variableId) {
      setPdfBean((com.fentador.qcdzhapp.bean.PdfListBean.DatasBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPdfBean(@Nullable com.fentador.qcdzhapp.bean.PdfListBean.DatasBean PdfBean) {
    this.mPdfBean = PdfBean;
    synchronized(this) {
      // Bit 0x1 marks the bean as changed; the views are updated later in executeBindings, not
      // here.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.pdfBean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // The flags are copied and cleared under the lock, so a setPdfBean call made during
        // binding sets new bits and causes another pass rather than being lost.
        mDirtyFlags = 0;
    }
    java.lang.String pdfBeanLeRepName = null;
    com.fentador.qcdzhapp.bean.PdfListBean.DatasBean pdfBean = mPdfBean;
    java.lang.String pdfBeanEntName = null;
    java.lang.String pdfBeanBusiType = null;
    boolean pdfBeanEntNameNull = false;

    if ((dirtyFlags & 0x3L) != 0) {



                if (pdfBean != null) {
                    // read pdfBean.entName
                    pdfBeanEntName = pdfBean.getEntName();
                    // read pdfBean.busiType
                    pdfBeanBusiType = pdfBean.getBusiType();
                }


                // read pdfBean.entName == null
                pdfBeanEntNameNull = (pdfBeanEntName) == (null);
            if((dirtyFlags & 0x3L) != 0) {
                // Picks the text source for the first view; bit 0x8 tells the next block that
                // leRepName must be read and given the suffix.
                if(pdfBeanEntNameNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    }

    if ((dirtyFlags & 0x8L) != 0) {



                // A null bean also leaves entName null, so this block runs with leRepName null,
                // and Java string concatenation then yields "null" followed by the suffix.
                if (pdfBean != null) {
                    // read pdfBean.leRepName
                    pdfBeanLeRepName = pdfBean.getLeRepName();
                }


                // read (pdfBean.leRepName) + suffix
                pdfBeanLeRepName = (pdfBeanLeRepName) + ("\uff08\u65e0\u6838\u540d\u767b\u8bb0\u4f01\u4e1a\uff09");
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Example: entName "A" shows "A"; entName null with leRepName "B" shows "B" followed by
        // the suffix.
        TextViewBindingAdapter.setText(this.mboundView1, pdfBeanEntNameNull ? pdfBeanLeRepName : pdfBeanEntName);
        this.mBindingComponent.getMyDataBindingUtil().setbusiType(this.mboundView2, pdfBeanBusiType);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): pdfBean
      flag 1 (0x2L): null
      flag 2 (0x4L): pdfBean.entName == null ? pdfBean.leRepName + suffix : pdfBean.entName
      flag 3 (0x8L): pdfBean.entName == null ? pdfBean.leRepName + suffix : pdfBean.entName
    flag mapping end*/
}
