/*
 * Binds the company fragment's seven annotated view fields to the views found by id under the
 * given root, and nulls them on unbind. Each lookup throws if the id is missing or the view is of
 * another type, so the layout's ids and widget types must match the fields. After unbind the
 * fragment's view fields are null, and its hideLoading checks swipeRefreshLayout for null before
 * using it.
 */
package cn.bradelin.gzdeliverylogistics.modules.jurisdiction;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

import com.kennyc.view.MultiStateView;

public class JurisdictionCompanyFragment_ViewBinding implements Unbinder {
  private JurisdictionCompanyFragment target;

  @UiThread
  public JurisdictionCompanyFragment_ViewBinding(JurisdictionCompanyFragment target, View source) {
    this.target = target;

    target.txSelect = Utils.findRequiredViewAsType(source, R.id.tx_select, "field 'txSelect'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.txSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'txSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JurisdictionCompanyFragment target = this.target;
    // A second unbind throws, so each binding is released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txSelect = null;
    target.ivSelect = null;
    target.ivSearch = null;
    target.txSearch = null;
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.multiStateView = null;
  }
}
