/*
 * Holds typed references for dialog_update: a LinearLayout root with yes and no Buttons, an
 * ImageView, a content TextView, and current and latest version TextViews. inflate builds the
 * layout and hands the root to bind. bind resolves the six ids in the order btn_no, btn_yes,
 * iv_line, tv_content, tv_version_current, tv_version_latest. The first one not found aborts with
 * a NullPointerException carrying its resource name. Nothing here fills in text or sets listeners.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Binds dialog_update: current and latest version, notes and two buttons.
 */
public final class DialogUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvVersionCurrent;

  @NonNull
  public final TextView tvVersionLatest;

  /**
   * Six views plus the root, all non-null because only bind calls this, after every lookup.
   */
  private DialogUpdateBinding(@NonNull LinearLayout rootView, @NonNull Button btnNo,
      @NonNull Button btnYes, @NonNull ImageView ivLine, @NonNull TextView tvContent,
      @NonNull TextView tvVersionCurrent, @NonNull TextView tvVersionLatest) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.ivLine = ivLine;
    this.tvContent = tvContent;
    this.tvVersionCurrent = tvVersionCurrent;
    this.tvVersionLatest = tvVersionLatest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root's layout_ attributes get no parent params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so the call returns the dialog's root view; it is added to
    // parent below when asked.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.btn_no;
      // Lookups search below rootView, so each id may be nested inside inner containers.
      Button btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      Button btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.iv_line;
      // ivLine is required like the rest; removing it from the layout makes bind throw.
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_version_current;
      TextView tvVersionCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionCurrent == null) {
        break missingId;
      }

      id = R.id.tv_version_latest;
      TextView tvVersionLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionLatest == null) {
        break missingId;
      }

      return new DialogUpdateBinding((LinearLayout) rootView, btnNo, btnYes, ivLine, tvContent,
          tvVersionCurrent, tvVersionLatest);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
