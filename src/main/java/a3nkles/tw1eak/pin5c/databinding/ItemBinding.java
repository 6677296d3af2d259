/*
 * This is the abstract type that callers such as PersonsAdapter hold for a row. inflate goes
 * through ViewDataBinding.inflateInternal with the default component, which ends in the app's
 * mapper and yields the concrete binding for the item layout. setPerson is left to that subclass
 * so it can mark the person dirty and schedule a rebind.
 */
package a3nkles.tw1eak.pin5c.databinding;

import a3nkles.tw1eak.pin5c.folder3.Person;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A list row of layout item with its one bindable variable, person; its views have no ids, so the
 * subclass keeps them.
 */
public abstract class ItemBinding extends ViewDataBinding {
  @Bindable
  protected Person mPerson;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPerson(@Nullable Person person);

  @Nullable
  public Person getPerson() {
    return mPerson;
  }

  @NonNull
  public static ItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<ItemBinding>inflateInternal(inflater, a3nkles.tw1eak.pin5c.R.layout.item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
