package com.fenlato.porteruser.view.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlato.porteruser.R;

/**
 * The one activity: activity_main holds the NavHostFragment (fragmentContainerView2) on nav_graph,
 * and every screen is a fragment of that graph.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
