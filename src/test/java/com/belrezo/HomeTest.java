/*
 * Opens the home screen and the daily screen under Robolectric and checks which page each control
 * brings up. The bottom bar swaps the fragment in id_main_framelayout, and idle() after each
 * selection lets the swap run before the check. The Setting page opens SettingActivity and its
 * quit finishes every open screen; assertTabs is shared by the quick page and DailyActivity, which
 * hold the same two tabs.
 */
package com.belrezo;

import static com.belrezo.Screens.*;
import static org.junit.Assert.*;

import android.support.design.widget.BottomNavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.belrezo.Ui.Fragment.HistoryFragment;
import com.belrezo.Ui.Fragment.QuickFragment;
import com.belrezo.Ui.Fragment.SettingFragment;
import com.belrezo.Ui.HomeActivity.DailyActivity;
import com.belrezo.Ui.HomeActivity.HomeActivity;
import com.belrezo.Ui.HomeActivity.IncomeActivity;
import com.belrezo.Ui.HomeActivity.OutActivity;
import com.belrezo.Ui.HomeActivity.SettingActivity;
import com.belrezo.Ui.TopFragment.IncomeFragment;
import com.belrezo.Ui.TopFragment.OutFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * The home screen's pages, the Setting tab and the expense/income screen of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * The fragment now in the home screen's main frame, or null when none is there.
     */
    private static Fragment shown(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.id_main_framelayout);
    }

    private static void select(HomeActivity home, int item) {
        // Selecting the item runs the bar's listener; idle() then lets the page change complete.
        home.<BottomNavigationView>findViewById(R.id.navigation).setSelectedItemId(item);
        idle();
    }

    /** The two tabs: their titles and the pages they hold. */
    private static void assertTabs(ViewPager pager, TabLayout tabs) {
        assertEquals(2, tabs.getTabCount());
        // Tab 0 is the expense tab and tab 1 the income tab, in that order.
        assertEquals("支出", tabs.getTabAt(0).getText());
        assertEquals("收入", tabs.getTabAt(1).getText());
        // These read the adapter's mapping by calling getItem, not the fragments on screen.
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(0) instanceof OutFragment);
        assertTrue(((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(1) instanceof IncomeFragment);
    }

    @Test
    public void bottomBarSwapsQuickHistoryAndSettingPages() {
        HomeActivity home = open(HomeActivity.class);
        assertTrue(shown(home) instanceof QuickFragment);
        // The quick page holds the same expense and income tabs as the daily screen.
        assertTabs(home.findViewById(R.id.id_viewpager), home.findViewById(R.id.tab_layout));
        select(home, R.id.id_history);
        assertTrue(shown(home) instanceof HistoryFragment);
        // The history page's list is in place once that page is shown.
        assertNotNull(home.findViewById(R.id.id_listview));
        select(home, R.id.id_setting);
        assertTrue(shown(home) instanceof SettingFragment);
        select(home, R.id.id_quick);
        assertTrue(shown(home) instanceof QuickFragment);
    }

    @Test
    public void settingTabOpensSettingsAndQuitClosesEveryScreen() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        select(home, R.id.id_setting);
        tap(home.findViewById(R.id.id_setting));
        SettingActivity setting = openNext();
        // One tap on quit in home finishes both screens, so quit closes more than the screen it
        // was tapped in.
        tap(home.findViewById(R.id.id_my_quit));
        assertTrue(home.isFinishing());
        assertTrue(setting.isFinishing());
    }

    @Test
    public void dailyScreenShowsTheExpenseAndIncomeTabs() {
        // Built through a controller, which is kept so the activity can be recreated below.
        ActivityController<DailyActivity> controller = Robolectric.buildActivity(DailyActivity.class).setup();
        DailyActivity daily = controller.get();
        assertTabs(daily.findViewById(R.id.id_viewpager), daily.findViewById(R.id.tab_layout));
        assertNotNull(daily.findViewById(R.id.id_expend_listview));

        // Rebuilt by the system, as after a rotation: each tab's add button still opens its entry screen.
        controller.recreate();
        // Taken from the rebuilt fragment manager, so the taps reach the restored fragments; index
        // 0 is read as the expense tab and index 1 as income.
        List<Fragment> tabs = controller.get().getSupportFragmentManager().getFragments();
        tap(tabs.get(0).getView().findViewById(R.id.id_add));
        // Each add button starts its own tab's entry screen: expense opens OutActivity, income
        // opens IncomeActivity.
        assertEquals(OutActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(tabs.get(1).getView().findViewById(R.id.id_add));
        assertEquals(IncomeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
