/*
 * Connects LogisticsDetailActivity's view fields to the views in its layout, and later disconnects
 * them. The constructor looks up each id under a root view and assigns the matching field, and
 * unbind sets the same fields back to null. Both lists must match the activity's @BindView fields,
 * so a view added there needs a line in each place here. The binding can be cleared only once.
 */
package cn.bradelin.gzdeliverylogistics.modules.realnamecollect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bradelin.gzdeliverylogistics.R;

public class LogisticsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the binding as cleared.
   */
  private LogisticsDetailActivity target;

  /**
   * Uses the window's decor view as the root, so the lookups search the whole window content.
   */
  @UiThread
  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogisticsDetailActivity_ViewBinding(LogisticsDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent under source or
    // the view has another type, and the quoted field text goes into that message. A layout change
    // therefore fails here rather than later as a null field.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.txAddressStart = Utils.findRequiredViewAsType(source, R.id.tx_address_start, "field 'txAddressStart'", TextView.class);
    target.txAddressTarget = Utils.findRequiredViewAsType(source, R.id.tx_address_target, "field 'txAddressTarget'", TextView.class);
    target.txBrand = Utils.findRequiredViewAsType(source, R.id.tx_brand, "field 'txBrand'", TextView.class);
    // The logistics number and most detail fields are looked up as EditText, while the title,
    // addresses, brand and sender ID type are TextView, so the layout must use matching view
    // types.
    target.txLogisticsNo = Utils.findRequiredViewAsType(source, R.id.tx_logistics_no, "field 'txLogisticsNo'", EditText.class);
    target.txGoodsName = Utils.findRequiredViewAsType(source, R.id.tx_goods_name, "field 'txGoodsName'", EditText.class);
    target.txGoodsCount = Utils.findRequiredViewAsType(source, R.id.tx_goods_count, "field 'txGoodsCount'", EditText.class);
    target.txGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tx_goods_weight, "field 'txGoodsWeight'", EditText.class);
    target.txSendPerson = Utils.findRequiredViewAsType(source, R.id.tx_send_person, "field 'txSendPerson'", EditText.class);
    target.txSendPersonIdcType = Utils.findRequiredViewAsType(source, R.id.tx_send_person_idc_type, "field 'txSendPersonIdcType'", TextView.class);
    target.txSendPersonIdc = Utils.findRequiredViewAsType(source, R.id.tx_send_person_idc, "field 'txSendPersonIdc'", EditText.class);
    target.txSendAddress = Utils.findRequiredViewAsType(source, R.id.tx_send_address, "field 'txSendAddress'", EditText.class);
    target.txSendPersonPhone = Utils.findRequiredViewAsType(source, R.id.tx_send_person_phone, "field 'txSendPersonPhone'", EditText.class);
    target.txReceivePerson = Utils.findRequiredViewAsType(source, R.id.tx_receive_person, "field 'txReceivePerson'", EditText.class);
    target.txReceivePersonIdc = Utils.findRequiredViewAsType(source, R.id.tx_receive_person_idc, "field 'txReceivePersonIdc'", EditText.class);
    target.txReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tx_receive_address, "field 'txReceiveAddress'", EditText.class);
    target.txReceivePersonPhone = Utils.findRequiredViewAsType(source, R.id.tx_receive_person_phone, "field 'txReceivePersonPhone'", EditText.class);
    target.txRemark = Utils.findRequiredViewAsType(source, R.id.tx_remark, "field 'txRemark'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LogisticsDetailActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target here is what makes the check above fire on a repeat call.
    this.target = null;

    // Nulling each field releases the activity's references to the layout's views. After this, any
    // code in the activity that touches these fields, such as a late setDetailData, gets a
    // NullPointerException.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.txAddressStart = null;
    target.txAddressTarget = null;
    target.txBrand = null;
    target.txLogisticsNo = null;
    target.txGoodsName = null;
    target.txGoodsCount = null;
    target.txGoodsWeight = null;
    target.txSendPerson = null;
    target.txSendPersonIdcType = null;
    target.txSendPersonIdc = null;
    target.txSendAddress = null;
    target.txSendPersonPhone = null;
    target.txReceivePerson = null;
    target.txReceivePersonIdc = null;
    target.txReceiveAddress = null;
    target.txReceivePersonPhone = null;
    target.txRemark = null;
  }
}
