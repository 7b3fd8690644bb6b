/*
 * Shows one month's expenses together with that month's budget, the amount spent and what remains.
 * onResume takes the current month key (the first 8 characters of TimeUtils.getTime()), loads or
 * creates the BudgetBean for it, filters all OutBean records to that month, lists them through
 * OutAdapter and sums their amounts with the BigDecimal-backed add and sub. Click handlers open
 * OutActivity to add or edit a record, let the user pick another month (refreshing only the list,
 * count and sum), and open a dialog to enter a budget. Deleting a row removes it from both the out
 * and history stores. Several handlers call onResume directly to rebuild the screen, so they
 * depend on the bound views still existing.
 */
package com.belrezo.Ui.TopFragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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

import com.belrezo.Bean.BudgetBean;
import com.belrezo.Bean.BudgetBeanSqlUtil;
import com.belrezo.Bean.HistoryBeanSqlUtil;
import com.belrezo.Bean.OutBean;
import com.belrezo.Bean.OutBeanSqlUtil;
import com.belrezo.R;
import com.belrezo.Ui.HomeActivity.OutActivity;
import com.belrezo.Utils.TimeUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

@SuppressLint("ValidFragment")
public class OutFragment extends Fragment {

    /**
     * Set by the one-argument constructor and again in onAttach, so a fragment that the system
     * rebuilt through the no-argument constructor has it too.
     */
    private Context mContext;
    @Bind(R.id.id_budget)
    TextView mIdBudget;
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
    /**
     * today is the full time string from TimeUtils.getTime(). Its first 8 characters form
     * thisMonth, the key matched against budget rows and against the first 8 characters of each
     * OutBean time.
     */
    private String today;
    private String thisMonth;
    /**
     * format and calendar are used only by the date picker to turn the chosen date back into an
     * 8-character month key.
     */
    DateFormat format = DateFormat.getDateTimeInstance(DateFormat.DEFAULT, DateFormat.DEFAULT, Locale.CHINA);
    Calendar calendar = Calendar.getInstance(Locale.CHINA);
    private String checkDate;
    private String checkMonth;
    /**
     * Running total left by the last summing loop. onResume reads it after the loop to compute the
     * remaining budget, where it equals outTotal.
     */
    private double resultAdd;
    private Activity mActivity;
    private double Result;
    private double outResult;
    /**
     * The month's budget as text, with "0" meaning none entered. onResume parses it with
     * parseDouble to compute what remains.
     */
    private String budget;
    private double incomeResult;

    /**
     * The lint suppression is needed because a fragment with a non-default constructor is
     * otherwise flagged. The no-argument constructor below stays for the framework to call.
     */
    @SuppressLint("ValidFragment")
    public OutFragment(Context context) {
        this.mContext = context;
    }

    @SuppressLint("ValidFragment")
    public OutFragment() {
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_out, null);
        // Runs OutFragment$$ViewBinder.bind, filling the @Bind fields and click listeners.
        // onDestroyView undoes it.
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        today = TimeUtils.getTime();
        thisMonth = today.substring(0, 8);
        mIdDate.setText(thisMonth);

        // If the month has no budget row, one holding "0" is inserted so later lookups find it. In
        // that branch the budget label is left as it was.
        BudgetBean bean = BudgetBeanSqlUtil.getInstance().searchOne(thisMonth);
        if (bean != null) {
            //预算
            budget = bean.money;
            // "0" marks an unset budget, so the label prompts for input instead of showing a
            // number.
            if (budget.equals("0")) {
                mIdBudget.setText("输入预算");
            } else {
                mIdBudget.setText(budget);
            }
        } else {
            budget = "0";
            BudgetBean insertBean = new BudgetBean(null, thisMonth, budget);
            BudgetBeanSqlUtil.getInstance().add(insertBean);
        }

        // Filtering happens in memory: every record is loaded, and one is kept only if its time
        // string starts with the month key.
        List<OutBean> outBeans = OutBeanSqlUtil.getInstance().searchAll();
        List<OutBean> findList = new ArrayList<>();
        for (OutBean outBean : outBeans
                ) {
            if (outBean.getTime().substring(0, 8).equals(thisMonth)) {
                findList.add(outBean);
            }
        }
        // The list then shows records in the reverse of the order searchAll returned them.
        Collections.reverse(findList);//让集合中的数据反转
        OutAdapter adapter = new OutAdapter(findList);
        mIdExpendListview.setAdapter(adapter);

        int outCount = findList.size();
        mIdNum.setText("" + outCount);

        int TotalCount = findList.size();
        // With no records, the list area is hidden and the empty-state image shown. Spending is 0,
        // so the remaining amount shows the budget text exactly as stored.
        if (TotalCount == 0) {
            mIdControl.setVisibility(View.GONE);
            mIdImg.setVisibility(View.VISIBLE);
            mIdOut.setText("0");
            mIdUseful.setText(budget);
        } else {
            mIdImg.setVisibility(View.GONE);
            mIdControl.setVisibility(View.VISIBLE);
            double outTotal = 0;
            // Each amount goes through add, so 0.1 then 0.2 totals 0.3 rather than the
            // 0.30000000000000004 that plain double addition gives. A money string parseDouble
            // cannot read throws NumberFormatException here.
            for (int i = 0; i < TotalCount; i++) {
                double num = Double.parseDouble(findList.get(i).money);
                resultAdd = add(outTotal, num);
                outTotal = resultAdd;
            }
            String outSum = "" + outTotal;
            mIdSum.setText(outSum);
            mIdOut.setText(outSum);
            // Remaining is budget minus total. For example, a budget of "100" and a total of 120.5
            // give -20.5, shown in orange with the over-budget note; 0 or more is shown in white.
            double useful = sub(Double.parseDouble(budget), resultAdd);
            if (useful >= 0) {
                mIdUseful.setText(useful + "");
                mIdUseful.setTextColor(Color.WHITE);
            } else {
                mIdUseful.setText(useful + "\n支出已超预算");
                mIdUseful.setTextColor(0xFFF6AA1E); //支出超过预算时文字颜色改变
            }
        }
    }

    /**
     * Each double goes through Double.toString before BigDecimal, so the shortest decimal text is
     * added rather than the exact binary value. The sum is then converted back to double.
     */
    public static double add(double s1, double s2) {
        BigDecimal big1 = new BigDecimal(Double.toString(s1));
        BigDecimal big2 = new BigDecimal(Double.toString(s2));
        return big1.add(big2).doubleValue();
    }

    /**
     * Whether the text is an amount that parseDouble reads, such as "5", "5.", ".5" or "12.25";
     * "", "." and "1..5" are not.
     */
    public static boolean isAmount(String text) {
        // The first alternative needs at least one leading digit and the second covers a bare
        // fraction. matches requires the whole string to fit, so signs, spaces and exponent forms
        // are rejected.
        return text.matches("\\d+\\.?\\d*|\\.\\d+");
    }

    /**
     * Same approach as add. For example, 1.0 minus 0.9 gives 0.1 instead of 0.09999999999999998.
     */
    public static double sub(double s1, double s2) {
        BigDecimal big1 = new BigDecimal(Double.toString(s1));
        BigDecimal big2 = new BigDecimal(Double.toString(s2));
        return big1.subtract(big2).doubleValue();
    }

    /**
     * One handler serves every click id, dispatching on the view id. For id_img the binder also
     * calls the no-argument onViewClicked afterwards.
     */
    @OnClick({R.id.id_budget, R.id.id_add, R.id.id_date, R.id.id_img, R.id.id_num})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_budget:
                input();
                break;
            case R.id.id_add:
                // Starts OutActivity with no extras. The list reflects any new record when this
                // fragment resumes on return.
                Intent intent = new Intent();
                intent.setClass(mContext, OutActivity.class);
                startActivity(intent);
                break;
            case R.id.id_date:
                // The picker opens at calendar's current value, which after a pick is the date
                // last chosen.
                DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        // Builds the month key from the zh-CN date-time format. Only its first 8
                        // characters are used.
                        checkDate = format.format(calendar.getTime()).substring(0, 8);
                        // Index 6 holding 月 means the month had one digit. The first 5 characters,
                        // then "0", then characters 5 and 6 give an 8-character key like YYYY年0M月
                        // that matches the stored prefixes.
                        if (checkDate.substring(6, 7).equals("月")) {
                            checkMonth = checkDate.substring(0, 5) + "0" + checkDate.substring(5, 7);
                            mIdDate.setText(checkMonth);
                        } else {
                            checkMonth = checkDate;
                            mIdDate.setText(checkMonth);
                        }

                        List<OutBean> outBeans = OutBeanSqlUtil.getInstance().searchAll();
                        List<OutBean> findList = new ArrayList<>();
                        for (OutBean outBean : outBeans
                                ) {
                            if (outBean.getTime().substring(0, 8).equals(checkMonth)) {
                                findList.add(outBean);
                            }
                        }

                        // With no records the list is emptied, the count shows 0, a toast reports
                        // the month has no entries and the sum is blanked. The budget, spent and
                        // remaining labels keep the values from the last onResume.
                        if (findList.size() == 0) {
                            OutAdapter outAdapter = new OutAdapter(findList);
                            mIdExpendListview.setAdapter(outAdapter);

                            int outCount = findList.size();
                            mIdNum.setText("" + outCount);
                            Toast.makeText(mContext, "该月没有添加任何日记哦", Toast.LENGTH_SHORT).show();
                            mIdSum.setText("");
                        } else {
                            OutAdapter outAdapter = new OutAdapter(findList);
                            mIdExpendListview.setAdapter(outAdapter);
                            int outCount = findList.size();
                            mIdNum.setText("" + outCount);
                            int TotalCount = findList.size();
                            // Totals are computed as in onResume, but only the sum label is
                            // updated for the chosen month.
                            double outTotal = 0;
                            for (int i = 0; i < TotalCount; i++) {
                                double num = Double.parseDouble(findList.get(i).money);
                                resultAdd = add(outTotal, num);
                                outTotal = resultAdd;
                            }
                            String outSum = "" + outTotal;
                            mIdSum.setText(outSum);
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.show();
                break;
            case R.id.id_img:
                Intent intent1 = new Intent();
                intent1.setClass(mContext, OutActivity.class);
                startActivity(intent1);
                // Starts OutActivity and then calls onResume straight away, rebuilding the screen
                // from the data as it stands at that moment.
                onResume();
                break;
            case R.id.id_num:
                // Tapping the count only shows a toast explaining what the number means.
                Toast.makeText(mContext, "当月支出记录数量", Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void input() {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_input, null, false);
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setView(view)
                .create();
        // Not cancelable, so the dialog closes only through the confirm or back button.
        dialog.setCancelable(false);
        final TextView budgetInput = view.findViewById(R.id.id_budget_input);
        TextView outSure = view.findViewById(R.id.id_sure);
        TextView outBack = view.findViewById(R.id.id_back);
        //确定
        outSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String budData = budgetInput.getText().toString();
                // The budget row is keyed by the month from TimeUtils.getCurrentTime(), not by the
                // month chosen in the picker.
                String currentDate = TimeUtils.getCurrentTime().substring(0, 8);
                if (!isAmount(budData)) {
                    Toast.makeText(mContext, "请输入您的预算", Toast.LENGTH_SHORT).show();
                } else {
                    BudgetBean bean = new BudgetBean(null, currentDate, budData);
                    // Stores a new budget row for the month. Input that is blank or not a number
                    // is rejected, so onResume can parse what is kept.
                    BudgetBeanSqlUtil.getInstance().add(bean);
                    // Re-reads the month's budget and totals so the new value shows before the
                    // dialog closes.
                    onResume();
                    dialog.dismiss();
                }
            }
        });
        //取消
        outBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Keeps the list it is given rather than a copy. getView inflates a fresh row on every call
     * without reusing the recycled view, and binds the time, title, amount, icon, and row and
     * delete handlers.
     */
    private class OutAdapter extends BaseAdapter {
        List<OutBean> OutBeanList;

        public OutAdapter(List<OutBean> outBeans) {
            this.OutBeanList = outBeans;
        }

        @Override
        public int getCount() {
            return OutBeanList.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View item_view = View.inflate(mContext, R.layout.item_listview_out, null);
            final OutBean bean = OutBeanList.get(i);
            TextView time = item_view.findViewById(R.id.id_time);
            TextView name = item_view.findViewById(R.id.id_title);
            TextView money = item_view.findViewById(R.id.id_money);
            View del = item_view.findViewById(R.id.id_del);
            ImageView img = item_view.findViewById(R.id.id_img);
            String mTime = bean.getTime();
            String mName = bean.getTitle();
            String mMoney = bean.getMoney();
            // Shows characters 8 to 13 of the time string, the part after the 8-character month
            // key.
            time.setText(mTime.substring(8, 14));
            name.setText(mName);
            money.setText(mMoney);
            // The icon is chosen by exact title match. Any other title leaves the layout's default
            // image.
            if (mName.equals("餐饮")) {
                img.setImageResource(R.drawable.food);
            } else if (mName.equals("水果零食")) {
                img.setImageResource(R.drawable.fruit);
            } else if (mName.equals("母婴用品")) {
                img.setImageResource(R.drawable.baby);
            } else if (mName.equals("日常用品")) {
                img.setImageResource(R.drawable.daily);
            } else if (mName.equals("服饰美容")) {
                img.setImageResource(R.drawable.cloth);
            } else if (mName.equals("房租水电")) {
                img.setImageResource(R.drawable.house);
            } else if (mName.equals("交通出行")) {
                img.setImageResource(R.drawable.bus);
            } else if (mName.equals("休闲娱乐")) {
                img.setImageResource(R.drawable.happy);
            } else if (mName.equals("汽车周边")) {
                img.setImageResource(R.drawable.car);
            } else if (mName.equals("保险医疗")) {
                img.setImageResource(R.drawable.insure);
            } else if (mName.equals("教育学习")) {
                img.setImageResource(R.drawable.learn);
            } else if (mName.equals("数码电器")) {
                img.setImageResource(R.drawable.digital);
            } else if (mName.equals("宠物花艺")) {
                img.setImageResource(R.drawable.pet);
            } else if (mName.equals("其他")) {
                img.setImageResource(R.drawable.other);
            }

            item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, OutActivity.class);
                    // The record's time string is passed as the "time" extra. The same value is
                    // the key used for deletion below.
                    intent.putExtra("time", bean.getTime());
                    startActivity(intent);
                }
            });

            del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
                    builder.setTitle("温馨提醒：");
                    builder.setMessage("确定要删除这条数据吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Deletes the record by time from both the out and history stores,
                            // then onResume rebuilds the list, count and totals.
                            OutBeanSqlUtil.getInstance().delByID(bean.getTime());
                            HistoryBeanSqlUtil.getInstance().delByID(bean.getTime());
                            onResume();
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // Cancelling also rebuilds the screen through onResume.
                            onResume();
                        }
                    });
                    builder.create().show();
                }
            });
            return item_view;
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Also keeps the activity so getMyActivity can return it.
        mActivity = activity;
        mContext = activity;
    }

    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The bound view fields are null from here until the next onCreateView binds them again.
        ButterKnife.unbind(this);
    }

    /**
     * No-argument handler for id_img that the binder calls right after onViewClicked(View). It
     * does nothing.
     */
    @OnClick(R.id.id_img)
    public void onViewClicked() {

    }
}
