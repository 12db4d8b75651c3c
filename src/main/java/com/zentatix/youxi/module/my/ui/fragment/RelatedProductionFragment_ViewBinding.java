/*
 * Finds the refresh layout and RecyclerView in the inflated view and assigns them to the
 * fragment's fields, throwing if either is missing or of the wrong type.
 */
package com.zentatix.youxi.module.my.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zentatix.youxi.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RelatedProductionFragment_ViewBinding<T extends RelatedProductionFragment> implements Unbinder {
   protected T target;

   @UiThread
   public RelatedProductionFragment_ViewBinding(T target, View source) {
       this.target = target;

       target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_view, "field 'mRefreshLayout'", SmartRefreshLayout.class);
       target.mProductionRv = Utils.findRequiredViewAsType(source, R.id.production_rv, "field 'mProductionRv'", RecyclerView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
       T target = this.target;
       // unbind may run only once; it clears both fields and the target so the views are not held
       // after teardown.
       if (target == null) throw new IllegalStateException("Bindings already cleared.");

       target.mRefreshLayout = null;
       target.mProductionRv = null;

       this.target = null;
   }
}
