package fabb.it.winroulette;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * The game settings that RouletteManager.loadRouletteEngine() reads, stored in the default
 * shared preferences.
 */
public class SettingsActivity extends PreferenceActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.preferences);
    }

}
