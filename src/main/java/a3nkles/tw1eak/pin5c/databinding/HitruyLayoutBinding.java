/*
 * Declares the nine views of the hitruy_layout layout and static factories that inflate it or bind
 * an existing view to it. No binding variables are declared, so callers work with the public view
 * fields directly. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads, and every path uses R.layout.hitruy_layout.
 */
package a3nkles.tw1eak.pin5c.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class HitruyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView clickNaTextView;

  @NonNull
  public final ImageView kartochkaPic;

  @NonNull
  public final VideoView kartoply;

  @NonNull
  public final TextView listayTekst;

  @NonNull
  public final TextView mezhMezh;

  @NonNull
  public final ConstraintLayout moshno;

  @NonNull
  public final TextView privPriv;

  @NonNull
  public final TextView termTerm;

  @NonNull
  public final ConstraintLayout undertake;

  /**
   * Assigns each view once. Because every field is final, binding a different view tree needs a
   * new binding object.
   */
  protected HitruyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView clickNaTextView, ImageView kartochkaPic, VideoView kartoply,
      TextView listayTekst, TextView mezhMezh, ConstraintLayout moshno,
      TextView privPriv, TextView termTerm, ConstraintLayout undertake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickNaTextView = clickNaTextView;
    this.kartochkaPic = kartochkaPic;
    this.kartoply = kartoply;
    this.listayTekst = listayTekst;
    this.mezhMezh = mezhMezh;
    this.moshno = moshno;
    this.privPriv = privPriv;
    this.termTerm = termTerm;
    this.undertake = undertake;
  }

  @NonNull
  public static HitruyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HitruyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated view detached whatever attachToRoot says; with a root and
    // attachToRoot true, the view is added to it.
    return ViewDataBinding.<HitruyLayoutBinding>inflateInternal(inflater, a3nkles.tw1eak.pin5c.R.layout.hitruy_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HitruyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HitruyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is never attached.
    return ViewDataBinding.<HitruyLayoutBinding>inflateInternal(inflater, a3nkles.tw1eak.pin5c.R.layout.hitruy_layout, null, false, component);
  }

  @NonNull
  public static HitruyLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HitruyLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the view up as hitruy_layout and narrows the generic result. The mapper in this
    // package throws when the view's tag is not "layout/hitruy_layout_0".
    return (HitruyLayoutBinding)bind(component, view, a3nkles.tw1eak.pin5c.R.layout.hitruy_layout);
  }
}
