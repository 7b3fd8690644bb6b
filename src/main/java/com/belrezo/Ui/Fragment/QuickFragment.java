/*
 * Hosts two swipeable pages, expense first and income second, behind a fixed tab strip.
 * onCreateView binds the views and then calls setPager, which creates both page fragments with the
 * stored context and sets their titles. setPager then attaches MyPagerAdapter, which serves pages
 * and titles from the same-indexed lists.
 */
package com.belrezo.Ui.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.belrezo.R;
import com.belrezo.Ui.TopFragment.IncomeFragment;
import com.belrezo.Ui.TopFragment.OutFragment;

import java.util.ArrayList;
import java.util.List;

//ViewPager
@SuppressLint("ValidFragment")
public class QuickFragment extends Fragment {


    @Bind(R.id.tab_layout)
    TabLayout mTabLayout;
    @Bind(R.id.id_viewpager)
    ViewPager mIdViewpager;
    /**
     * mFragmentList and mTitleList are parallel lists: index 0 is the expense page and title, and
     * index 1 is the income page and title.
     */
    private List<Fragment> mFragmentList;
    private OutFragment outFragment;
    private IncomeFragment incomeFragment;
    private List<String> mTitleList;
    private Activity mActivity;
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it is null when
     * handed to the pages.
     */
    private Context mContext;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick, null);
        ButterKnife.bind(this, view);
        //调用ViewPager
        setPager();
        return view;
    }

    private void setPager() {

        mFragmentList = new ArrayList<>();
        outFragment = new OutFragment(mContext);
        incomeFragment = new IncomeFragment(mContext);

        mFragmentList.add(outFragment);
        mFragmentList.add(incomeFragment);

        //初始化数据
        mTitleList = new ArrayList<>();
        mTitleList.add("支出");
        mTitleList.add("收入");

        // Fixed mode with fill gravity splits the width evenly between the two tabs instead of
        // scrolling.
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        // The child fragment manager is used so that the pages belong to this fragment rather than
        // to the activity.
        MyPagerAdapter adapter = new MyPagerAdapter(getChildFragmentManager());

        mIdViewpager.setAdapter(adapter);
        // The limit equals the page count, 2, so both pages stay created while the user swipes
        // between them.
        mIdViewpager.setOffscreenPageLimit(mFragmentList.size());
        // setupWithViewPager builds the tabs from the adapter, taking each tab's text from
        // getPageTitle.
        mTabLayout.setupWithViewPager(mIdViewpager);

        // Selected and unselected tabs get the same colour, so the text colour does not mark which
        // tab is active.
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


    @SuppressLint("ValidFragment")
    public QuickFragment() {
    }

    @SuppressLint("ValidFragment")
    public QuickFragment(Context context) {
        mContext = context;
    }

    private class MyPagerAdapter extends FragmentPagerAdapter {

        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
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

        /**
         * Left empty, so a page moved out of view is not detached by the adapter.
         */
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

        }

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

}
