/*
 * Declares the views of the activity_info layout and the DetailsViewModel variable named cucumber,
 * plus static factories that inflate that layout or bind a view to it. The concrete subclass
 * implements setCucumber and stores into mCucumber, which getCucumber reads back. The
 * non-deprecated factories pass DataBindingUtil's default component to the deprecated overloads,
 * and all of them use R.layout.activity_info.
 */
package a3nkles.tw1eak.pin5c.databinding;

import a3nkles.tw1eak.pin5c.folder4.DetailsViewModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityInfoBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout backbutton;

  @NonNull
  public final ConstraintLayout background;

  @NonNull
  public final LinearLayout dwnld;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout inst;

  @NonNull
  public final CheckBox isPickedPerson;

  @NonNull
  public final TextView personInformation;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View view;

  /**
   * Holds the last value given to setCucumber; it is null until then.
   */
  @Bindable
  protected DetailsViewModel mCucumber;

  /**
   * Stores each view reference once, since the fields are final. _localFieldCount is the number of
   * observable slots the subclass registers.
   */
  protected ActivityInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backbutton, ConstraintLayout background, LinearLayout dwnld,
      ImageView imageView, LinearLayout inst, CheckBox isPickedPerson,
      TextView personInformation, TextView textView, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbutton = backbutton;
    this.background = background;
    this.dwnld = dwnld;
    this.imageView = imageView;
    this.inst = inst;
    this.isPickedPerson = isPickedPerson;
    this.personInformation = personInformation;
    this.textView = textView;
    this.view = view;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind.
   */
  public abstract void setCucumber(@Nullable DetailsViewModel cucumber);

  @Nullable
  public DetailsViewModel getCucumber() {
    return mCucumber;
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. A null root leaves it detached
    // whatever attachToRoot says.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, a3nkles.tw1eak.pin5c.R.layout.activity_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<ActivityInfoBinding>inflateInternal(inflater, a3nkles.tw1eak.pin5c.R.layout.activity_info, null, false, component);
  }

  @NonNull
  public static ActivityInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up as activity_info through the binding lookup, then narrows the generic
    // result to this type.
    return (ActivityInfoBinding)bind(component, view, a3nkles.tw1eak.pin5c.R.layout.activity_info);
  }
}
