/*
 * Maps the main screen's views into five slots, passes them to the base class, and keeps only a
 * dirty flag for the rebind cycle. Executing bindings clears that flag and touches no view.
 */
package com.teldetro.desk360.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.teldetro.desk360.helper.Desk360Toolbar;
import com.teldetro.desk360.themev2.Desk360MainBackground;
import com.teldetro.desk360.themev2.Desk360MainTitle;

public final class MainScreenBindingImpl extends MainScreenBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4. Slot 0 has no id here and becomes mainBackground, while
        // rootLayout is the view with id contactUsMainBottomBar, in slot 3.
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.toolbar, 1);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.toolbar_title, 2);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.contactUsMainBottomBar, 3);
        sViewsWithIds.put(com.teldetro.desk360.ViewIds.logo, 4);
    }

    public MainScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private MainScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[3]
            , (ImageView) bindings[4]
            , (Desk360MainBackground) bindings[0]
            , (Desk360Toolbar) bindings[1]
            , (Desk360MainTitle) bindings[2]
            );
        // Clears the tag on mainBackground, the slot 0 view, then tags the root with this binding.
        this.mainBackground.setTag(null);
        setRootTag(root);
        // The all-ones field initializer has already run by now, so this call replaces that value
        // with 0x1 and requests a rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set and every value is ignored, so a caller cannot tell
        // an unknown id from a handled one.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
