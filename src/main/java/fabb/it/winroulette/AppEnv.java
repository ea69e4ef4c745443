package fabb.it.winroulette;

import android.content.Context;
import android.preference.PreferenceManager;

import fabb.it.winroulette.manager.AdsManager;
import fabb.it.winroulette.manager.RouletteManager;

/**
 * The application's environment: one instance for the application object, holding the roulette
 * manager and the ads manager, and reading the settings from the default shared preferences.
 */
public class AppEnv {

    private static AppEnv instance;

    private Context context;

    private RouletteManager rouletteManager;

    private AdsManager adsManager;


    private AppEnv(Context context) {
        this.context = context;
        rouletteManager = new RouletteManager(context);
        adsManager = new AdsManager(context);
    }

    /**
     * A new environment is made when the application object changes.
     */
    public static synchronized AppEnv i(Context c) {
        Context application = c.getApplicationContext();
        if (instance == null || instance.context != application) {
            instance = new AppEnv(application);
        }
        return instance;
    }

    /**
     * The numbers are stored as strings, as an EditTextPreference keeps them.
     */
    public int getIntPref(String key, String defaultValue) {
        return Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultValue));
    }

    public boolean getBoolPref(String key, boolean defaultValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue);
    }

    public RouletteManager getRouletteManager() {
        return rouletteManager;
    }

    public AdsManager getAdsManager() {
        return adsManager;
    }

}
