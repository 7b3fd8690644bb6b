/*
 * Shows one month's ledger entries with their income, expense and balance totals, lets the user
 * pick another month, and opens the screens that add entries. onResume loads every HistoryBean
 * from HistoryBeanSqlUtil and keeps those whose time starts with the current 8-character month
 * prefix. It fills the list through MyAdapter and sums the income and expense strings into totals.
 * The date-picker callback repeats the same filtering and summing for the chosen month. The
 * ButterKnife fields bound in onCreateView must be set before onResume uses them, and
 * onDestroyView clears them.
 */
package com.belrezo.Ui.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrezo.Bean.HistoryBean;
import com.belrezo.Bean.HistoryBeanSqlUtil;
import com.belrezo.R;
import com.belrezo.Ui.HomeActivity.IncomeActivity;
import com.belrezo.Ui.HomeActivity.OutActivity;
import com.belrezo.Ui.TopFragment.IncomeFragment;
import com.belrezo.Utils.TimeUtils;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class HistoryFragment extends Fragment {

    @Bind(R.id.id_listview)
    ListView mIdListview;
    @Bind(R.id.id_history)
    LinearLayout mIdHistory;
    @Bind(R.id.id_img)
    RelativeLayout mIdImg;
    @Bind(R.id.id_time)
    Button mIdTime;
    @Bind(R.id.id_income)
    TextView mIdIncome;
    @Bind(R.id.id_out)
    TextView mIdOut;
    @Bind(R.id.id_sum)
    TextView mIdSum;
    @Bind(R.id.id_add_income)
    TextView mIdAddIncome;
    @Bind(R.id.id_add_out)
    TextView mIdAddOut;
    private Activity mActivity;
    /**
     * Holds the month prefix of the current time, the first 8 characters, which every stored
     * entry's time is compared against in onResume.
     */
    private String Time;
    DateFormat format = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.CHINA);
    /**
     * Keeps the last date picked in the dialog, so the next dialog opens on that date instead of
     * today.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private String searchTime;
    private String searchMonth;
    /**
     * Income minus expense for the month currently shown; its sign chooses the colour of the
     * balance text.
     */
    private double Result;
    private Context mContext;

    @SuppressLint("ValidFragment")
    public HistoryFragment() {
    }

    @SuppressLint("ValidFragment")
    public HistoryFragment(Context context) {
        // onAttach also sets mContext, so the context survives even when the no-argument
        // constructor is used.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the layout's own root layout parameters are not applied
        // from the container.
        View view = inflater.inflate(R.layout.fragment_history, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        Time = TimeUtils.getTime();
        // Only the first 8 characters are kept; this is the same prefix length used to match each
        // entry's time below.
        Time = Time.substring(0, 8);
        mIdTime.setText(Time);
        //判断有没有有添加历史的数据,没有就加载一张默认图片。
        List<HistoryBean> histories = HistoryBeanSqlUtil.getInstance().searchAll();
        Log.d("HistoryFragment", "test===:" + histories.size());
        // With no stored entries at all, the summary block is hidden and the tappable add image is
        // shown instead. This check covers every month, not only the current one.
        if (histories.size() == 0) {
            mIdHistory.setVisibility(View.GONE);
            mIdImg.setVisibility(View.VISIBLE);
        } else {
            mIdHistory.setVisibility(View.VISIBLE);
            mIdImg.setVisibility(View.GONE);
        }

        List<HistoryBean> ListHistory = new ArrayList<>();
        for (HistoryBean history : histories) {
            // An entry whose time string is shorter than 8 characters would throw here.
            if (history.getTime().substring(0, 8).equals(Time)) {
                ListHistory.add(history);
            }
        }
        // A new adapter is built on each resume, so the list always reflects the latest database
        // contents after returning from the add screens.
        MyAdapter adapter = new MyAdapter(ListHistory);
        mIdListview.setAdapter(adapter);

        //添加数据
        int size = ListHistory.size();
        double Income = 0;
        double Out = 0;
        for (int i = 0; i < size; i++) {
            // Each income and expense is stored as a string, and one that is not a valid number
            // throws NumberFormatException. Sums are built through IncomeFragment.add, starting
            // from 0.
            double income = Double.parseDouble(ListHistory.get(i).income);
            Income = IncomeFragment.add(Income, income);
        }
        mIdAddIncome.setText(Double.toString(Income));
        for (int i = 0; i < size; i++) {
            double out = Double.parseDouble(ListHistory.get(i).out);
            Out = IncomeFragment.add(Out, out);
        }
        mIdAddOut.setText(Double.toString(Out));
        Result = Income - Out;
        // For example, income 100.0 and expense 150.0 give -50.0, which is shown in red; 0.0 or
        // more is shown in white.
        if (Result >= 0) {
            mIdSum.setText(Double.toString(Result));
            mIdSum.setTextColor(Color.WHITE);
        } else {
            mIdSum.setText(Double.toString(Result));
            mIdSum.setTextColor(Color.RED);
        }
    }

    //监听view的点击
    @OnClick({R.id.id_img, R.id.id_time})
    public void onViewClicked(View view) {
        // The image area opens the add-entry chooser, and the month button opens a date picker
        // seeded from calendar.
        switch (view.getId()) {
            case R.id.id_img:
                showDialog();
                break;
            case R.id.id_time:
                new DatePickerDialog(mContext,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                                // Only the date fields are set; the time of day left in calendar
                                // still appears in the formatted text, but the substring below
                                // drops it.
                                calendar.set(Calendar.YEAR, year);
                                calendar.set(Calendar.MONTH, monthOfYear);
                                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                                //现在获得需要查询的时间
                                searchTime = format.format(calendar.getTime());
                                // The first 8 characters of the formatted date give the year and
                                // month.
                                searchTime = searchTime.substring(0, 8);
                                // A '月' at index 6 means a one-digit month, so a '0' is inserted
                                // at index 5 to match the two-digit stored prefix. For example,
                                // "2019年3月5" becomes "2019年" + "0" + "3月", giving "2019年03月". A
                                // two-digit month such as "2019年11月" is used unchanged.
                                if (searchTime.substring(6, 7).equals("月")) {
                                    searchMonth = searchTime.substring(0, 5) + "0" + searchTime.substring(5, 7);
                                    mIdTime.setText(searchMonth);
                                } else {
                                    searchMonth = searchTime;
                                    mIdTime.setText(searchMonth);
                                }

                                List<HistoryBean> histories = HistoryBeanSqlUtil.getInstance().searchAll();
                                List<HistoryBean> SearchHistory = new ArrayList<>();
                                for (HistoryBean history : histories) {
                                    if (history.getTime().substring(0, 8).equals(searchMonth)) {
                                        SearchHistory.add(history);
                                    }
                                }
                                // An empty month still gets an adapter so the previous month's
                                // rows are cleared; the totals are blanked rather than shown as
                                // 0.0.
                                if (SearchHistory.size() == 0) {
                                    MyAdapter adapter1 = new MyAdapter(SearchHistory);
                                    mIdListview.setAdapter(adapter1);
                                    Toast.makeText(mContext, "该月没有添加任何日记哦", Toast.LENGTH_SHORT).show();
                                    mIdAddIncome.setText("");
                                    mIdAddOut.setText("");
                                    mIdSum.setText("");
                                } else {
                                    MyAdapter adapter = new MyAdapter(SearchHistory);
                                    mIdListview.setAdapter(adapter);

                                    //添加数据
                                    int size = SearchHistory.size();
                                    double Income = 0;
                                    double Out = 0;
                                    for (int i = 0; i < size; i++) {
                                        double income = Double.parseDouble(SearchHistory.get(i).income);
                                        Income = IncomeFragment.add(Income, income);
                                    }
                                    mIdAddIncome.setText(Double.toString(Income));
                                    for (int i = 0; i < size; i++) {
                                        double out = Double.parseDouble(SearchHistory.get(i).out);
                                        Out = IncomeFragment.add(Out, out);
                                    }
                                    mIdAddOut.setText(Double.toString(Out));
                                    Result = Income - Out;
                                    if (Result >= 0) {
                                        mIdSum.setText(Double.toString(Result));
                                        mIdSum.setTextColor(Color.WHITE);
                                    } else {
                                        mIdSum.setText(Double.toString(Result));
                                        mIdSum.setTextColor(Color.RED);
                                    }
                                }
                            }
                        },
                        //设置初始日期
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH)).show();
                break;
        }
    }

    /**
     * Builds the chooser dialog with expense, income and back buttons; it cannot be cancelled by
     * back press or an outside tap, so one of the three buttons must close it.
     */
    private void showDialog() {
        final View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_chose, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .create();
        dialog.setCancelable(false);
        View out = view.findViewById(R.id.id_out);
        View income = view.findViewById(R.id.id_income);
        View back = view.findViewById(R.id.id_back);
        //支出
        out.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the expense entry screen and closes the chooser; the list refreshes in
                // onResume when this fragment comes back into view.
                Intent intent = new Intent();
                intent.setClass(mContext, OutActivity.class);
                startActivity(intent);
                dialog.dismiss();
            }
        });
        //收入
        income.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(mContext, IncomeActivity.class);
                startActivity(intent);
                dialog.dismiss();
                // onResume is also called by hand right after starting the income screen, which
                // recomputes the list and totals immediately.
                onResume();
            }
        });
        //返回
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // mContext is replaced with the attached activity, so dialogs and toasts use an activity
        // context.
        mActivity = activity;
        mContext = activity;
    }

    /**
     * Returns the activity stored in onAttach, which is null before attachment.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife-bound fields through HistoryFragment$$ViewBinder.unbind, once the
        // view they belonged to is destroyed.
        ButterKnife.unbind(this);
    }

    /**
     * Renders one row per HistoryBean in the list it is given; it does not copy that list.
     */
    private class MyAdapter extends BaseAdapter {
        List<HistoryBean> historyBean;

        public MyAdapter(List<HistoryBean> historyBean) {
            this.historyBean = historyBean;
        }

        @Override
        public int getCount() {
            return historyBean.size();
        }

        @Nullable
        @Override
        public Object getItem(int position) {
            // getItem and getItemId return placeholders, so callers that rely on item lookups or
            // stable ids get null and 0.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row view is inflated on every call; convertView is never reused.
            View view = View.inflate(mContext, R.layout.item_listview_history, null);
            HistoryBean history = historyBean.get(position);
            TextView time = view.findViewById(R.id.id_time);
            TextView income = view.findViewById(R.id.id_income);
            ImageView imgIncome = view.findViewById(R.id.id_imgincome);
            TextView out = view.findViewById(R.id.id_out);
            ImageView imgOut = view.findViewById(R.id.id_imgout);
            // Characters 8 through 16 of the stored time, the part after the month prefix, are
            // shown. The stored time must therefore be at least 17 characters long.
            String selectTime = history.getTime().substring(8, 17);
            String selectIncome = history.getIncome();
            String selectOut = history.getOut();
            String incomestyle = history.getIncomestyle();
            String outstyle = history.getOutstyle();

            time.setText(selectTime);
            // An amount stored exactly as "0" is shown as blank, so a row shows only the side that
            // was recorded.
            if (selectIncome.equals("0")) {
                income.setText("");
            } else {
                income.setText(selectIncome);
            }
            if (selectOut.equals("0")) {
                out.setText("");
            } else {
                out.setText(selectOut);
            }
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // A null expense category hides the icon. A category not in this chain keeps whatever
            // image the row layout sets by default.
            if (outstyle == null) {
                imgOut.setVisibility(View.GONE);
            } else if (outstyle.equals("餐饮")) {
                imgOut.setImageResource(R.drawable.food);
            } else if (outstyle.equals("水果零食")) {
                imgOut.setImageResource(R.drawable.fruit);
            } else if (outstyle.equals("母婴用品")) {
                imgOut.setImageResource(R.drawable.baby);
            } else if (outstyle.equals("日常用品")) {
                imgOut.setImageResource(R.drawable.daily);
            } else if (outstyle.equals("服饰美容")) {
                imgOut.setImageResource(R.drawable.cloth);
            } else if (outstyle.equals("房租水电")) {
                imgOut.setImageResource(R.drawable.house);
            } else if (outstyle.equals("交通出行")) {
                imgOut.setImageResource(R.drawable.bus);
            } else if (outstyle.equals("休闲娱乐")) {
                imgOut.setImageResource(R.drawable.happy);
            } else if (outstyle.equals("汽车周边")) {
                imgOut.setImageResource(R.drawable.car);
            } else if (outstyle.equals("保险医疗")) {
                imgOut.setImageResource(R.drawable.insure);
            } else if (outstyle.equals("教育学习")) {
                imgOut.setImageResource(R.drawable.learn);
            } else if (outstyle.equals("数码电器")) {
                imgOut.setImageResource(R.drawable.digital);
            } else if (outstyle.equals("宠物花艺")) {
                imgOut.setImageResource(R.drawable.pet);
            } else if (outstyle.equals("其他")) {
                imgOut.setImageResource(R.drawable.other);
            }

            // The income icon follows the same rule: null hides it, and an unmatched category
            // leaves the layout default.
            if (incomestyle == null) {
                imgIncome.setVisibility(View.GONE);
            } else if (incomestyle.equals("工资")) {
                imgIncome.setImageResource(R.drawable.salary);
            } else if (incomestyle.equals("自媒体")) {
                imgIncome.setImageResource(R.drawable.media);
            } else if (incomestyle.equals("公司运营")) {
                imgIncome.setImageResource(R.drawable.company);
            } else if (incomestyle.equals("红包")) {
                imgIncome.setImageResource(R.drawable.packet);
            } else if (incomestyle.equals("投资")) {
                imgIncome.setImageResource(R.drawable.invest);
            } else if (incomestyle.equals("房租")) {
                imgIncome.setImageResource(R.drawable.house);
            } else if (incomestyle.equals("生意")) {
                imgIncome.setImageResource(R.drawable.business);
            } else if (incomestyle.equals("兼职")) {
                imgIncome.setImageResource(R.drawable.part_time);
            } else if (incomestyle.equals("奖金")) {
                imgIncome.setImageResource(R.drawable.reward);
            } else if (incomestyle.equals("其他")) {
                imgIncome.setImageResource(R.drawable.other);
            }
            return view;
        }
    }
}
