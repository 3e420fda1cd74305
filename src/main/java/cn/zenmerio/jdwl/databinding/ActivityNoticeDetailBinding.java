/*
 * Binds the views of the activity_notice_detail layout to typed fields, so callers need not look
 * them up themselves. Both inflate overloads build the view tree and end in bind, and a caller may
 * also pass an already inflated root straight to bind. bind looks up every required child by
 * resource id in a fixed order. If any lookup fails, it throws a NullPointerException naming the
 * first id it could not find, so a returned binding never holds a null view. The layout root must
 * be a LinearLayout, because bind casts it to one.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.base.databinding.IncludeToolbarBinding;
import cn.zenmerio.jdwl.R;

/**
 * Every field is final and is set once by the private constructor, so instances come only from the
 * static factories below.
 */
public final class ActivityNoticeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReceive;

  @NonNull
  public final EditText etSuggestion;

  /**
   * Holds the included toolbar's own binding rather than a raw view, so the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvImportance;

  @NonNull
  public final TextView tvPublishDate;

  @NonNull
  public final TextView tvPublishGroup;

  @NonNull
  public final TextView tvPublishPerson;

  @NonNull
  public final TextView tvPublishUnit;

  @NonNull
  public final TextView tvReceivePerson;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txKey;

  @NonNull
  public final LinearLayout viewReceive;

  private ActivityNoticeDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnReceive,
      @NonNull EditText etSuggestion, @NonNull IncludeToolbarBinding includeToolbar,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvContent,
      @NonNull TextView tvImportance, @NonNull TextView tvPublishDate,
      @NonNull TextView tvPublishGroup, @NonNull TextView tvPublishPerson,
      @NonNull TextView tvPublishUnit, @NonNull TextView tvReceivePerson,
      @NonNull TextView tvTitle, @NonNull TextView txKey, @NonNull LinearLayout viewReceive) {
    this.rootView = rootView;
    this.btnReceive = btnReceive;
    this.etSuggestion = etSuggestion;
    this.includeToolbar = includeToolbar;
    this.recyclerView = recyclerView;
    this.tvContent = tvContent;
    this.tvImportance = tvImportance;
    this.tvPublishDate = tvPublishDate;
    this.tvPublishGroup = tvPublishGroup;
    this.tvPublishPerson = tvPublishPerson;
    this.tvPublishUnit = tvPublishUnit;
    this.tvReceivePerson = tvReceivePerson;
    this.tvTitle = tvTitle;
    this.txKey = txKey;
    this.viewReceive = viewReceive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoticeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root. attachToRoot is false,
    // so the call returns the layout's own root, which is what bind needs, and any attachment
    // happens in the separate step below.
    View root = inflater.inflate(R.layout.activity_notice_detail, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoticeDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so after a break this still holds the id of
    // the view that was not found.
    int id;
    // A failed lookup breaks out of this labelled block, skips the return and lands on the throw.
    // The first failure wins: if btn_receive is found but et_suggestion is not, id stays
    // R.id.et_suggestion and that name is reported.
    missingId: {
      id = R.id.btn_receive;
      Button btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.et_suggestion;
      EditText etSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (etSuggestion == null) {
        break missingId;
      }

      id = R.id.include_toolbar;
      // The include is first found as a plain View and only then wrapped by
      // IncludeToolbarBinding.bind. A null result breaks out before bind is ever called.
      View includeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeToolbar == null) {
        break missingId;
      }
      IncludeToolbarBinding binding_includeToolbar = IncludeToolbarBinding.bind(includeToolbar);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_importance;
      TextView tvImportance = ViewBindings.findChildViewById(rootView, id);
      if (tvImportance == null) {
        break missingId;
      }

      id = R.id.tv_publish_date;
      TextView tvPublishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishDate == null) {
        break missingId;
      }

      id = R.id.tv_publish_group;
      TextView tvPublishGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishGroup == null) {
        break missingId;
      }

      id = R.id.tv_publish_person;
      TextView tvPublishPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishPerson == null) {
        break missingId;
      }

      id = R.id.tv_publish_unit;
      TextView tvPublishUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishUnit == null) {
        break missingId;
      }

      id = R.id.tv_receive_person;
      TextView tvReceivePerson = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivePerson == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tx_key;
      TextView txKey = ViewBindings.findChildViewById(rootView, id);
      if (txKey == null) {
        break missingId;
      }

      id = R.id.view_receive;
      LinearLayout viewReceive = ViewBindings.findChildViewById(rootView, id);
      if (viewReceive == null) {
        break missingId;
      }

      // This line is reached only after every lookup succeeded. The cast throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ActivityNoticeDetailBinding((LinearLayout) rootView, btnReceive, etSuggestion,
          binding_includeToolbar, recyclerView, tvContent, tvImportance, tvPublishDate,
          tvPublishGroup, tvPublishPerson, tvPublishUnit, tvReceivePerson, tvTitle, txKey,
          viewReceive);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like id/tv_title instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
