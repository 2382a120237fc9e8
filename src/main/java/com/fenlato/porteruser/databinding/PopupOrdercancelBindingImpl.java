/*
 * Concrete binding for popup_ordercancel that maps the view tree into an index array, once per
 * instance, and passes the views to the parent constructor. A 64-bit dirty flag held under the
 * object's lock tracks whether a rebind is pending. invalidateAll sets that flag and requests a
 * rebind, and executeBindings only clears it. This class binds no variables and observes no
 * fields.
 */
package com.fenlato.porteruser.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fenlato.porteruser.R;

public class PopupOrdercancelBindingImpl extends PopupOrdercancelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to array slots 1 to 4; slot 0 is left for the root view, so mapBindings is
        // given a size of 5, which covers the root plus four views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layout, 2);
        sViewsWithIds.put(R.id.yes, 3);
        sViewsWithIds.put(R.id.no, 4);
    }

    public PopupOrdercancelBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PopupOrdercancelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots match the table above: slot 2 is layout, 4 is no, 0 (the root) is
        // popupCancelLayout, 1 is title and 3 is yes. Reordering either side breaks the casts.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        );
        // Clears the tag on the root layout; setRootTag then stores this binding on the root, and
        // invalidateAll schedules the first pass.
        this.popupCancelLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 0; any non-zero value makes hasPendingBindings report true until
            // executeBindings runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use for
        // writing, so it sees their latest value.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every variable id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields, no change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the lock so that a concurrent invalidateAll is not lost.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
