/*
 * Resolves a layout resource id and root-view tag to the matching generated binding class, and
 * maps tags and variable ids back to their names. Layout ids are first turned into small local
 * codes 1 to 3, so a lookup miss, which SparseIntArray reports as 0, falls through to a null
 * result. Before a binding is built, the root view's tag must equal the expected "layout/<name>_0"
 * string. The base adapters mapper is reported as a dependency.
 */
package a3nkles.tw1eak.pin5c;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYINFO = 1;

  private static final int LAYOUT_HITRUYLAYOUT = 2;

  private static final int LAYOUT_ITEM = 3;

  /**
   * Keys are R.layout ids and values are the local codes above; capacity 3 matches the three
   * entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(a3nkles.tw1eak.pin5c.R.layout.activity_info, LAYOUT_ACTIVITYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(a3nkles.tw1eak.pin5c.R.layout.hitruy_layout, LAYOUT_HITRUYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(a3nkles.tw1eak.pin5c.R.layout.item, LAYOUT_ITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id gives 0 and skips to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.item gives code 3, and the tag must be exactly "layout/item_0",
      // otherwise IllegalArgumentException is thrown.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINFO: {
          if ("layout/activity_info_0".equals(tag)) {
            return new a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info is invalid. Received: " + tag);
        }
        case  LAYOUT_HITRUYLAYOUT: {
          if ("layout/hitruy_layout_0".equals(tag)) {
            return new a3nkles.tw1eak.pin5c.databinding.HitruyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hitruy_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEM: {
          if ("layout/item_0".equals(tag)) {
            return new a3nkles.tw1eak.pin5c.databinding.ItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This multi-root variant builds no binding for any of these layouts. It throws only when a
    // known layout's first view has no tag, and otherwise returns null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reverse of the layout lookup: an unknown tag yields 0, and so does null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "cucumber");
      sKeys.put(2, "person");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_info_0", a3nkles.tw1eak.pin5c.R.layout.activity_info);
      sKeys.put("layout/hitruy_layout_0", a3nkles.tw1eak.pin5c.R.layout.hitruy_layout);
      sKeys.put("layout/item_0", a3nkles.tw1eak.pin5c.R.layout.item);
    }
  }
}
