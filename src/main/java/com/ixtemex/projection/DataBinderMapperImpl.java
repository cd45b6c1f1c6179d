/*
 * Maps Android layout resource ids and root-view tags to the matching ViewDataBinding subclasses
 * for the twenty binding layouts listed here. A static table first turns a resource id into a
 * small local index from 1 to 20, and getDataBinder then checks that the root view's tag equals
 * the expected "layout/<name>_0" string before it builds the binding for that index. getLayoutId
 * runs the reverse lookup from tag string to resource id, and convertBrIdToString turns a bindable
 * property index into its name. collectDependencies returns three further mappers from other
 * packages, so layouts outside this package can be resolved as well.
 */
package com.ixtemex.projection;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixtemex.projection.databinding.ActivityDetailsMoviesBindingImpl;
import com.ixtemex.projection.databinding.ActivityDetailsTvBindingImpl;
import com.ixtemex.projection.databinding.ActivityLauncherBindingImpl;
import com.ixtemex.projection.databinding.ActivityLocalScreenBindingImpl;
import com.ixtemex.projection.databinding.ActivityMainBindingImpl;
import com.ixtemex.projection.databinding.ActivityMoreBindingImpl;
import com.ixtemex.projection.databinding.ActivityRecordSrceenBindingImpl;
import com.ixtemex.projection.databinding.ActivityTrimVideoBindingImpl;
import com.ixtemex.projection.databinding.ActivityVideoCompressBindingImpl;
import com.ixtemex.projection.databinding.ActivityVideoCroppingBindingImpl;
import com.ixtemex.projection.databinding.ActivityVideoPlayBindingImpl;
import com.ixtemex.projection.databinding.ActivityVideoReverseBindingImpl;
import com.ixtemex.projection.databinding.FraMainMyBindingImpl;
import com.ixtemex.projection.databinding.FraMainOneBindingImpl;
import com.ixtemex.projection.databinding.FraMainThreeBindingImpl;
import com.ixtemex.projection.databinding.FraMainTwoBindingImpl;
import com.ixtemex.projection.databinding.FraMoviesBindingImpl;
import com.ixtemex.projection.databinding.ItemDevicesBindingImpl;
import com.ixtemex.projection.databinding.ItemMedialBindingImpl;
import com.ixtemex.projection.databinding.PopupWindowDevicesSearchBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every lookup table is static and filled once during class
 * initialisation, so one instance behaves the same as any other.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 is left
   * free to mean "layout not handled here".
   */
  private static final int LAYOUT_ACTIVITYDETAILSMOVIES = 1;

  private static final int LAYOUT_ACTIVITYDETAILSTV = 2;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 3;

  private static final int LAYOUT_ACTIVITYLOCALSCREEN = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMORE = 6;

  private static final int LAYOUT_ACTIVITYRECORDSRCEEN = 7;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 8;

  private static final int LAYOUT_ACTIVITYVIDEOCOMPRESS = 9;

  private static final int LAYOUT_ACTIVITYVIDEOCROPPING = 10;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 11;

  private static final int LAYOUT_ACTIVITYVIDEOREVERSE = 12;

  private static final int LAYOUT_FRAMAINMY = 13;

  private static final int LAYOUT_FRAMAINONE = 14;

  private static final int LAYOUT_FRAMAINTHREE = 15;

  private static final int LAYOUT_FRAMAINTWO = 16;

  private static final int LAYOUT_FRAMOVIES = 17;

  private static final int LAYOUT_ITEMDEVICES = 18;

  private static final int LAYOUT_ITEMMEDIAL = 19;

  private static final int LAYOUT_POPUPWINDOWDEVICESSEARCH = 20;

  /**
   * Keyed by R.layout resource id with the local index as the value; the initial capacity of 20
   * matches the twenty entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // A layout without an entry in this block gets index 0 from the lookup, and getDataBinder then
    // returns null for it instead of building a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_movies, LAYOUT_ACTIVITYDETAILSMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_tv, LAYOUT_ACTIVITYDETAILSTV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_local_screen, LAYOUT_ACTIVITYLOCALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more, LAYOUT_ACTIVITYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record_srceen, LAYOUT_ACTIVITYRECORDSRCEEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trim_video, LAYOUT_ACTIVITYTRIMVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_compress, LAYOUT_ACTIVITYVIDEOCOMPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_cropping, LAYOUT_ACTIVITYVIDEOCROPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_reverse, LAYOUT_ACTIVITYVIDEOREVERSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_three, LAYOUT_FRAMAINTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_movies, LAYOUT_FRAMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_devices, LAYOUT_ITEMDEVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_medial, LAYOUT_ITEMMEDIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_window_devices_search, LAYOUT_POPUPWINDOWDEVICESSEARCH);
  }

  /**
   * Builds the binding for one root view. It returns null when the layout id is not in the table,
   * throws RuntimeException when the view has no tag, and throws IllegalArgumentException when the
   * tag is not the exact string expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 5 and selects the activity_main case, while any
    // id not put in the static block yields 0 and falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is only read once the layout is known, so a view of an unknown layout with no tag
      // returns null instead of throwing.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default because the lookup only produces indexes 1 to 20, and each of
      // those has a case that either returns or throws.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDETAILSMOVIES: {
          // The check uses equals on the string literal, so a tag that is not a String or that has
          // a different suffix, such as "layout/activity_details_movies_1", fails it and reaches
          // the throw, whose message includes the tag's string form.
          if ("layout/activity_details_movies_0".equals(tag)) {
            return new ActivityDetailsMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSTV: {
          if ("layout/activity_details_tv_0".equals(tag)) {
            return new ActivityDetailsTvBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_tv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOCALSCREEN: {
          if ("layout/activity_local_screen_0".equals(tag)) {
            return new ActivityLocalScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_local_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMORE: {
          if ("layout/activity_more_0".equals(tag)) {
            return new ActivityMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDSRCEEN: {
          if ("layout/activity_record_srceen_0".equals(tag)) {
            return new ActivityRecordSrceenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_srceen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTRIMVIDEO: {
          if ("layout/activity_trim_video_0".equals(tag)) {
            return new ActivityTrimVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCOMPRESS: {
          if ("layout/activity_video_compress_0".equals(tag)) {
            return new ActivityVideoCompressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_compress is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOCROPPING: {
          if ("layout/activity_video_cropping_0".equals(tag)) {
            return new ActivityVideoCroppingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_cropping is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOREVERSE: {
          if ("layout/activity_video_reverse_0".equals(tag)) {
            return new ActivityVideoReverseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_reverse is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTHREE: {
          if ("layout/fra_main_three_0".equals(tag)) {
            return new FraMainThreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_three is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMOVIES: {
          if ("layout/fra_movies_0".equals(tag)) {
            return new FraMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDEVICES: {
          if ("layout/item_devices_0".equals(tag)) {
            return new ItemDevicesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_devices is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEDIAL: {
          if ("layout/item_medial_0".equals(tag)) {
            return new ItemMedialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_medial is invalid. Received: " + tag);
        }
        case  LAYOUT_POPUPWINDOWDEVICESSEARCH: {
          if ("layout/popup_window_devices_search_0".equals(tag)) {
            return new PopupWindowDevicesSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for popup_window_devices_search is invalid. Received: " + tag);
        }
      }
    }
    // Only reached when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP; every known index
    // returns or throws inside its case.
    return null;
  }

  /**
   * Handles a layout whose root is an array of views. It returns null for a null or empty array;
   * for a known layout it checks only the first view's tag and throws if that tag is null, and in
   * every case that does not throw it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-index lookup as the single-view method, with 0 meaning the layout is not
    // handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: "layout/fra_movies_0" gives R.layout.fra_movies,
   * while a null or unrecognised tag gives 0, which callers must treat as "not found".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing the Integer, which would otherwise throw
    // NullPointerException for a missing tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a bindable index from 0 to 4, and null for any other index
   * because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding three mappers in the order they are added; the
   * initial capacity of 3 matches those three adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.library.middle.DataBinderMapperImpl());
    result.add(new com.brarefen.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: the JVM initialises it, and so builds this table, only on first use,
   * which here is the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Keys are dense indexes 0 to 4; the capacity of 5 matches the five puts.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Index 0 is bound to "_all"; indexes 1 to 4 name the individual bindable properties.
      sKeys.put(0, "_all");
      sKeys.put(1, "device");
      sKeys.put(2, "fileEntity");
      sKeys.put(3, "isSelected");
      sKeys.put(4, "onClickListener");
    }
  }

  /**
   * Holder for the tag-to-resource-id table used by getLayoutId, built on the first call to that
   * method. Its twenty keys must match the tag literals in getDataBinder character for character,
   * or the two lookups disagree.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap with capacity 20 for twenty String keys; a lookup with a key not put below returns
     * null, which getLayoutId turns into 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Each key ends in "_0", the same suffix that getDataBinder requires, and each value is the
      // same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_details_movies_0", R.layout.activity_details_movies);
      sKeys.put("layout/activity_details_tv_0", R.layout.activity_details_tv);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_local_screen_0", R.layout.activity_local_screen);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_more_0", R.layout.activity_more);
      sKeys.put("layout/activity_record_srceen_0", R.layout.activity_record_srceen);
      sKeys.put("layout/activity_trim_video_0", R.layout.activity_trim_video);
      sKeys.put("layout/activity_video_compress_0", R.layout.activity_video_compress);
      sKeys.put("layout/activity_video_cropping_0", R.layout.activity_video_cropping);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_video_reverse_0", R.layout.activity_video_reverse);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_three_0", R.layout.fra_main_three);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
      sKeys.put("layout/fra_movies_0", R.layout.fra_movies);
      sKeys.put("layout/item_devices_0", R.layout.item_devices);
      sKeys.put("layout/item_medial_0", R.layout.item_medial);
      sKeys.put("layout/popup_window_devices_search_0", R.layout.popup_window_devices_search);
    }
  }
}
