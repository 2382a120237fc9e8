/*
 * Lets the user switch the app language between English and Bangla, and goes back to the account
 * screen when back is tapped. Each language button asks LocaleHelper for a context in that locale
 * and reads the language string from that context's resources to retitle the screen. The tapped
 * button turns cyan and the other turns black.
 */
package com.fenlato.porteruser.view.ui.fragments;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import com.fenlato.porteruser.R;
import com.fenlato.porteruser.common.LocaleHelper;
import com.fenlato.porteruser.databinding.FragmentLanguageBinding;

public class LanguageFragment extends Fragment {
    /**
     * Hold the context and resources from the last locale switch. Both stay null until a language
     * button is tapped.
     */
    Context context;
    Resources resources;



    private FragmentLanguageBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLanguageBinding.inflate(getLayoutInflater());
        initializations();
        body();
        clickEvent();
        return binding.getRoot();
    }

    private void initializations() {


    }

    private void body() {
        loadData();

    }

    private void clickEvent() {
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.languageFragment_to_accountFragment);
            }
        });

    }

    private void loadData(){
        binding.btnEnglish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The heading text is read from the resources of the context that LocaleHelper
                // returns for en, not from getContext().
                context = LocaleHelper.setLocale(getContext(), "en");
                resources = context.getResources();

                binding.appCompatTextView.setText(resources.getString(R.string.language));

                binding.btnEnglish.setBackgroundColor(Color.CYAN);
                binding.btnbangla.setBackgroundColor(Color.BLACK);
            }
        });
        binding.btnbangla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same steps as the English button with bn, with the highlight colours swapped.
                context = LocaleHelper.setLocale(getContext(), "bn");
                resources = context.getResources();

                binding.appCompatTextView.setText(resources.getString(R.string.language));
                binding.btnbangla.setBackgroundColor(Color.CYAN);
                binding.btnEnglish.setBackgroundColor(Color.BLACK);
            }
        });
    }

}
