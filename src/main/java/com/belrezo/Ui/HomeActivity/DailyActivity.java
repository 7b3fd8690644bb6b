/*
 * Shows a two-page swipeable screen with a tab strip above it. onCreate inflates the layout, binds
 * the tab and pager fields through ButterKnife, then setPager builds matching lists of fragments
 * and titles. The inner adapter reads those lists by position, and the TabLayout is linked to the
 * ViewPager so that tapping a tab and swiping a page stay in step. The lists must be filled before
 * setAdapter, because the adapter reads them whenever the pager asks.
 */
package com.belrezo.Ui.HomeActivity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belrezo.R;
import com.belrezo.Ui.TopFragment.IncomeFragment;
import com.belrezo.Ui.TopFragment.OutFragment;

import java.util.ArrayList;
import java.util.List;

public class DailyActivity extends AppCompatActivity{

    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.id_viewpager)
    ViewPager mIdViewpager;

    private List<Fragment> mFragmentList;
    private OutFragment outFragment;
    private IncomeFragment incomeFragment;
    private List<String> mTitleList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily);
        // Binding must come after setContentView because the views are looked up in the inflated
        // layout; until then mTabLayout and mIdViewpager are null and setPager would fail.
        ButterKnife.bind(this);
        setPager();
    }

    private void setPager() {
        Log.d("ContentValues", "setPager");

        mFragmentList = new ArrayList<>();


        outFragment = new OutFragment(DailyActivity.this);
        incomeFragment = new IncomeFragment(DailyActivity.this);

        mFragmentList.add(outFragment);
        mFragmentList.add(incomeFragment);


        // Titles pair with fragments by index, so page 0 shows OutFragment under "支出" and page 1
        // shows IncomeFragment under "收入". Both lists must stay the same length, or getPageTitle
        // will index past the end.
        mTitleList = new ArrayList<>();
        mTitleList.add("支出");
        mTitleList.add("收入");

        /**
         * 设置TabLayout的模式
         */
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        MyPagerAdapter adapter = new MyPagerAdapter(getSupportFragmentManager());
        mIdViewpager.setAdapter(adapter);
        // With two fragments the limit is 2, so neither page's view is torn down while it is off
        // screen.
        mIdViewpager.setOffscreenPageLimit(mFragmentList.size());
        // setupWithViewPager creates one tab per adapter page, with text taken from getPageTitle,
        // so it has to run after setAdapter.
        mTabLayout.setupWithViewPager(mIdViewpager);
        // The normal and selected colours are the same, so the text colour alone does not show
        // which tab is selected.
        mTabLayout.setTabTextColors(getResources().getColor(R.color.colorAccent), getResources().getColor(R.color.colorAccent));
        mIdViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }

        });
    }

    /**
     * Reads the outer activity's lists directly, so the page count is always mFragmentList.size().
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitleList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        // Pages are kept alive instead of being destroyed
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
        }
    }
}
