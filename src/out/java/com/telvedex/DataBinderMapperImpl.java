/*
 * Maps a layout resource id and its root view's tag to the generated binding class for that
 * layout. A static table turns the layout id into a small local key, where zero means the layout
 * is not handled here and null is returned. For handled layouts, the root view's tag must equal
 * the expected tag string or an exception is thrown. collectDependencies adds the base adapters
 * mapper as a further mapper.
 */
package com.telvedex;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys start at 1 because SparseIntArray.get returns 0 for absent ids; for example,
   * item_split_tunnel_app yields 2, and any unlisted layout yields 0.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

  static {
    LAYOUT_IDS.put(R.layout.activity_split_tunnel, 1);
    LAYOUT_IDS.put(R.layout.item_split_tunnel_app, 2);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  1: {
            if("layout/activity_split_tunnel_0".equals(tag)) {
              return new com.telvedex.databinding.ActivityAlreTiaBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for activity_split_tunnel is invalid. Received: " + tag);
          }
          case  2: {
            if("layout/item_split_tunnel_app_0".equals(tag)) {
              return new com.telvedex.databinding.ItemAlreTiaAppBinding(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for item_split_tunnel_app is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Returns null in every case, after requiring a tag on the first view when the layout is
    // listed.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
