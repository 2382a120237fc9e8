/*
 * Binds the views of the fragment_account layout to final fields, so callers can reach them
 * without their own findViewById calls. Either inflate overload inflates the layout and passes its
 * root to bind, and bind can also be used on a root inflated elsewhere. bind looks up each
 * required id in a fixed order. It stops at the first one it cannot find and throws a
 * NullPointerException naming that id; otherwise it hands all found views to the private
 * constructor. Because only bind creates instances, each public field of an instance refers to a
 * view found under the root, and the include_toolbar child is wrapped in its own ToolbarBinding.
 */
package com.fenlato.porteruser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenlato.porteruser.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one final reference per required view plus the root, and none of them change after
 * construction, so an instance stays tied to the one view tree it was built from; inflating the
 * layout again needs a new instance from bind or inflate.
 */
public final class FragmentAccountBinding implements ViewBinding {
    /**
     * The layout's top-level view, kept private and returned by getRoot; bind casts whatever root
     * it is given to ScrollView, so the layout's top element must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * Each public view field from here on is set from the view whose id matches its layout entry,
     * for example accountLayout from R.id.account_Layout; if the view class in the layout no
     * longer matches the declared field type, the assignment in bind fails with a
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout accountLayout;

    @NonNull
    public final LinearLayout accountMore;

    @NonNull
    public final ConstraintLayout beComeDeliveryMan;

    @NonNull
    public final ConstraintLayout helpLayout;

    @NonNull
    public final AppCompatImageView imgLanguage;

    @NonNull
    public final AppCompatImageView imgLocation;

    @NonNull
    public final AppCompatImageView imgOrder;

    @NonNull
    public final AppCompatImageView imgPolicy;

    @NonNull
    public final AppCompatImageView imgPromo;

    @NonNull
    public final AppCompatImageView imgRateus;

    @NonNull
    public final AppCompatImageView imgRefer;

    /**
     * Not a view but the binding of the include_toolbar child, built in bind by passing that child
     * to ToolbarBinding.bind.
     */
    @NonNull
    public final ToolbarBinding includeToolbar;

    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final AppCompatImageView ingHelp;

    @NonNull
    public final AppCompatImageView ingLogout;

    @NonNull
    public final ConstraintLayout languageLayout;

    @NonNull
    public final ConstraintLayout logout;

    @NonNull
    public final AppCompatImageView noti;

    @NonNull
    public final ConstraintLayout notiLayout;

    @NonNull
    public final ConstraintLayout onGoingLayout;

    @NonNull
    public final ConstraintLayout policyLayout;

    @NonNull
    public final AppCompatImageView pro;

    @NonNull
    public final AppCompatImageView proBavm;

    @NonNull
    public final ConstraintLayout profileLayout;

    @NonNull
    public final ConstraintLayout promoCodeLayout;

    @NonNull
    public final ConstraintLayout ratingLayout;

    @NonNull
    public final ConstraintLayout referLayout;

    @NonNull
    public final ConstraintLayout saveAddressLayout;

    @NonNull
    public final AppCompatTextView titleBadm;

    @NonNull
    public final AppCompatTextView titleHelp;

    @NonNull
    public final AppCompatTextView titleLanguage;

    @NonNull
    public final AppCompatTextView titleLication;

    @NonNull
    public final AppCompatTextView titleLogout;

    @NonNull
    public final AppCompatTextView titleNoti;

    @NonNull
    public final AppCompatTextView titleOrder;

    @NonNull
    public final AppCompatTextView titlePolicy;

    @NonNull
    public final AppCompatTextView titlePro;

    @NonNull
    public final AppCompatTextView titlePromo;

    @NonNull
    public final AppCompatTextView titleRateus;

    @NonNull
    public final AppCompatTextView titleRefer;

    @NonNull
    public final AppCompatTextView uEmail;

    /**
     * Declared as CircleImageView rather than an AppCompat class, so the u_image entry in the
     * layout must be that class for the lookup in bind to succeed.
     */
    @NonNull
    public final CircleImageView uImage;

    @NonNull
    public final AppCompatTextView uName;

    @NonNull
    public final AppCompatTextView uPhone;

    /**
     * Private, so bind is the only way to build an instance, and each view argument except the
     * root has already passed a null check there. Many parameters share a type, so an argument
     * swapped at the call in bind would still compile but put the wrong view in a field.
     */
    private FragmentAccountBinding(@NonNull ScrollView rootView, @NonNull LinearLayout accountLayout,
            @NonNull LinearLayout accountMore, @NonNull ConstraintLayout beComeDeliveryMan,
            @NonNull ConstraintLayout helpLayout, @NonNull AppCompatImageView imgLanguage,
            @NonNull AppCompatImageView imgLocation, @NonNull AppCompatImageView imgOrder,
            @NonNull AppCompatImageView imgPolicy, @NonNull AppCompatImageView imgPromo,
            @NonNull AppCompatImageView imgRateus, @NonNull AppCompatImageView imgRefer,
            @NonNull ToolbarBinding includeToolbar, @NonNull LinearLayout infoLayout,
            @NonNull AppCompatImageView ingHelp, @NonNull AppCompatImageView ingLogout,
            @NonNull ConstraintLayout languageLayout, @NonNull ConstraintLayout logout,
            @NonNull AppCompatImageView noti, @NonNull ConstraintLayout notiLayout,
            @NonNull ConstraintLayout onGoingLayout, @NonNull ConstraintLayout policyLayout,
            @NonNull AppCompatImageView pro, @NonNull AppCompatImageView proBavm,
            @NonNull ConstraintLayout profileLayout, @NonNull ConstraintLayout promoCodeLayout,
            @NonNull ConstraintLayout ratingLayout, @NonNull ConstraintLayout referLayout,
            @NonNull ConstraintLayout saveAddressLayout, @NonNull AppCompatTextView titleBadm,
            @NonNull AppCompatTextView titleHelp, @NonNull AppCompatTextView titleLanguage,
            @NonNull AppCompatTextView titleLication, @NonNull AppCompatTextView titleLogout,
            @NonNull AppCompatTextView titleNoti, @NonNull AppCompatTextView titleOrder,
            @NonNull AppCompatTextView titlePolicy, @NonNull AppCompatTextView titlePro,
            @NonNull AppCompatTextView titlePromo, @NonNull AppCompatTextView titleRateus,
            @NonNull AppCompatTextView titleRefer, @NonNull AppCompatTextView uEmail,
            @NonNull CircleImageView uImage, @NonNull AppCompatTextView uName,
            @NonNull AppCompatTextView uPhone) {
        this.rootView = rootView;
        this.accountLayout = accountLayout;
        this.accountMore = accountMore;
        this.beComeDeliveryMan = beComeDeliveryMan;
        this.helpLayout = helpLayout;
        this.imgLanguage = imgLanguage;
        this.imgLocation = imgLocation;
        this.imgOrder = imgOrder;
        this.imgPolicy = imgPolicy;
        this.imgPromo = imgPromo;
        this.imgRateus = imgRateus;
        this.imgRefer = imgRefer;
        this.includeToolbar = includeToolbar;
        this.infoLayout = infoLayout;
        this.ingHelp = ingHelp;
        this.ingLogout = ingLogout;
        this.languageLayout = languageLayout;
        this.logout = logout;
        this.noti = noti;
        this.notiLayout = notiLayout;
        this.onGoingLayout = onGoingLayout;
        this.policyLayout = policyLayout;
        this.pro = pro;
        this.proBavm = proBavm;
        this.profileLayout = profileLayout;
        this.promoCodeLayout = promoCodeLayout;
        this.ratingLayout = ratingLayout;
        this.referLayout = referLayout;
        this.saveAddressLayout = saveAddressLayout;
        this.titleBadm = titleBadm;
        this.titleHelp = titleHelp;
        this.titleLanguage = titleLanguage;
        this.titleLication = titleLication;
        this.titleLogout = titleLogout;
        this.titleNoti = titleNoti;
        this.titleOrder = titleOrder;
        this.titlePolicy = titlePolicy;
        this.titlePro = titlePro;
        this.titlePromo = titlePromo;
        this.titleRateus = titleRateus;
        this.titleRefer = titleRefer;
        this.uEmail = uEmail;
        this.uImage = uImage;
        this.uName = uName;
        this.uPhone = uPhone;
    }

    /**
     * Returns the ScrollView that bind was given, typed as ScrollView through a covariant override
     * of ViewBinding.getRoot so callers need no cast.
     */
    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is not
     * attached; the caller must add getRoot() to a parent itself.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates fragment_account and binds it; parent may be null only when attachToParent is
     * false, because attaching calls parent.addView.
     */
    @NonNull
    public static FragmentAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passes false for attaching even when attachToParent is true: LayoutInflater still uses a
        // non-null parent to build the root's layout params, and it returns the inflated root
        // rather than the parent, so bind receives the ScrollView.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so a missing id throws with the root already added to
            // parent.
            parent.addView(root);
        }
        // Both inflate overloads end here, so they share the checks and the exception of bind.
        return bind(root);
    }

    /**
     * Accepts a root inflated elsewhere; rootView must be a ScrollView and must contain every id
     * looked up below, otherwise this throws.
     */
    @NonNull
    public static FragmentAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labeled block lets any failed lookup leave with break and fall through to the error
        // code after it. The only normal exit is the return at the end, so reaching the code after
        // the block always means a view was missing. id is declared outside the block so it still
        // holds the last id tried.
        missingId: {
            // id is set before each lookup, not after, so if this lookup fails id already names
            // the view that was missing.
            id = R.id.account_Layout;
            // findChildViewById returns null rather than throwing when no view under rootView has
            // the id, and the null check turns that into a break.
            LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
            if (accountLayout == null) {
                // Lookups run top to bottom and stop at the first null, so only the first missing
                // view is reported. For example, if account_Layout is present but account_more and
                // helpLayout are both gone, the message names only account_more.
                break missingId;
            }

            id = R.id.account_more;
            LinearLayout accountMore = ViewBindings.findChildViewById(rootView, id);
            if (accountMore == null) {
                break missingId;
            }

            id = R.id.beComeDeliveryMan;
            ConstraintLayout beComeDeliveryMan = ViewBindings.findChildViewById(rootView, id);
            if (beComeDeliveryMan == null) {
                break missingId;
            }

            id = R.id.helpLayout;
            ConstraintLayout helpLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpLayout == null) {
                break missingId;
            }

            id = R.id.img_language;
            AppCompatImageView imgLanguage = ViewBindings.findChildViewById(rootView, id);
            if (imgLanguage == null) {
                break missingId;
            }

            id = R.id.img_location;
            AppCompatImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
            if (imgLocation == null) {
                break missingId;
            }

            id = R.id.img_order;
            AppCompatImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
            if (imgOrder == null) {
                break missingId;
            }

            id = R.id.img_policy;
            AppCompatImageView imgPolicy = ViewBindings.findChildViewById(rootView, id);
            if (imgPolicy == null) {
                break missingId;
            }

            id = R.id.img_promo;
            AppCompatImageView imgPromo = ViewBindings.findChildViewById(rootView, id);
            if (imgPromo == null) {
                break missingId;
            }

            id = R.id.img_rateus;
            AppCompatImageView imgRateus = ViewBindings.findChildViewById(rootView, id);
            if (imgRateus == null) {
                break missingId;
            }

            id = R.id.img_refer;
            AppCompatImageView imgRefer = ViewBindings.findChildViewById(rootView, id);
            if (imgRefer == null) {
                break missingId;
            }

            id = R.id.include_toolbar;
            // Typed as View rather than a concrete class, because the include is wrapped in a
            // ToolbarBinding instead of being stored directly.
            View includeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (includeToolbar == null) {
                break missingId;
            }
            // Runs only after the null check, so ToolbarBinding.bind is never handed null; any
            // exception it throws propagates out of this bind unchanged.
            ToolbarBinding binding_includeToolbar = ToolbarBinding.bind(includeToolbar);

            id = R.id.info_layout;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.ing_help;
            AppCompatImageView ingHelp = ViewBindings.findChildViewById(rootView, id);
            if (ingHelp == null) {
                break missingId;
            }

            id = R.id.ing_logout;
            AppCompatImageView ingLogout = ViewBindings.findChildViewById(rootView, id);
            if (ingLogout == null) {
                break missingId;
            }

            id = R.id.language_Layout;
            ConstraintLayout languageLayout = ViewBindings.findChildViewById(rootView, id);
            if (languageLayout == null) {
                break missingId;
            }

            id = R.id.logout;
            ConstraintLayout logout = ViewBindings.findChildViewById(rootView, id);
            if (logout == null) {
                break missingId;
            }

            id = R.id.noti;
            AppCompatImageView noti = ViewBindings.findChildViewById(rootView, id);
            if (noti == null) {
                break missingId;
            }

            id = R.id.noti_Layout;
            ConstraintLayout notiLayout = ViewBindings.findChildViewById(rootView, id);
            if (notiLayout == null) {
                break missingId;
            }

            id = R.id.onGoingLayout;
            ConstraintLayout onGoingLayout = ViewBindings.findChildViewById(rootView, id);
            if (onGoingLayout == null) {
                break missingId;
            }

            id = R.id.policyLayout;
            ConstraintLayout policyLayout = ViewBindings.findChildViewById(rootView, id);
            if (policyLayout == null) {
                break missingId;
            }

            id = R.id.pro;
            AppCompatImageView pro = ViewBindings.findChildViewById(rootView, id);
            if (pro == null) {
                break missingId;
            }

            id = R.id.pro_bavm;
            AppCompatImageView proBavm = ViewBindings.findChildViewById(rootView, id);
            if (proBavm == null) {
                break missingId;
            }

            id = R.id.profile_Layout;
            ConstraintLayout profileLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileLayout == null) {
                break missingId;
            }

            id = R.id.promoCodeLayout;
            ConstraintLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (promoCodeLayout == null) {
                break missingId;
            }

            id = R.id.ratingLayout;
            ConstraintLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
            if (ratingLayout == null) {
                break missingId;
            }

            id = R.id.referLayout;
            ConstraintLayout referLayout = ViewBindings.findChildViewById(rootView, id);
            if (referLayout == null) {
                break missingId;
            }

            id = R.id.saveAddressLayout;
            ConstraintLayout saveAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (saveAddressLayout == null) {
                break missingId;
            }

            id = R.id.title_badm;
            AppCompatTextView titleBadm = ViewBindings.findChildViewById(rootView, id);
            if (titleBadm == null) {
                break missingId;
            }

            id = R.id.title_help;
            AppCompatTextView titleHelp = ViewBindings.findChildViewById(rootView, id);
            if (titleHelp == null) {
                break missingId;
            }

            id = R.id.title_language;
            AppCompatTextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
            if (titleLanguage == null) {
                break missingId;
            }

            id = R.id.title_lication;
            AppCompatTextView titleLication = ViewBindings.findChildViewById(rootView, id);
            if (titleLication == null) {
                break missingId;
            }

            id = R.id.title_logout;
            AppCompatTextView titleLogout = ViewBindings.findChildViewById(rootView, id);
            if (titleLogout == null) {
                break missingId;
            }

            id = R.id.title_noti;
            AppCompatTextView titleNoti = ViewBindings.findChildViewById(rootView, id);
            if (titleNoti == null) {
                break missingId;
            }

            id = R.id.title_order;
            AppCompatTextView titleOrder = ViewBindings.findChildViewById(rootView, id);
            if (titleOrder == null) {
                break missingId;
            }

            id = R.id.title_policy;
            AppCompatTextView titlePolicy = ViewBindings.findChildViewById(rootView, id);
            if (titlePolicy == null) {
                break missingId;
            }

            id = R.id.title_pro;
            AppCompatTextView titlePro = ViewBindings.findChildViewById(rootView, id);
            if (titlePro == null) {
                break missingId;
            }

            id = R.id.title_promo;
            AppCompatTextView titlePromo = ViewBindings.findChildViewById(rootView, id);
            if (titlePromo == null) {
                break missingId;
            }

            id = R.id.title_rateus;
            AppCompatTextView titleRateus = ViewBindings.findChildViewById(rootView, id);
            if (titleRateus == null) {
                break missingId;
            }

            id = R.id.title_refer;
            AppCompatTextView titleRefer = ViewBindings.findChildViewById(rootView, id);
            if (titleRefer == null) {
                break missingId;
            }

            id = R.id.u_email;
            AppCompatTextView uEmail = ViewBindings.findChildViewById(rootView, id);
            if (uEmail == null) {
                break missingId;
            }

            id = R.id.u_image;
            CircleImageView uImage = ViewBindings.findChildViewById(rootView, id);
            if (uImage == null) {
                break missingId;
            }

            id = R.id.u_name;
            AppCompatTextView uName = ViewBindings.findChildViewById(rootView, id);
            if (uName == null) {
                break missingId;
            }

            // The last required lookup; once it succeeds every local is non-null and the instance
            // can be built.
            id = R.id.u_phone;
            AppCompatTextView uPhone = ViewBindings.findChildViewById(rootView, id);
            if (uPhone == null) {
                break missingId;
            }

            // The cast to ScrollView is not checked beforehand, so a root of another class fails
            // here with ClassCastException after all lookups have succeeded. Arguments follow the
            // constructor's parameter order, which is also the field order.
            return new FragmentAccountBinding((ScrollView) rootView, accountLayout, accountMore, beComeDeliveryMan,
                    helpLayout, imgLanguage, imgLocation, imgOrder, imgPolicy, imgPromo, imgRateus, imgRefer,
                    binding_includeToolbar, infoLayout, ingHelp, ingLogout, languageLayout, logout, noti, notiLayout,
                    onGoingLayout, policyLayout, pro, proBavm, profileLayout, promoCodeLayout, ratingLayout, referLayout,
                    saveAddressLayout, titleBadm, titleHelp, titleLanguage, titleLication, titleLogout, titleNoti,
                    titleOrder, titlePolicy, titlePro, titlePromo, titleRateus, titleRefer, uEmail, uImage, uName,
                    uPhone);
        }
        // id still holds the R.id value whose lookup broke out of the block, and getResourceName
        // turns it into the package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // The NullPointerException here signals a required view that is absent, not a null
        // dereference, so the message shows which layout entry is out of step with this class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
