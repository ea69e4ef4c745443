package fabb.it.winroulette;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import fabb.it.winroulette.utils.prefAPP;

/**
 * The start. Run alone with mvn test -Dtest=MainActivityTest.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startShowsTheFourTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tabs);
        ViewPager pager = (ViewPager) activity.findViewById(R.id.pager);
        assertEquals(4, tabs.getTabCount());
        assertEquals("Drawn", tabs.getTabAt(0).getText());
        assertEquals("Report", tabs.getTabAt(3).getText());
        assertEquals(0, pager.getCurrentItem());

        // The ad server is unreachable here, so the background fetch stores the fallback text.
        long end = System.currentTimeMillis() + 10000;
        while (prefAPP.getInstance().getADS_Content().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(activity.getString(R.string.custom_text), prefAPP.getInstance().getADS_Content());
    }

}
