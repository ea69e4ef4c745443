package fabb.it.winroulette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.EditTextPreference;
import android.preference.PreferenceManager;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import fabb.it.winroulette.datamodel.RouletteNumber;
import fabb.it.winroulette.ui.fragment.DoppioniFragment;
import fabb.it.winroulette.ui.fragment.GiocateFragment;
import fabb.it.winroulette.ui.fragment.ReportFragment;
import fabb.it.winroulette.ui.fragment.UsciteFragment;
import fabb.it.winroulette.utils.prefAPP;

/**
 * A session played through MainActivity as a user plays it.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private MainActivity activity;
    private ViewPager pager;

    @Before
    public void resetAds() {
        prefAPP.getInstance().setADS(0);
    }

    private void start(String... settings) {
        for (int i = 0; i < settings.length; i += 2) {
            PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                    .putString(settings[i], settings[i + 1]).commit();
        }
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
    }

    private void setFlag(String key) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean(key, true).commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void showTab(int position) {
        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(position).select();
        idle();
    }

    private View page(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError(type.getSimpleName() + " is not shown");
    }

    private AbsListView list(Class<? extends Fragment> type) {
        return (AbsListView) page(type).findViewById(android.R.id.list);
    }

    /** Taps the tab's FAB, types the text into the dialog and confirms it. */
    private void enter(Class<? extends Fragment> tab, String... numbers) {
        for (String n : numbers) {
            if (tab == UsciteFragment.class) showTab(0);
            page(tab).findViewById(R.id.fab).performClick();
            idle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            ((EditText) dialog.findViewById(R.id.numberPicker)).setText(n);
            dialog.findViewById(R.id.btn_start).performClick();
            idle();
        }
    }

    private void draw(String... numbers) {
        enter(UsciteFragment.class, numbers);
    }

    private int headOfUscite() {
        return ((RouletteNumber) list(UsciteFragment.class).getAdapter().getItem(0)).getResourceId();
    }

    private List<Object> items(AbsListView list) {
        List<Object> out = new ArrayList<Object>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.add(list.getAdapter().getItem(i));
        return out;
    }

    private AlertDialog summary(int title) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(title), shadowOf(dialog).getTitle());
        return dialog;
    }

    private String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    public void usciteRecordsValidNumbersAndMovesToGiocate() {
        start();
        String refused = activity.getString(R.string.msg_insert_number_setting);

        draw("");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        draw("37");
        assertEquals(refused, ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(0, list(UsciteFragment.class).getCount());

        draw("17", "1", "35");
        assertEquals(3, list(UsciteFragment.class).getCount());
        assertEquals(R.drawable.number_35, headOfUscite());
        assertEquals(0, pager.getCurrentItem());

        draw("34");
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aRecreatedActivityStillMovesBetweenTheTabs() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().recreate().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);
        draw("17", "1", "35", "34");
        assertEquals(1, pager.getCurrentItem());
        enter(GiocateFragment.class, "3");
        summary(R.string.title_resoconto);
        assertEquals(3, pager.getCurrentItem());
    }

    @Test
    public void giocateListsTheBetsWithStakeToastAndSound() {
        setFlag("soundflag");
        start();
        Uri bet = Uri.parse("android.resource://" + activity.getPackageName() + "/" + R.raw.bet);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, bet), new ShadowMediaPlayer.MediaInfo(200, 0));
        final List<ShadowMediaPlayer> players = new ArrayList<ShadowMediaPlayer>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AudioManager audio = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        audio.setStreamVolume(AudioManager.STREAM_RING, 5, 0);

        draw("17", "1", "35", "34");

        View giocate = page(GiocateFragment.class);
        assertEquals(Arrays.asList(32, 3), items(list(GiocateFragment.class)));
        assertEquals("Stake: 1 chip", text(giocate, R.id.puntatatxt));
        assertEquals(View.VISIBLE, giocate.findViewById(R.id.puntatabox).getVisibility());
        assertEquals("2 " + activity.getString(R.string.msg_new_numbers_bet), ShadowToast.getTextOfLatestToast());
        assertEquals(1, players.size());
        assertEquals(DataSource.toDataSource(activity, bet), players.get(0).getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, players.get(0).getState());

        enter(GiocateFragment.class, "6");
        showTab(0);
        assertEquals(5, list(UsciteFragment.class).getCount());
        assertEquals(R.drawable.number_6, headOfUscite());
    }

    @Test
    public void undoRemovesTheLastNumberOnlyWithNoChipsOnTheTable() {
        start();
        draw("17", "1");
        page(UsciteFragment.class).findViewById(R.id.undo).performClick();
        idle();
        assertEquals(1, list(UsciteFragment.class).getCount());
        assertEquals(R.drawable.number_17, headOfUscite());
        assertEquals(1, AppEnv.i(activity).getRouletteManager().getLastStatus().getNumeri_estratti());

        draw("1", "35", "34");
        showTab(0);
        page(UsciteFragment.class).findViewById(R.id.undo).performClick();
        idle();
        assertEquals(activity.getString(R.string.msg_no_undo), ShadowToast.getTextOfLatestToast());
        assertEquals(4, list(UsciteFragment.class).getCount());
        assertEquals(4, AppEnv.i(activity).getRouletteManager().getLastStatus().getNumeri_estratti());
    }

    @Test
    public void doppioniListsARepeatOnceThereAreBets() {
        setFlag("useduplicate");
        start();
        draw("17", "1", "35", "34", "17");
        showTab(2);
        assertEquals(Arrays.asList(17), items(list(DoppioniFragment.class)));
    }

    @Test
    public void reportShowsTheLastStatusAfterAGame() {
        start();
        draw("17", "1", "35", "34", "3");
        summary(R.string.title_resoconto);
        assertEquals(3, pager.getCurrentItem());

        View report = page(ReportFragment.class);
        assertEquals("5", text(report, R.id.num_estratti));
        assertEquals("1", text(report, R.id.partite_giocate));
        assertEquals("1", text(report, R.id.vinte));
        assertEquals("0", text(report, R.id.perse));
        assertEquals("36", text(report, R.id.pezzi_vinti));
        assertEquals("+34", text(report, R.id.saldo));
        assertEquals(Color.rgb(55, 169, 87), ((TextView) report.findViewById(R.id.saldo)).getCurrentTextColor());
    }

    @Test
    public void closingGamesShowsSummaryThenExitAndSwitchesTheAdsOn() {
        start("ngame", "2");
        long end = System.currentTimeMillis() + 10000;
        while (prefAPP.getInstance().getADS_Content().isEmpty() && System.currentTimeMillis() < end) idle();

        draw("17", "1", "35", "34", "3");
        AlertDialog next = summary(R.string.title_resoconto);
        assertEquals("Game won +34 chips.", shadowOf(next).getMessage().toString());
        next.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        showTab(0);
        assertEquals(0, list(UsciteFragment.class).getCount());
        showTab(1);
        assertEquals(0, list(GiocateFragment.class).getCount());
        assertEquals(0, prefAPP.getInstance().getADS());

        ShadowToast.reset();
        draw("17", "1", "35", "34");
        assertEquals("2 " + activity.getString(R.string.msg_new_numbers_bet), ShadowToast.getTextOfLatestToast());
        draw("3");
        AlertDialog exit = summary(R.string.title_uscita);
        assertEquals(1, prefAPP.getInstance().getADS());
        View report = page(ReportFragment.class);
        WebView ads = (WebView) report.findViewById(R.id.webview);
        View close = report.findViewById(R.id.btnclose);
        assertEquals(View.VISIBLE, ads.getVisibility());
        assertEquals(activity.getString(R.string.custom_text), shadowOf(ads).getLastLoadData().data);
        assertEquals(View.VISIBLE, close.getVisibility());
        close.performClick();
        assertEquals(View.INVISIBLE, ads.getVisibility());
        assertEquals(View.INVISIBLE, close.getVisibility());

        exit.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(activity.isFinishing());
        showTab(0);
        page(UsciteFragment.class).findViewById(R.id.fab).performClick();
        idle();
        summary(R.string.title_uscita).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void settingsFromTheMenuStartANewSessionThatPlaysByThem() {
        start();
        shadowOf(activity).clickMenuItem(R.id.action_settings);
        Intent toSettings = shadowOf(activity).getNextStartedActivityForResult().intent;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, toSettings).setup().get();
        ListView items = settings.getListView();
        items.performItemClick(null, 0, 0);
        ((EditTextPreference) settings.findPreference("ngame")).getEditText().setText("1");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        items.performItemClick(null, 2, 2);
        settings.finish();
        shadowOf(activity).receiveResult(toSettings, Activity.RESULT_CANCELED, null);

        long end = System.currentTimeMillis() + 10000;
        while (!activity.isFinishing() && System.currentTimeMillis() < end) idle();
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        activity = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        pager = (ViewPager) activity.findViewById(R.id.pager);

        draw("17", "1", "35", "34", "17");
        showTab(2);
        assertEquals(Arrays.asList(17), items(list(DoppioniFragment.class)));
        draw("3");
        summary(R.string.title_uscita);
    }
}
