/*
 * Finds the search field, cancel label and result list of a MapSearchActivity by id and type and
 * assigns them to its fields, then sets them back to null in unbind(). A missing or wrongly typed
 * view fails when the binding is built, and unbind() may run only once.
 */
package cn.bradelin.gzdeliverylogistics.map;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class MapSearchActivity_ViewBinding implements Unbinder {
  private MapSearchActivity target;

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target) {
    // The decor view is the root, so the activity's content must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MapSearchActivity_ViewBinding(MapSearchActivity target, View source) {
    this.target = target;

    target.mTxSearch = Utils.findRequiredViewAsType(source, R.id.tx_search, "field 'mTxSearch'", EditText.class);
    target.mTxCancel = Utils.findRequiredViewAsType(source, R.id.tx_cancel, "field 'mTxCancel'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapSearchActivity target = this.target;
    // Guards against a repeated unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxSearch = null;
    target.mTxCancel = null;
    target.mRecyclerView = null;
  }
}
