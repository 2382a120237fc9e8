/*
 * Binds the fragment_address layout, whose root must be a LinearLayout, to one nested
 * ToolbarBinding, a LottieAnimationView and three RecyclerView fields. The inflate overloads
 * inflate the layout and pass its root to bind. bind looks up each id in order and throws a
 * NullPointerException naming the first one it cannot find; otherwise it builds the instance
 * through the private constructor, so every field of an instance is non-null.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fenlato.porteruser.R;

public final class FragmentAddressBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Built in bind from the address_toolbar include rather than stored as a view.
     */
    @NonNull
    public final ToolbarBinding addressToolbar;

    @NonNull
    public final LottieAnimationView animationViewAddress;

    @NonNull
    public final RecyclerView recyDistrict;

    @NonNull
    public final RecyclerView recyDivision;

    @NonNull
    public final RecyclerView recyThana;

    private FragmentAddressBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding addressToolbar,
            @NonNull LottieAnimationView animationViewAddress, @NonNull RecyclerView recyDistrict,
            @NonNull RecyclerView recyDivision, @NonNull RecyclerView recyThana) {
        this.rootView = rootView;
        this.addressToolbar = addressToolbar;
        this.animationViewAddress = animationViewAddress;
        this.recyDistrict = recyDistrict;
        this.recyDivision = recyDivision;
        this.recyThana = recyThana;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attaching is done separately by addView, so inflate returns the LinearLayout root for
        // bind instead of the parent; a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAddressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Any failed lookup breaks out of this block with id still set to the missing view's id;
        // success returns from inside it.
        missingId: {
            id = R.id.address_toolbar;
            View addressToolbar = ViewBindings.findChildViewById(rootView, id);
            if (addressToolbar == null) {
                break missingId;
            }
            // Called only once the include was found, so ToolbarBinding.bind never receives null.
            ToolbarBinding binding_addressToolbar = ToolbarBinding.bind(addressToolbar);

            id = R.id.animationView_address;
            LottieAnimationView animationViewAddress = ViewBindings.findChildViewById(rootView, id);
            if (animationViewAddress == null) {
                break missingId;
            }

            id = R.id.recy_district;
            RecyclerView recyDistrict = ViewBindings.findChildViewById(rootView, id);
            if (recyDistrict == null) {
                break missingId;
            }

            id = R.id.recy_division;
            RecyclerView recyDivision = ViewBindings.findChildViewById(rootView, id);
            if (recyDivision == null) {
                break missingId;
            }

            id = R.id.recy_thana;
            RecyclerView recyThana = ViewBindings.findChildViewById(rootView, id);
            if (recyThana == null) {
                break missingId;
            }

            // The three RecyclerView arguments share a type, so their order here must match the
            // constructor's parameters or the fields would hold the wrong views.
            return new FragmentAddressBinding((LinearLayout) rootView, binding_addressToolbar, animationViewAddress,
                    recyDistrict, recyDivision, recyThana);
        }
        // Reached only through a break; for example, a layout without recy_thana passes the first
        // four checks and reports recy_thana's resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
