/*
 * Converts a layout resource id into a data-binding object for the three layouts the app binds
 * with data binding, and converts a root tag back into a layout id. getDataBinder maps the
 * resource id to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's
 * tag, then builds the matching Impl. getLayoutId goes the other way through InnerLayoutIdLookup.
 * Both tables and the tag literals in getDataBinder must name the same layouts, or one direction
 * will fail.
 */
package com.fenlato.porteruser;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenlato.porteruser.databinding.FragmentPaymentMethodBindingImpl;
import com.fenlato.porteruser.databinding.OrdercheckPopupBindingImpl;
import com.fenlato.porteruser.databinding.PopupOrdercancelBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's data-binding layouts to their binding classes. A layout's root must carry the tag
 * "layout/<name>_0"; the tag picks the Impl class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so the
   * check on 0 below means the layout is not one of these three.
   */
  private static final int LAYOUT_FRAGMENTPAYMENTMETHOD = 1;

  private static final int LAYOUT_ORDERCHECKPOPUP = 2;

  private static final int LAYOUT_POPUPORDERCANCEL = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlato.porteruser.R.layout.fragment_payment_method, LAYOUT_FRAGMENTPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlato.porteruser.R.layout.ordercheck_popup, LAYOUT_ORDERCHECKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fenlato.porteruser.R.layout.popup_ordercancel, LAYOUT_POPUPORDERCANCEL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layout id not in the table, get yields 0, and the method skips straight to returning
    // null, meaning this mapper has no binding for that layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // A known layout must have a tagged root; an untagged root fails here before any Impl is
      // built.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_FRAGMENTPAYMENTMETHOD: {
          // The literal is the receiver, so a tag that is not a String, or that names another
          // layout, fails the equals check and reaches the throw instead of a cast error.
          if ("layout/fragment_payment_method_0".equals(tag)) {
            return new FragmentPaymentMethodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_method is invalid. Received: " + tag);
        }
        case LAYOUT_ORDERCHECKPOPUP: {
          if ("layout/ordercheck_popup_0".equals(tag)) {
            return new OrdercheckPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ordercheck_popup is invalid. Received: " + tag);
        }
        case LAYOUT_POPUPORDERCANCEL: {
          if ("layout/popup_ordercancel_0".equals(tag)) {
            return new PopupOrdercancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_ordercancel is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For a known layout this checks only that views[0] carries a tag; every path then returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Only merge-rooted layouts bind several root views; the app has none.
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null tag or a tag not in the table both give 0, the same "no layout" value that the lookup
   * above treats as missing.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
    return layoutId == null ? 0 : layoutId;
  }

  /**
   * Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // No library mappers: the binding-adapters library is not on the classpath.
    return new ArrayList<DataBinderMapper>(0);
  }

  /**
   * As a nested static class, this table is filled on first access rather than when the outer
   * class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_payment_method_0", com.fenlato.porteruser.R.layout.fragment_payment_method);
      sKeys.put("layout/ordercheck_popup_0", com.fenlato.porteruser.R.layout.ordercheck_popup);
      sKeys.put("layout/popup_ordercancel_0", com.fenlato.porteruser.R.layout.popup_ordercancel);
    }
  }
}
