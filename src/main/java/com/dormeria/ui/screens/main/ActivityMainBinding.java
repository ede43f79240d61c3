/*
 * Inflates the main activity's layout and looks up its two required child views, keeping them
 * beside the root in public fields. inflate builds the layout and passes it to bind. bind checks
 * the drawer content first and then the container, and fails on the first one absent.
 */
package com.dormeria.ui.screens.main;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.startup.LayoutIds;
import app.startup.ViewIds;

import com.dormeria.R;
import com.dormeria.ui.widgets.NavigationView;

/**
 * Binding of the main activity's layout: the drawer, its content and the workflow container.
 */
public final class ActivityMainBinding implements ViewBinding {
  private final DrawerLayout rootView;

  public final DrawerLayout drawerLayout;

  public final NavigationView drawerContent;

  public final FrameLayout container;

  private ActivityMainBinding(DrawerLayout rootView, NavigationView drawerContent,
      FrameLayout container) {
    this.rootView = rootView;
    // drawerLayout is the root itself, so both fields refer to one view.
    this.drawerLayout = rootView;
    this.drawerContent = drawerContent;
    this.container = container;
  }

  @Override
  public DrawerLayout getRoot() {
    return rootView;
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    // There is no parent and no attaching, so the caller must set the root as the content view
    // itself.
    View root = inflater.inflate(LayoutIds.activityMain, null, false);
    return bind(root);
  }

  public static ActivityMainBinding bind(View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to a single error path, with id still
    // holding the missing view's ID.
    missingId: {
      id = R.id.drawer_content;
      NavigationView drawerContent = ViewBindings.findChildViewById(rootView, id);
      if (drawerContent == null) {
        break missingId;
      }

      id = ViewIds.viewIdLowerN1;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The root is cast to DrawerLayout, so a layout with any other root type throws
      // ClassCastException here.
      return new ActivityMainBinding((DrawerLayout) rootView, drawerContent, container);
    }
    // The message names the missing view by its full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
