/*
 * Maps five layout resources to their generated binding classes and builds a binding for a root
 * view. b looks the layout up in layoutIds and checks that the root carries the tag string
 * expected for that layout. For the four layouts other than language selection, it then collects
 * the layout's views into an array and constructs the binding from chosen slots. It next moves the
 * binding from the root's plain tag to the dataBinding keyed tag, sets its dirty flags and calls
 * A. c handles arrays of views, and a names one further mapper.
 */
package com.mineto.wallpaper;

import app.databinding.ActivityAboutUsBinding;
import app.databinding.ActivityLanguageSelectionBinding;
import app.databinding.ActivityPromoCodeBinding;
import app.databinding.ItemLanguageBinding;
import databinding.ActivityRegionBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The values 1 to 5 are internal case keys used by the switch in b; they are not resource ids.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(4);

  static {
    layoutIds.put(R.layout.activity_about_us, 1);
    layoutIds.put(R.layout.activity_language_selection, 2);
    layoutIds.put(R.layout.activity_promo_code, 3);
    // Key 4 belongs to item_languge, and the tag string checked in b uses the same spelling.
    layoutIds.put(R.layout.item_languge, 4);
    layoutIds.put(R.layout.activity_region, 5);
  }

  /**
   * Returns a new one-element list holding the base-adapters mapper from the data binding library.
   */
  @Override
  public final List<DataBinderMapper> a() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding b(View view, int layoutId) {
    // SparseIntArray returns 0 for a key it lacks, and every case key is at least 1. An unmapped
    // layout therefore skips the switch and gets null: a sixth layout's id yields 0, fails the > 0
    // test and reaches the final return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Tags are checked only for mapped layouts. A missing tag raises a RuntimeException, and a
      // tag that differs from the expected string raises an IllegalArgumentException naming the
      // tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/activity_about_us_0".equals(tag)) {
            // collect the layout's views into the bindings array
            Object[] bindings = new Object[10];
            ViewDataBinding.z(view, bindings, ActivityAboutUsBinding.viewsWithIds, true);
            // The array must be larger than every slot read from it; here slot 4 is read from an
            // array of 10.
            ActivityAboutUsBinding binding = new ActivityAboutUsBinding(view, (View) bindings[4]);
            // -1 sets every flag bit while the binding is wired, and it is narrowed to the single
            // bit 1 under the lock once the view holds the binding.
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            // The root's plain tag was cleared just above, after the tag check had used it. The
            // binding goes under the separate R.id.dataBinding key, so getTag with that key on
            // this view returns it.
            view.setTag(R.id.dataBinding, binding);
            // Written while holding the binding's monitor, so code that reads dirtyFlags under the
            // same lock sees 1.
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            // schedule the first rebind
            binding.A();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_language_selection_0".equals(tag)) {
            // This binding is built from the view alone, with no slot collection, tag clearing or
            // flag setup here.
            return new ActivityLanguageSelectionBinding(view);
          }
          throw new IllegalArgumentException("The tag for activity_language_selection is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_promo_code_0".equals(tag)) {
            Object[] bindings = new Object[11];
            ViewDataBinding.z(view, bindings, ActivityPromoCodeBinding.viewsWithIds, true);
            // Slots 8, 6, 2, 9 and 7 of the 11-element array are passed in constructor order. Each
            // cast must match the view actually in that slot, or a ClassCastException is thrown.
            ActivityPromoCodeBinding binding = new ActivityPromoCodeBinding(view, (TextView) bindings[8],
                (EditText) bindings[6], (ImageView) bindings[2], (ProgressBar) bindings[9],
                (MaterialCardView) bindings[7]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.A();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_promo_code is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/item_languge_0".equals(tag)) {
            Object[] bindings = new Object[3];
            ViewDataBinding.z(view, bindings, ItemLanguageBinding.viewsWithIds, true);
            // Slots 1 and 2 of the three-element array become the image and text views.
            ItemLanguageBinding binding = new ItemLanguageBinding(view, (ImageView) bindings[1], (TextView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.A();
            return binding;
          }
          throw new IllegalArgumentException("The tag for item_languge is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_region_0".equals(tag)) {
            Object[] bindings = new Object[3];
            ViewDataBinding.z(view, bindings, ActivityRegionBinding.viewsWithIds, true);
            // Slot 2 of the three-element array is the list view.
            ActivityRegionBinding binding = new ActivityRegionBinding(view, (RecyclerView) bindings[2]);
            binding.dirtyFlags = -1L;
            ((ConstraintLayout) bindings[0]).setTag(null);
            view.setTag(R.id.dataBinding, binding);
            synchronized (binding) {
              binding.dirtyFlags = 1L;
            }
            binding.A();
            return binding;
          }
          throw new IllegalArgumentException("The tag for activity_region is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for unmapped layouts, since every mapped case either returns or throws.
    return null;
  }

  @Override
  public final ViewDataBinding c(View[] views, int layoutId) {
    if(views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
