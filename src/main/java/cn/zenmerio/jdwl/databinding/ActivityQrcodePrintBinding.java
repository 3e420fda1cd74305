/*
 * Holds typed references to the activity_qrcode_print layout: five buttons, an included toolbar,
 * an ImageView, a RecyclerView and two TextViews, under a LinearLayout root. Callers get an
 * instance by inflating the layout or by passing an inflated root to bind. bind resolves all ten
 * children by id in declaration order and builds the holder only if every one exists; otherwise it
 * throws a NullPointerException naming the first id that is absent.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

public final class ActivityQrcodePrintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCheckState;

  @NonNull
  public final Button btnConn;

  @NonNull
  public final Button btnPrintLabel;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnStopLink;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvHintPrint;

  /**
   * Private, so bind is the only place that builds an instance, and it passes only views it has
   * already checked for null.
   */
  private ActivityQrcodePrintBinding(@NonNull LinearLayout rootView, @NonNull Button btnCheckState,
      @NonNull Button btnConn, @NonNull Button btnPrintLabel, @NonNull Button btnScan,
      @NonNull Button btnStopLink, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull ImageView ivLabel, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvConnectState, @NonNull TextView tvHintPrint) {
    this.rootView = rootView;
    this.btnCheckState = btnCheckState;
    this.btnConn = btnConn;
    this.btnPrintLabel = btnPrintLabel;
    this.btnScan = btnScan;
    this.btnStopLink = btnStopLink;
    this.includeToolbar = includeToolbar;
    this.ivLabel = ivLabel;
    this.recyclerView = recyclerView;
    this.tvConnectState = tvConnectState;
    this.tvHintPrint = tvHintPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodePrintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodePrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached; attaching is done by hand only when asked, and that path
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_qrcode_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodePrintBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Each step stores the id before the search, so a break leaves id on the view that failed. For
    // example, if the first four buttons are found but btn_stop_link is not, id is
    // R.id.btn_stop_link and the later six lookups never run.
    missingId: {
      id = R.id.btn_check_state;
      // findChildViewById is generic and returns whatever type is assigned to, so a view with this
      // id that is not a Button fails with a ClassCastException here rather than with the
      // missing-view exception.
      Button btnCheckState = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckState == null) {
        break missingId;
      }

      id = R.id.btn_conn;
      Button btnConn = ViewBindings.findChildViewById(rootView, id);
      if (btnConn == null) {
        break missingId;
      }

      id = R.id.btn_print_label;
      Button btnPrintLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnPrintLabel == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_stop_link;
      Button btnStopLink = ViewBindings.findChildViewById(rootView, id);
      if (btnStopLink == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      // The include's root is found like any child and then handed to its own binding, which
      // resolves the toolbar's inner views.
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_connect_state;
      TextView tvConnectState = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectState == null) {
        break missingId;
      }

      id = R.id.tv_hint_print;
      TextView tvHintPrint = ViewBindings.findChildViewById(rootView, id);
      if (tvHintPrint == null) {
        break missingId;
      }

      // The cast to LinearLayout comes only after all ten lookups, so a root of the wrong type
      // surfaces as a ClassCastException only when every child was found.
      return new ActivityQrcodePrintBinding((LinearLayout) rootView, btnCheckState, btnConn,
          btnPrintLabel, btnScan, btnStopLink, binding_includeToolbar, ivLabel, recyclerView,
          tvConnectState, tvHintPrint);
    }
    // The id is turned into its resource name only on the failure path, so a successful bind never
    // touches Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
