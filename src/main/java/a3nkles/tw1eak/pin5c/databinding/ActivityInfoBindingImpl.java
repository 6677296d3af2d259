/*
 * Keeps the activity_info views in step with a DetailsViewModel by recording what changed in a bit
 * mask and recomputing only the affected views. setCucumber and the four LiveData change handlers
 * set bits under the object's lock and then request a rebind. executeBindings then takes and
 * clears the mask, re-reads each dirty LiveData, re-registers it in its slot and pushes the values
 * to the views. The click listener objects are created once, on first use, and pointed at the
 * current model on each pass.
 */
package a3nkles.tw1eak.pin5c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds activity_info to a DetailsViewModel: its four LiveData fields drive visibility, texts, image
 * and checkbox, and three click handlers forward to it.
 */
public class ActivityInfoBindingImpl extends ActivityInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression are located by id and placed at array
        // slots 8 to 10; the other views are located by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.backbutton, 8);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.view, 9);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.background, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout constraintRoot;
    @NonNull
    private final android.widget.TextView statusTextView;
    // listeners
    private a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl2 mCucumberDownloadAndroidViewViewOnClickListener;
    /**
     * Reusable listener objects. Each stays null until the first pass with a non-null model and
     * then holds one model reference.
     */
    private a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl1 mCucumberImportModToGameAndroidViewViewOnClickListener;
    private a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl mCucumberTogglePickedAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, one slot for each view index from 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 reserves LiveData slots 0 to 3 for updateLiveDataRegistration. Each cast index must
        // match the index mapBindings gave that view.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[9]
            );
        // Clears the tags that located these views; setRootTag below then attaches this binding to
        // the root.
        this.dwnld.setTag(null);
        this.imageView.setTag(null);
        this.inst.setTag(null);
        this.isPickedPerson.setTag(null);
        this.constraintRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.constraintRoot.setTag(null);
        this.statusTextView = (android.widget.TextView) bindings[7];
        this.statusTextView.setTag(null);
        this.personInformation.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone matches every mask that executeBindings checks (0x30 and 0x31 to
                // 0x38), so a full rebind runs. The all-ones starting value is overwritten here.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from invalidateAll or any change until executeBindings clears the
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.cucumber (1) is accepted. Any other id returns false and changes nothing, and a
        // value of another type fails the cast with ClassCastException.
        if (a3nkles.tw1eak.pin5c.BR.cucumber == variableId) {
            setCucumber((a3nkles.tw1eak.pin5c.folder4.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCucumber(@Nullable a3nkles.tw1eak.pin5c.folder4.DetailsViewModel Cucumber) {
        this.mCucumber = Cucumber;
        synchronized(this) {
            // 0x10 marks the variable itself, which makes the next pass re-read all four LiveData
            // fields and rebind the click listeners.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's cucumber property before the rebind is requested.
        notifyPropertyChanged(a3nkles.tw1eak.pin5c.BR.cucumber);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 fileStored, 1 item,
        // 2 downloaded, 3 picked. The handlers set 0x1, 0x2, 0x4 and 0x8 in that order.
        switch (localFieldId) {
            case 0 :
                // Each cast is unchecked; the slot number fixes which LiveData type arrives here.
                return onChangeCucumberFileStored((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeCucumberItem((androidx.lifecycle.MutableLiveData<a3nkles.tw1eak.pin5c.folder3.Person>) object, fieldId);
            case 2 :
                return onChangeCucumberDownloaded((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeCucumberPicked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCucumberFileStored(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Cucumber, int fieldId) {
        // Only whole-object changes (BR._all, id 0) count. Returning true makes the base class
        // schedule a rebind, while false leaves the flags untouched.
        if (fieldId == a3nkles.tw1eak.pin5c.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCucumberItem(androidx.lifecycle.MutableLiveData<a3nkles.tw1eak.pin5c.folder3.Person> Cucumber, int fieldId) {
        if (fieldId == a3nkles.tw1eak.pin5c.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCucumberDownloaded(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Cucumber, int fieldId) {
        if (fieldId == a3nkles.tw1eak.pin5c.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCucumberPicked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Cucumber, int fieldId) {
        if (fieldId == a3nkles.tw1eak.pin5c.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask under the lock. Changes that arrive while the views are
        // updating then set fresh bits and start another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cucumberDownloadedValueStringString5StringString4 = null;
        boolean cucumberPickedValue = false;
        java.lang.Boolean cucumberPickedGetValue = null;
        int cucumberFileStoredValueViewVISIBLEViewINVISIBLE = 0;
        int cucumberFileStoredValueViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cucumberPicked = null;
        java.lang.String cucumberItemDataInfo = null;
        // The model is read once into a local, so the whole pass works on one model even if
        // setCucumber runs meanwhile.
        a3nkles.tw1eak.pin5c.folder4.DetailsViewModel cucumber = mCucumber;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cucumberDownloaded = null;
        java.lang.Boolean cucumberDownloadedGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> cucumberFileStored = null;
        java.lang.Boolean cucumberFileStoredGetValue = null;
        androidx.lifecycle.MutableLiveData<a3nkles.tw1eak.pin5c.folder3.Person> cucumberItem = null;
        java.lang.String cucumberItemDataName = null;
        boolean cucumberFileStoredValue = false;
        boolean cucumberDownloadedValue = false;
        a3nkles.tw1eak.pin5c.folder3.Person cucumberItemData = null;
        a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl cucumberTogglePickedAndroidViewViewOnClickListener = null;
        a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl1 cucumberImportModToGameAndroidViewViewOnClickListener = null;
        a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl2 cucumberDownloadAndroidViewViewOnClickListener = null;

        // 0x3f covers the six input bits: 0x1 fileStored, 0x2 item, 0x4 downloaded, 0x8 picked,
        // 0x10 setCucumber and 0x20 invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Each mask pairs one LiveData bit with 0x30. A new model or a full invalidate
            // refreshes everything, while a single LiveData change refreshes only its own views.
            // Example: picked changes and sets 0x8, so only the 0x38 blocks run; the checkbox is
            // reset and visibility, texts and listeners are left alone.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (cucumber != null) {
                        // read cucumber.fileStored
                        cucumberFileStored = cucumber.getFileStored();
                    }
                    // Called even with null, so slot 0 always follows the current cucumber's fileStored.
                    updateLiveDataRegistration(0, cucumberFileStored);
                    if (cucumberFileStored != null) {
                        cucumberFileStoredGetValue = cucumberFileStored.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, whether the model, the LiveData
                    // or its value is missing.
                    cucumberFileStoredValue = androidx.databinding.ViewDataBinding.safeUnbox(cucumberFileStoredGetValue);
                if ((dirtyFlags & 0x31L) != 0) {
                    // Bits 0x40 to 0x200 are set only on the local copy and record which side of
                    // fileStored was taken.
                    if (cucumberFileStoredValue) {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                }
                    // download button is hidden while fileStored is set, the install button shown
                    cucumberFileStoredValueViewINVISIBLEViewVISIBLE = ((cucumberFileStoredValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // A null model or value counts as false, which leaves dwnld VISIBLE and inst
                    // INVISIBLE.
                    cucumberFileStoredValueViewVISIBLEViewINVISIBLE = ((cucumberFileStoredValue) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (cucumber != null) {
                        // read cucumber.item
                        cucumberItem = cucumber.getItem();
                    }
                    // Re-registering on every item pass moves the slot 1 observer to the new
                    // LiveData object whenever the model or its field changes.
                    updateLiveDataRegistration(1, cucumberItem);
                    if (cucumberItem != null) {
                        cucumberItemData = cucumberItem.getValue();
                    }
                    // With no Person, name and info stay null and both TextViews get null text.
                    if (cucumberItemData != null) {
                        cucumberItemDataName = cucumberItemData.getName();
                        cucumberItemDataInfo = cucumberItemData.getInfo();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (cucumber != null) {
                        // read cucumber.downloaded
                        cucumberDownloaded = cucumber.getDownloaded();
                    }
                    // Slot 2 now observes the downloaded LiveData of the current model, or nothing
                    // when the model is null.
                    updateLiveDataRegistration(2, cucumberDownloaded);
                    if (cucumberDownloaded != null) {
                        cucumberDownloadedGetValue = cucumberDownloaded.getValue();
                    }
                    cucumberDownloadedValue = androidx.databinding.ViewDataBinding.safeUnbox(cucumberDownloadedGetValue);
                if ((dirtyFlags & 0x34L) != 0) {
                    if (cucumberDownloadedValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // Resources are read through statusTextView: a true downloaded picks
                    // R.string.string5, and false or null picks R.string.string4.
                    cucumberDownloadedValueStringString5StringString4 = ((cucumberDownloadedValue) ? (statusTextView.getResources().getString(a3nkles.tw1eak.pin5c.R.string.string5)) : (statusTextView.getResources().getString(a3nkles.tw1eak.pin5c.R.string.string4)));
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (cucumber != null) {
                        // read cucumber.picked
                        cucumberPicked = cucumber.getPicked();
                    }
                    // Slot 3 tracks picked in the same way, and a change there sets 0x8 through
                    // onChangeCucumberPicked.
                    updateLiveDataRegistration(3, cucumberPicked);
                    if (cucumberPicked != null) {
                        cucumberPickedGetValue = cucumberPicked.getValue();
                    }
                    cucumberPickedValue = androidx.databinding.ViewDataBinding.safeUnbox(cucumberPickedGetValue);
            }
            // Listener setup depends only on the model, so it runs for 0x10 and 0x20 but not for
            // LiveData changes.
            if ((dirtyFlags & 0x30L) != 0) {
                    // Listener objects are built on first use and kept in their fields; later
                    // passes only repoint them at the current model.
                    if (cucumber != null) {
                        // read cucumber::togglePicked
                        cucumberTogglePickedAndroidViewViewOnClickListener = (((mCucumberTogglePickedAndroidViewViewOnClickListener == null) ? (mCucumberTogglePickedAndroidViewViewOnClickListener = new a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl()) : mCucumberTogglePickedAndroidViewViewOnClickListener).setValue(cucumber));
                        // read cucumber::importModToGame
                        cucumberImportModToGameAndroidViewViewOnClickListener = (((mCucumberImportModToGameAndroidViewViewOnClickListener == null) ? (mCucumberImportModToGameAndroidViewViewOnClickListener = new a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl1()) : mCucumberImportModToGameAndroidViewViewOnClickListener).setValue(cucumber));
                        // read cucumber::download
                        cucumberDownloadAndroidViewViewOnClickListener = (((mCucumberDownloadAndroidViewViewOnClickListener == null) ? (mCucumberDownloadAndroidViewViewOnClickListener = new a3nkles.tw1eak.pin5c.databinding.ActivityInfoBindingImpl.OnClickListenerImpl2()) : mCucumberDownloadAndroidViewViewOnClickListener).setValue(cucumber));
                    }
            }
        }
        // When the new model is null the locals stay null, so the three views lose their click
        // listeners.
        if ((dirtyFlags & 0x30L) != 0) {

            this.dwnld.setOnClickListener(cucumberDownloadAndroidViewViewOnClickListener);
            this.inst.setOnClickListener(cucumberImportModToGameAndroidViewViewOnClickListener);
            this.isPickedPerson.setOnClickListener(cucumberTogglePickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.dwnld.setVisibility(cucumberFileStoredValueViewINVISIBLEViewVISIBLE);
            this.inst.setVisibility(cucumberFileStoredValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // setupPicture receives the Person value as it is, which is null when the model, the
            // LiveData or its value is missing.
            a3nkles.tw1eak.pin5c.BaseApplicationClassKt.setupPicture(this.imageView, cucumberItemData);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.personInformation, cucumberItemDataInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, cucumberItemDataName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // A null or missing picked leaves the box unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.isPickedPerson, cucumberPickedValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, cucumberDownloadedValueStringString5StringString4);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private a3nkles.tw1eak.pin5c.folder4.DetailsViewModel value;
        /**
         * Stores the model and returns this, or null when the model is null, so a null model
         * yields no listener.
         */
        public OnClickListenerImpl2 setValue(a3nkles.tw1eak.pin5c.folder4.DetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // In executeBindings, setValue is called with a non-null model before the listener is
            // attached.
            this.value.download(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private a3nkles.tw1eak.pin5c.folder4.DetailsViewModel value;
        public OnClickListenerImpl1 setValue(a3nkles.tw1eak.pin5c.folder4.DetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to importModToGame on the stored model.
            this.value.importModToGame(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private a3nkles.tw1eak.pin5c.folder4.DetailsViewModel value;
        public OnClickListenerImpl setValue(a3nkles.tw1eak.pin5c.folder4.DetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view on to togglePicked.
            this.value.togglePicked(arg0); 
        }
    }
}
