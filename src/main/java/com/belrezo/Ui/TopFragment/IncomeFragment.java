/*
 * Shows the income records of one month with totals, a carried-over budget and the available
 * balance, and lets the user pick another month, add records or delete them. Each onResume reloads
 * every income, outgoing and history row from its SQL utility singleton. It keeps the rows whose
 * time string starts with the same eight characters as the current month key, and writes the sums
 * into the bound views. Views exist only between ButterKnife.bind in onCreateView and unbind in
 * onDestroyView. Dialog buttons, the image click and the list's delete action call onResume
 * directly to redraw after a change. All sums go through add, which uses BigDecimal.
 */
package com.belrezo.Ui.TopFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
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
import com.belrezo.Bean.IncomeBean;
import com.belrezo.Bean.IncomeBeanSqlUtil;
import com.belrezo.Bean.MoneyBean;
import com.belrezo.Bean.MoneyBeanSqlUtil;
import com.belrezo.Bean.OutBean;
import com.belrezo.Bean.OutBeanSqlUtil;
import com.belrezo.R;
import com.belrezo.Ui.HomeActivity.IncomeActivity;
import com.belrezo.Utils.TimeUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class IncomeFragment extends Fragment {
    private Context mContext;
    private Activity mActivity;
    @Bind(R.id.id_budget)
    TextView mIdBudget;
    @Bind(R.id.id_income)
    TextView mIdIncome;
    @Bind(R.id.id_out)
    TextView mIdOut;
    @Bind(R.id.id_useful)
    TextView mIdUseful;
    @Bind(R.id.id_date)
    TextView mIdDate;
    @Bind(R.id.id_add)
    Button mIdAdd;
    @Bind(R.id.id_num)
    TextView mIdNum;
    @Bind(R.id.id_expend_listview)
    ListView mIdExpendListview;
    @Bind(R.id.id_sum)
    TextView mIdSum;
    @Bind(R.id.id_control)
    LinearLayout mIdControl;
    @Bind(R.id.id_img)
    RelativeLayout mIdImg;
    private String searchMoney;
    private String money;
    /**
     * Month key of the current time, reset on every onResume and used to filter all three tables.
     */
    private String thisMonth;
    private String checkDate;
    /**
     * Month key picked in the date dialog, with the month padded to two digits.
     */
    private String checkMonth;
    private String today;
    /**
     * Sum of the current month's income; the date dialog also overwrites it with the picked
     * month's sum.
     */
    private double incomeResult;
    /**
     * Sum of the current month's outgoing money; it is reset to 0 when there is none, so the
     * balance never uses a stale value.
     */
    private double outResultAdd;
    /**
     * The date picker formats the chosen date with this zh-CN date-time instance and then cuts it
     * at fixed offsets, which rely on its "2020年5月1日" style output.
     */
    DateFormat format = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.CHINA);
    /**
     * Holds the last picked date, because the date listener writes into it and the next dialog
     * opens at its fields.
     */
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    /**
     * Income minus outgoing money over all history rows outside the current month.
     */
    private double resultHistory;
    private double incomeHistory;
    private double outHistory;
    private double Result;

    @SuppressLint("ValidFragment")
    public IncomeFragment() {

    }

    /**
     * Sets mContext, which the adapter, the dialogs and the intents need; onAttach sets it again,
     * also for a fragment that the system rebuilt through the no-arg constructor.
     */
    @SuppressLint("ValidFragment")
    public IncomeFragment(Context context) {
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is inflated with a null parent, so the root's layout params are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_income, null);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        //拿到系统当前时间的年月
        today = TimeUtils.getTime();
        // The first eight characters of a time string act as the month key, here and in every
        // filter below.
        thisMonth = today.substring(0, 8);
        mIdDate.setText(thisMonth);
        //算出除当月以外的历史额度
        List<HistoryBean> historyBeanList = HistoryBeanSqlUtil.getInstance().searchAll();
        List<HistoryBean> historyBeanList1 = new ArrayList<>();
        for (HistoryBean historyBean : historyBeanList) {
            if (historyBean.getTime().substring(0, 8).equals(thisMonth)) {
                continue;
            } else {
                historyBeanList1.add(historyBean);
            }
        }
        // resultHistory is reset here, so a value left from an earlier onResume cannot leak into
        // Result.
        if (historyBeanList1.size() == 0) {
            mIdBudget.setText("0");
            resultHistory = 0;
        } else {
            int size = historyBeanList1.size();
            double resultAddIncomeHistory = 0;
            // The running totals end in incomeHistory and outHistory. For example, rows with
            // income 100 and 50 and out 30 and 20 give a budget of 150 − 50 = 100.
            for (int i = 0; i < size; i++) {
                double incomeResultHistory = Double.parseDouble(historyBeanList1.get(i).income);
                incomeHistory = add(resultAddIncomeHistory, incomeResultHistory);
                resultAddIncomeHistory = incomeHistory;
            }

            double resultAddOutHistory = 0;
            for (int i = 0; i < size; i++) {
                double outResultHistory = Double.parseDouble(historyBeanList1.get(i).out);
                outHistory = add(resultAddOutHistory, outResultHistory);
                resultAddOutHistory = outHistory;
            }
            resultHistory = incomeHistory - outHistory;
            mIdBudget.setText(Double.toString(resultHistory));
        }
        //显示当月收入的记录
        List<IncomeBean> incomeBeenList = IncomeBeanSqlUtil.getInstance().searchAll();
        List<IncomeBean> incomeBeanList2 = new ArrayList<>();
        for (IncomeBean incomeBeann : incomeBeenList) {
            if (incomeBeann.getTime().substring(0, 8).equals(thisMonth)) {
                incomeBeanList2.add(incomeBeann);
            }
        }
        //只查找当前月的item
        //反转item顺序
        Collections.reverse(incomeBeanList2);
        // The list was reversed just before this, so rows appear in the opposite order to
        // searchAll.
        IncomeAdapter incomeAdapter = new IncomeAdapter(incomeBeanList2);
        mIdExpendListview.setAdapter(incomeAdapter);

        int size = incomeBeanList2.size();
        mIdNum.setText("" + size);

        int listSize = incomeBeanList2.size();
        if (listSize == 0) {
            //当没有item的时候掩藏不必要显示
            mIdControl.setVisibility(View.GONE);
            mIdImg.setVisibility(View.VISIBLE);
            //当月没有任何收入额度的情况下，就显示0
            mIdIncome.setText("0");
            incomeResult = 0;
        } else {
            mIdImg.setVisibility(View.GONE);
            mIdControl.setVisibility(View.VISIBLE);
        }
        // On an empty list this loop does not run, so mIdIncome ends up showing "0.0" from the
        // string below and not the "0" set above.
        double incomeResultAdd = 0;
        for (int i = 0; i < listSize; i++) {
            double incomeResultDouble = Double.parseDouble(incomeBeanList2.get(i).money);
            incomeResult = add(incomeResultAdd, incomeResultDouble);
            incomeResultAdd = incomeResult;
        }
        String money = "" + incomeResultAdd;
        mIdSum.setText(money);
        mIdIncome.setText(money);

        //显示当月支出的记录
        List<OutBean> outBeanList = OutBeanSqlUtil.getInstance().searchAll();
        List<OutBean> outBeanList2 = new ArrayList<>();
        for (OutBean outBeann : outBeanList) {
            if (outBeann.getTime().substring(0, 8).equals(thisMonth)) {
                outBeanList2.add(outBeann);
            }
        }
        //只查找当前月的item
        int outListSize = outBeanList2.size();
        // With no outgoing rows this month, outResultAdd is set to 0 and not kept from an earlier
        // call.
        if (outListSize == 0) {
            //当月没有任何支出额度的情况下，就显示0
            mIdOut.setText("0");
            outResultAdd = 0;
        } else {
            double outResultDouble = 0;
            for (int i = 0; i < outListSize; i++) {
                double outResultss = Double.parseDouble(outBeanList2.get(i).money);
                outResultAdd = add(outResultDouble, outResultss);
                outResultDouble = outResultAdd;
            }
            String out = "" + outResultDouble;
            mIdOut.setText(out);
        }
        //算出当前的可用的额
        Result = resultHistory + incomeResult - outResultAdd;
        mIdUseful.setText(Double.toString(Result));
    }

    /**
     * The ViewBinder attaches the listeners for these same ids.
     */
    @OnClick({R.id.id_add, R.id.id_date, R.id.id_img, R.id.id_num})
    public void onViewClicked(View view) {
        Intent intent = new Intent();

        switch (view.getId()) {
            case R.id.id_add:
                intent.setClass(mContext, IncomeActivity.class);
                startActivity(intent);
                break;
            case R.id.id_date:
                new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picked date is written into calendar, which is why the next dialog
                        // opens on it.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // The formatted zh-CN date is cut to its first eight characters before the
                        // month is taken from it.
                        checkDate = format.format(calendar.getTime());
                        checkDate = checkDate.substring(0, 8);

                        // If index 6 holds 月, the month has one digit. A 0 is then inserted after
                        // the year and 年, and characters 5 to 6 follow, which gives a two-digit
                        // month.
                        if ( checkDate.substring(6, 7).equals("月")){
                            checkMonth = checkDate.substring(0, 5)+"0"+checkDate.substring(5,7);
                            mIdDate.setText(checkMonth);
                        }else {
                            checkMonth = checkDate;

                            mIdDate.setText(checkMonth);
                        }

                        // Only the list, the count and the sum follow the picked month; budget,
                        // income, outgoing and available keep the current month's values.
                        List<IncomeBean> incomeBeanList = IncomeBeanSqlUtil.getInstance().searchAll();
                        List<IncomeBean> incomeBeanListPer = new ArrayList<>();
                        for (IncomeBean incomeBean : incomeBeanList) {
                            if (incomeBean.getTime().substring(0, 8).equals(checkMonth)) {
                                incomeBeanListPer.add(incomeBean);
                            }
                        }
                        //只查找选中月的item
                        if (incomeBeanListPer.size() == 0) {
                            // For an empty month, an empty adapter clears the list, the count
                            // shows 0, the sum is blanked and a toast is shown.
                            IncomeAdapter incomeAdapter = new IncomeAdapter(incomeBeanListPer);
                            mIdExpendListview.setAdapter(incomeAdapter);

                            int size = incomeBeanListPer.size();
                            mIdNum.setText("" + size);
                            Toast.makeText(mContext, "该月没有添加任何日记哦", Toast.LENGTH_SHORT).show();
                            mIdSum.setText("");
                        } else {
                            IncomeAdapter incomeAdapter = new IncomeAdapter(incomeBeanListPer);
                            mIdExpendListview.setAdapter(incomeAdapter);

                            int size = incomeBeanListPer.size();
                            mIdNum.setText("" + size);

                            int listSize = incomeBeanListPer.size();
                            // This loop overwrites the incomeResult field; onResume computes it
                            // again before using it.
                            double add = 0;
                            for (int i = 0; i < listSize; i++) {
                                double incomeResultDouble = Double.parseDouble(incomeBeanListPer.get(i).money);
                                incomeResult = IncomeFragment.add(add, incomeResultDouble);
                                add = incomeResult;
                            }
                            String money = "" + add;
                            mIdSum.setText(money);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
                        .show();
                break;

            case R.id.id_num:
                Toast.makeText(mContext, "当月支出记录数量", Toast.LENGTH_SHORT).show();
                break;

            case R.id.id_img:
                intent.setClass(mContext, IncomeActivity.class);
                startActivity(intent);
                // onResume redraws at once; it runs again through the lifecycle when the user
                // comes back from IncomeActivity.
                onResume();
                break;
        }
    }

    //显示输入预算的对话框
    private void input() {
        // The dialog cannot be cancelled, so only the two buttons close it. Confirming with empty
        // input shows a toast and keeps the dialog open. Otherwise it stores a MoneyBean with a
        // null first argument, the current month key and the typed text, refreshes, then
        // dismisses.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_money, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(view)
                .create();
        dialog.setCancelable(false);
        final TextView budgetInput = view.findViewById(R.id.id_budget_input);
        TextView budgetSure = view.findViewById(R.id.id_sure);
        TextView budgetQuit = view.findViewById(R.id.id_back);
        budgetSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取输入的预算，连同当前年月存入表里
                String money = budgetInput.getText().toString();
                String time = TimeUtils.getCurrentTime().substring(0, 8);
                if (TextUtils.isEmpty(money)) {
                    Toast.makeText(mContext, "请输入您的预算", Toast.LENGTH_SHORT).show();
                } else {
                    MoneyBean moneyBean = new MoneyBean(null, time, money);
                    MoneyBeanSqlUtil.getInstance().add(moneyBean);
                    //存完预算后马上重新查询并刷新显示
                    onResume();
                    dialog.dismiss();
                }
            }
        });

        budgetQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Each double goes through Double.toString into a BigDecimal, so the sum follows the printed
     * digits. For example, 0.1 and 0.2 give 0.3 instead of 0.30000000000000004.
     */
    public static double add(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

    /**
     * Subtracts the same way as add, through the decimal string form of each double.
     */
    public static double sub(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.subtract(b2).doubleValue();
    }

    /**
     * getItem returns null and getItemId returns 0, so the ListView relies only on getCount and
     * getView.
     */
    private class IncomeAdapter extends BaseAdapter {
        List<IncomeBean> IncomeBeanList;

        public IncomeAdapter(List<IncomeBean> incomeBeanList) {
            IncomeBeanList = incomeBeanList;
        }

        @Override
        public int getCount() {
            return IncomeBeanList.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new row is inflated on every call and convertView is ignored. Because of this,
            // each row's listeners close over their own record.
            View group = View.inflate(mContext, R.layout.item_listview_out, null);
            TextView outTime = group.findViewById(R.id.id_time);
            TextView outTitle = group.findViewById(R.id.id_title);
            TextView outMoney = group.findViewById(R.id.id_money);
            //分类图片
            ImageView outImg = group.findViewById(R.id.id_img);

            //显示传递过来的数据
            final IncomeBean incomeBean = IncomeBeanList.get(position);
            String time = incomeBean.getTime();
            String title = incomeBean.getTitle();
            String money = incomeBean.getMoney();
            View delete = group.findViewById(R.id.id_del);
            // Characters 8 to 14 of the time string, the part after the month key, are shown as
            // the row's time.
            outTime.setText(time.substring(8, 14));
            outTitle.setText(title);
            outMoney.setText(money);
            // A title that matches none of these labels keeps the image set in the row layout.
            if (title.equals("工资")) {
                outImg.setImageResource(R.drawable.salary);
            } else if (title.equals("自媒体")) {
                outImg.setImageResource(R.drawable.media);
            } else if (title.equals("公司运营")) {
                outImg.setImageResource(R.drawable.company);
            } else if (title.equals("红包")) {
                outImg.setImageResource(R.drawable.packet);
            } else if (title.equals("投资")) {
                outImg.setImageResource(R.drawable.invest);
            } else if (title.equals("房租")) {
                outImg.setImageResource(R.drawable.house);
            } else if (title.equals("生意")) {
                outImg.setImageResource(R.drawable.business);
            } else if (title.equals("兼职")) {
                outImg.setImageResource(R.drawable.part_time);
            } else if (title.equals("奖金")) {
                outImg.setImageResource(R.drawable.reward);
            } else if (title.equals("其他")) {
                outImg.setImageResource(R.drawable.other);
            }

            //设置点击事件，点击跳转到收入的界面
            group.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, IncomeActivity.class);
                    // The record's full time string is passed as the "time" extra; the same string
                    // is the key used for deletion.
                    intent.putExtra("time", incomeBean.getTime());
                    startActivity(intent);
                }
            });

            //设置删除按钮
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提醒：");
                    builder.setMessage("确定要删除这条数据吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The income row and the history row sharing this time string are both
                            // deleted. onResume then reloads every table, so the totals and the
                            // budget change as well.
                            IncomeBeanSqlUtil.getInstance().delByID(incomeBean.getTime());
                            HistoryBeanSqlUtil.getInstance().delByID(incomeBean.getTime());
                            onResume();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling also reloads the screen, although nothing was changed.
                            onResume();
                        }
                    });
                    builder.create().show();

                }
            });

            return group;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets every bound field to null, so code that runs after this must not use
        // them.
        ButterKnife.unbind(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mActivity = activity;
        // mContext is replaced by the attached activity, which also covers a fragment created
        // through the no-arg constructor.
        mContext = activity;
    }

    /**
     * Returns null until onAttach has run.
     */
    public Activity getMyActivity() {
        return mActivity;
    }
}
