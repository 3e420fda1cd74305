/*
 * Connects each @BindView field of NoticeDetailActivity2 to its view and later clears them. The
 * one-argument constructor searches the activity's window decor view, and the two-argument one
 * looks each id up under the given root and assigns the field directly, which needs those fields
 * to be non-private in the activity. unbind may run only once and drops every view reference.
 */
package cn.bradelin.gzdeliverylogistics.modules.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class NoticeDetailActivity2_ViewBinding implements Unbinder {
  private NoticeDetailActivity2 target;

  @UiThread
  public NoticeDetailActivity2_ViewBinding(NoticeDetailActivity2 target) {
    // Uses the whole window's decor view as the root for all lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeDetailActivity2_ViewBinding(NoticeDetailActivity2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found under source or the view has another
    // type; the quoted field name is used in that failure message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvPublishUnit = Utils.findRequiredViewAsType(source, R.id.tv_publish_unit, "field 'tvPublishUnit'", TextView.class);
    target.tvPublishPerson = Utils.findRequiredViewAsType(source, R.id.tv_publish_person, "field 'tvPublishPerson'", TextView.class);
    target.tvPublishDate = Utils.findRequiredViewAsType(source, R.id.tv_publish_date, "field 'tvPublishDate'", TextView.class);
    target.tvImportance = Utils.findRequiredViewAsType(source, R.id.tv_importance, "field 'tvImportance'", TextView.class);
    target.tvPublishGroup = Utils.findRequiredViewAsType(source, R.id.tv_publish_group, "field 'tvPublishGroup'", TextView.class);
    target.tvReceivePerson = Utils.findRequiredViewAsType(source, R.id.tv_receive_person, "field 'tvReceivePerson'", TextView.class);
    target.txKey = Utils.findRequiredViewAsType(source, R.id.tx_key, "field 'txKey'", TextView.class);
    target.etSuggestion = Utils.findRequiredViewAsType(source, R.id.et_suggestion, "field 'etSuggestion'", EditText.class);
    target.btnReceive = Utils.findRequiredViewAsType(source, R.id.btn_receive, "field 'btnReceive'", Button.class);
    target.viewReceive = Utils.findRequiredViewAsType(source, R.id.view_receive, "field 'viewReceive'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeDetailActivity2 target = this.target;
    // target is cleared before the fields, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to these views after unbinding.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.recyclerView = null;
    target.tvPublishUnit = null;
    target.tvPublishPerson = null;
    target.tvPublishDate = null;
    target.tvImportance = null;
    target.tvPublishGroup = null;
    target.tvReceivePerson = null;
    target.txKey = null;
    target.etSuggestion = null;
    target.btnReceive = null;
    target.viewReceive = null;
  }
}
