/*
 * mapBindings fills three slots: 0 is the LinearLayout root, 1 the ImageView and 2 the TextView,
 * and the constructor keeps them as fields. setPerson stores the person, raises flag 0x1 under the
 * lock and asks for a rebind. executeBindings takes and clears the flags in one locked step. When
 * the person or the first pass is owed, it sets the picture through setupPicture and the name
 * through the text adapter.
 */
package a3nkles.tw1eak.pin5c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds a row of layout item to a Person: its picture and its name.
 */
public class ItemBindingImpl extends ItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout itemRoot;
    @NonNull
    private final android.widget.ImageView pictureImageView;
    @NonNull
    private final android.widget.TextView nameTextView;
    // dirty flags: 0x1 person, 0x2 the first pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 slots: the root and the two bound views; sViewsWithIds is null because none
        // of them has an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.itemRoot = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find these views are cleared once they are mapped.
        this.itemRoot.setTag(null);
        this.pictureImageView = (android.widget.ImageView) bindings[1];
        this.pictureImageView.setTag(null);
        this.nameTextView = (android.widget.TextView) bindings[2];
        this.nameTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The constructor replaces the all-ones start value with 0x2, so a row that is
                // bound before setPerson still has its picture and text set, from a null person.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.person is the only accepted id; any other id returns false and leaves mPerson as it
        // was.
        if (a3nkles.tw1eak.pin5c.BR.person == variableId) {
            setPerson((a3nkles.tw1eak.pin5c.folder3.Person) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPerson(@Nullable a3nkles.tw1eak.pin5c.folder3.Person Person) {
        this.mPerson = Person;
        synchronized(this) {
            // OR-ing keeps a first-pass flag that has not yet been served; for example, 0x2 | 0x1
            // = 0x3, and one pass serves both.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(a3nkles.tw1eak.pin5c.BR.person);
        // This only schedules the pass; PersonsAdapter calls executePendingBindings right after
        // setting the person, so the row updates at once.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a setPerson that lands during the pass
            // raises a new flag for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        a3nkles.tw1eak.pin5c.folder3.Person person = mPerson;
        java.lang.String personName = null;

        // 0x3 covers both flags; when neither is set, the views are left as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null person leaves personName null for the text view and passes null on to
            // setupPicture.
            if (person != null) {
                // read person.name
                personName = person.getName();
            }
            // setupPicture is a top-level Kotlin function, so it is reached through
            // BaseApplicationClassKt, the class that holds it.
            a3nkles.tw1eak.pin5c.BaseApplicationClassKt.setupPicture(this.pictureImageView, person);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameTextView, personName);
        }
    }
}
