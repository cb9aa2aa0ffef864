/*
 * Wraps the inflated main layout so callers get typed references to the list, the refresh
 * container and the text view without repeated lookups. inflate builds the view tree and passes it
 * to bind, which resolves each child by ID and fails fast if one is absent.
 */
package com.lantavik.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.lantavik.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview1;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView textview1;

  private ActivityMainBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerview1, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TextView textview1) {
    this.rootView = rootView;
    this.recyclerview1 = recyclerview1;
    this.refreshLayout = refreshLayout;
    this.textview1 = textview1;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so attaching happens only through the explicit addView below,
    // when requested.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Tracks the first required view that could not be found
    int id;
    // Each failed lookup breaks out with id still holding the ID just searched, so the code after
    // the block can name the missing view; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.recyclerview1;
      RecyclerView recyclerview1 = rootView.findViewById(id);
      if (recyclerview1 == null) {
        break missingId;
      }

      // The root itself is the refresh layout, so it is cast rather than looked up.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.textview1;
      TextView textview1 = rootView.findViewById(id);
      if (textview1 == null) {
        break missingId;
      }

      return new ActivityMainBinding((SwipeRefreshLayout) rootView, recyclerview1, refreshLayout,
          textview1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
