package com.fenlato.porteruser.view.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlato.porteruser.R;
import com.razorpay.PaymentResultListener;

/**
 * The one activity: activity_main holds the NavHostFragment (fragmentContainerView2) on nav_graph,
 * and every screen is a fragment of that graph. Results that come to the activity (permissions asked
 * through it, Stripe's payment result) are handed on to the screen shown; so are Razorpay's answers,
 * which its checkout reports to the activity that opened it.
 */
public class MainActivity extends AppCompatActivity implements PaymentResultListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every fragment in the nav host gets the result, so each must ignore request codes it did
        // not ask for.
        for (Fragment fragment : screens()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : screens()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        for (Fragment fragment : screens()) {
            // Razorpay reports only to the activity. Its results go on to the screens that
            // implement its listener, and the others are skipped.
            if (fragment instanceof PaymentResultListener) {
                ((PaymentResultListener) fragment).onPaymentSuccess(paymentId);
            }
        }
    }

    @Override
    public void onPaymentError(int code, String description) {
        for (Fragment fragment : screens()) {
            if (fragment instanceof PaymentResultListener) {
                ((PaymentResultListener) fragment).onPaymentError(code, description);
            }
        }
    }

    private java.util.List<Fragment> screens() {
        // The nav host's child fragment manager holds the destination fragments. The list can hold
        // more than the one on screen.
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2).getChildFragmentManager().getFragments();
    }
}
