package com.fenlato.porteruser.common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the app language ("en" or "bn").
 */
public class LocaleHelper {

    /**
     * Sets the default locale and updates the configuration of the context's resources, so strings
     * read from them afterwards come in the new language. Returns the same context.
     */
    public static Context setLocale(Context context, String language) {
        // language is a bare code such as "en" or "bn", with no country part.
        Locale locale = new Locale(language);
        // The default locale is changed too, so formatting outside these resources follows it.
        Locale.setDefault(locale);

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        configuration.setLayoutDirection(locale);
        // Changes the shared Resources in place, so other holders of them also see the new
        // language.
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
