package com.fenlato.porteruser.view.ui.activity;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.fenlato.porteruser.R;

/**
 * The one activity: activity_main holds the NavHostFragment (fragmentContainerView2) on nav_graph,
 * and every screen is a fragment of that graph. Results that come to the activity (permissions asked
 * through it) are handed on to the screen shown.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (Fragment fragment : screens()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private java.util.List<Fragment> screens() {
        return getSupportFragmentManager().findFragmentById(R.id.fragmentContainerView2).getChildFragmentManager().getFragments();
    }
}
