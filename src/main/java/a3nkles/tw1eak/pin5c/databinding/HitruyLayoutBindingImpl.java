/*
 * mapBindings walks the inflated tree once and fills a nine-slot array: slot 0 is the root and
 * slots 1 to 8 are the views whose ids sViewsWithIds lists. The private constructor casts those
 * slots to their view types and hands them to the HitruyLayoutBinding base. mDirtyFlags is shared
 * under the object's lock. invalidateAll sets it and schedules a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether a pass is still owed.
 */
package a3nkles.tw1eak.pin5c.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Finds the views of hitruy_layout by their ids; the layout has no variables, so a binding pass
 * only clears the dirty flag.
 */
public class HitruyLayoutBindingImpl extends HitruyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id maps to the slot the private constructor reads back, so the two must agree; for
        // example, kartochkaPic goes to slot 3, which is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the root, undertake.
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.kartoply, 1);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.moshno, 2);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.kartochkaPic, 3);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.listayTekst, 4);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.clickNaTextView, 5);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.privPriv, 6);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.mezhMezh, 7);
        sViewsWithIds.put(a3nkles.tw1eak.pin5c.R.id.termTerm, 8);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public HitruyLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 9 must cover the root plus the eight ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HitruyLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, which is why onFieldChange answers false. The slots go in
        // the base's parameter order, not slot order: slot 5, the clickNaTextView TextView, comes
        // first and the root comes last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.VideoView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // mapBindings found the root by its layout tag; clearing that tag lets setRootTag store
        // this binding on the root in its place.
        this.undertake.setTag(null);
        setRootTag(root);
        // This replaces the all-ones start value with the single flag, so the first
        // executePendingBindings or frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this object's lock, here, in
        // hasPendingBindings and in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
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

    /**
     * The layout declares no variables, so every id is refused with false and nothing is stored.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no view in this layout is bound to data.
            mDirtyFlags = 0;
        }
    }
}
