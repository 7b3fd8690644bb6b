/*
 * The main screen has a bottom navigation bar that swaps three fragments in one frame. onCreate
 * inflates the layout, binds the frame and bar, then calls setMenu. setMenu creates the three
 * fragments once and installs a listener that replaces the frame's content with the fragment for
 * the tapped item. Selecting the quick item at the end runs that listener, so the quick fragment
 * shows at start.
 */
package com.belrezo.Ui.HomeActivity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belrezo.R;
import com.belrezo.Ui.Fragment.HistoryFragment;
import com.belrezo.Ui.Fragment.QuickFragment;
import com.belrezo.Ui.Fragment.SettingFragment;

public class HomeActivity extends AppCompatActivity {


    @Bind(R.id.id_main_framelayout)
    FrameLayout mIdMainFramelayout;
    @Bind(R.id.navigation)
    BottomNavigationView mNavigation;


    private HistoryFragment historyFragment;
    private QuickFragment quickFragment;
    private SettingFragment settingFragment;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);




        /**
         * 底部menu
         */
        setMenu();

    }

    /**
     * 底部menu
     */
    private void setMenu() {


        // Each fragment is created once and reused, so every tap shows the same instance again;
        // replace removes whatever the frame held before.
        quickFragment = new QuickFragment(HomeActivity.this);
        historyFragment = new HistoryFragment(HomeActivity.this);
        settingFragment = new SettingFragment(HomeActivity.this);


        mNavigation.setOnNavigationItemSelectedListener(
                new BottomNavigationView.OnNavigationItemSelectedListener() {

                    @Override
                    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.id_quick:
                                // commitAllowingStateLoss lets the swap go through even after the
                                // activity's state has been saved, at the risk that it is not
                                // restored.
                                getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, quickFragment).commitAllowingStateLoss();
                                break;
                            case R.id.id_history:
                                getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, historyFragment).commitAllowingStateLoss();
                                break;
                            case R.id.id_setting:
                                getSupportFragmentManager().beginTransaction().replace(R.id.id_main_framelayout, settingFragment).commitAllowingStateLoss();
                                break;
                        }
                        // Returning true for every id, including ones no case matches, marks the
                        // tapped item as selected in the bar.
                        return true;
                    }
                });

        // This must follow the listener setup, because selecting the item fires the listener,
        // which puts quickFragment in the frame on startup.
        mNavigation.setSelectedItemId(R.id.id_quick);

    }

}
