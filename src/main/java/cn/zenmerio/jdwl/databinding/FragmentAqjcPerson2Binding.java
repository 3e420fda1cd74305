/*
 * Gives typed access to fragment_aqjc_person2: three buttons, a search field, two lists, a total
 * label and a swipe-to-refresh wrapper. Instances come only from bind, which both inflate
 * overloads call after creating the tree. bind looks up the eight children in a fixed order and
 * constructs the binding when all are found. Otherwise it throws, naming the first id it could not
 * find.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.zenmerio.jdwl.R;

/**
 * Binds fragment_aqjc_person2: checked persons, and the searchable staff list.
 */
public final class FragmentAqjcPerson2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnAdd, btnSgz and btnYjm are bound only as views; this class attaches no listeners, so click
   * behavior comes from whoever holds the binding.
   */
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final Button btnSgz;

  @NonNull
  public final Button btnYjm;

  @NonNull
  public final EditText etSearch;

  /**
   * rvChecked and rvPerson are two independent RecyclerView fields; neither gets an adapter or
   * layout manager here, so the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvChecked;

  @NonNull
  public final RecyclerView rvPerson;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Plain text view found by tv_total; its content is set by callers, not by this binding.
   */
  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so every instance has passed all eight null checks in bind before its fields are set.
   */
  private FragmentAqjcPerson2Binding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull Button btnSgz, @NonNull Button btnYjm, @NonNull EditText etSearch,
      @NonNull RecyclerView rvChecked, @NonNull RecyclerView rvPerson,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnSgz = btnSgz;
    this.btnYjm = btnYjm;
    this.etSearch = etSearch;
    this.rvChecked = rvChecked;
    this.rvPerson = rvPerson;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view passed to bind, after its cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAqjcPerson2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAqjcPerson2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent for layout parameters; attaching happens in the branch
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aqjc_person2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAqjcPerson2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Eight lookups run in order: btn_add, btn_sgz, btn_yjm, et_search, rv_checked, rv_person,
    // swipeRefreshLayout, tv_total. Example: if rv_checked is absent, the fifth check breaks with
    // id equal to R.id.rv_checked, so rv_person and later views are never searched.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_sgz;
      Button btnSgz = ViewBindings.findChildViewById(rootView, id);
      if (btnSgz == null) {
        break missingId;
      }

      id = R.id.btn_yjm;
      Button btnYjm = ViewBindings.findChildViewById(rootView, id);
      if (btnYjm == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rv_checked;
      RecyclerView rvChecked = ViewBindings.findChildViewById(rootView, id);
      if (rvChecked == null) {
        break missingId;
      }

      id = R.id.rv_person;
      RecyclerView rvPerson = ViewBindings.findChildViewById(rootView, id);
      if (rvPerson == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; a root that is not a LinearLayout then fails
      // with a ClassCastException rather than the missing-view error.
      return new FragmentAqjcPerson2Binding((LinearLayout) rootView, btnAdd, btnSgz, btnYjm,
          etSearch, rvChecked, rvPerson, swipeRefreshLayout, tvTotal);
    }
    // Turns the id of the first missing view into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
