/*
 * Gives typed access to fragment_aqjc_person: an add button, a remark field, a scan image, and a
 * tab strip with its page container. Both inflate overloads create the tree and hand it to bind.
 * bind resolves the five children by id in order and returns a binding only when every one exists.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.zenmerio.jdwl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import cn.zenmerio.jdwl.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds fragment_aqjc_person: person tabs, add and scan, and a remark.
 */
public final class FragmentAqjcPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText etRemark;

  /**
   * An ImageView, not a button; any click handling is attached by the caller, since this binding
   * sets no listeners.
   */
  @NonNull
  public final ImageView ivScan;

  /**
   * tabLayout and viewPager are bound separately; linking them is left to the caller.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so bind, after checking every argument for null, is the only way to build one.
   */
  private FragmentAqjcPersonBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull EditText etRemark, @NonNull ImageView ivScan, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etRemark = etRemark;
    this.ivScan = ivScan;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the view bind received, cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static FragmentAqjcPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAqjcPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below does it instead and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_aqjc_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAqjcPersonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Order is btn_add, et_remark, iv_scan, tabLayout, viewPager. Example: if iv_scan and
    // viewPager are both missing, the third check breaks first, so only iv_scan appears in the
    // error.
    missingId: {
      id = R.id.btn_add;
      Button btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups pass, so a wrong root type fails
      // with a ClassCastException rather than the missing-view error.
      return new FragmentAqjcPersonBinding((LinearLayout) rootView, btnAdd, etRemark, ivScan,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
