/*
 * Shows a screen for entering or editing one income record: a time, a category title picked from
 * an icon grid, an optional detail text and an amount typed on an on-screen keypad. onCreate binds
 * the views, then either shows the current time for a new record or, when the starting intent
 * carries a "time" extra, loads the matching IncomeBean and fills the fields from it. Grid taps
 * set the title, and keypad taps append to or trim the amount text. The add button validates the
 * fields and writes both an IncomeBean and a HistoryBean before closing. Whether OldIncomeBean is
 * null decides if saving passes fresh null ids or the ids of the existing rows.
 */
package com.belrezo.Ui.HomeActivity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.belrezo.Bean.TypeIncomeBean;
import com.belrezo.R;
import com.belrezo.Ui.TopFragment.OutFragment;
import com.belrezo.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class IncomeActivity extends AppCompatActivity {


    /**
     * The bound fields are package-private so the binder in this package can assign them. They are
     * null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.id_time)
    TextView mIdTime;
    @Bind(R.id.id_money)
    TextView mIdMoney;
    @Bind(R.id.id_title)
    TextView mIdTitle;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_detail)
    EditText mIdDetail;
    @Bind(R.id.id_get_focus)
    LinearLayout mIdGetFocus;
    @Bind(R.id.id_seven)
    RelativeLayout mIdSeven;
    @Bind(R.id.id_four)
    RelativeLayout mIdFour;
    @Bind(R.id.id_one)
    RelativeLayout mIdOne;
    @Bind(R.id.id_point)
    RelativeLayout mIdPoint;
    @Bind(R.id.id_eight)
    RelativeLayout mIdEight;
    @Bind(R.id.id_five)
    RelativeLayout mIdFive;
    @Bind(R.id.id_two)
    RelativeLayout mIdTwo;
    @Bind(R.id.id_zero)
    RelativeLayout mIdZero;
    @Bind(R.id.id_nine)
    RelativeLayout mIdNine;
    @Bind(R.id.id_six)
    RelativeLayout mIdSix;
    @Bind(R.id.id_three)
    RelativeLayout mIdThree;
    @Bind(R.id.id_del)
    RelativeLayout mIdDel;
    @Bind(R.id.id_add)
    LinearLayout mIdAdd;
    /**
     * Set only for a new record and shown in mIdTime. Saving reads the displayed text, not this
     * field.
     */
    private String time;
    /**
     * The time extra this screen was opened with. It is the lookup key for both the income record
     * and the history record when an edit is saved.
     */
    private String oldTime;
    /**
     * Null means a new record. Non-null switches the add button into updating the stored rows.
     */
    private IncomeBean OldIncomeBean;
    /**
     * Filled only at save time in edit mode, from a lookup by oldTime.
     */
    private HistoryBean OldHistoryBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income);
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, and TextUtils.isEmpty treats null
        // and "" alike, so both lead to a new record.
        oldTime = getIntent().getStringExtra("time");
        if (TextUtils.isEmpty(oldTime)) {
            time = TimeUtils.getTime();
            mIdTime.setText(time);
        } else {
            // The result is dereferenced immediately, so this path relies on the time extra
            // identifying a stored income record.
            OldIncomeBean = IncomeBeanSqlUtil.getInstance().searchOne(oldTime);
            mIdTime.setText(OldIncomeBean.getTime());
            mIdTitle.setText(OldIncomeBean.getTitle());
            mIdDetail.setText(OldIncomeBean.getEvent());
            // The stored amount string becomes the starting text, and keypad taps append to it.
            // For example, "12.5" followed by a tap on 3 gives "12.53".
            mIdMoney.setText(OldIncomeBean.getMoney());
        }
        //GridView：对图标进行布局
        List<TypeIncomeBean> list = new ArrayList<>();
        // List order is grid order. The label shown here is also the exact text that becomes the
        // title when the item is tapped.
        list.add(new TypeIncomeBean(null, "工资", R.drawable.salary));
        list.add(new TypeIncomeBean(null, "自媒体", R.drawable.media));
        list.add(new TypeIncomeBean(null, "公司运营", R.drawable.company));
        list.add(new TypeIncomeBean(null, "红包", R.drawable.packet));
        list.add(new TypeIncomeBean(null, "投资", R.drawable.invest));
        list.add(new TypeIncomeBean(null, "房租", R.drawable.house));
        list.add(new TypeIncomeBean(null, "生意", R.drawable.business));
        list.add(new TypeIncomeBean(null, "兼职", R.drawable.part_time));
        list.add(new TypeIncomeBean(null, "奖金", R.drawable.reward));
        list.add(new TypeIncomeBean(null, "其他", R.drawable.other));
        MyAdapter myAdapter = new MyAdapter(list);
        mIdGridview.setAdapter(myAdapter);
    }

    /**
     * Each getView call inflates a fresh item view, and positions are looked up directly in the
     * list passed to the constructor.
     */
    private class MyAdapter extends BaseAdapter {
        List<TypeIncomeBean> typeIncomeBeanList;

        public MyAdapter(List<TypeIncomeBean> typeIncomeBeanList) {
            this.typeIncomeBeanList = typeIncomeBeanList;
        }

        @Override
        public int getCount() {
            return typeIncomeBeanList.size();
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
            View view = View.inflate(IncomeActivity.this, R.layout.item_gridview_type, null);
            // final so the click listener below can capture this item.
            final TypeIncomeBean typeIncomeBean = typeIncomeBeanList.get(position);
            TextView textView = view.findViewById(R.id.id_type);
            ImageView imageView = view.findViewById(R.id.id_img);
            String type = typeIncomeBean.getType();
            int img = typeIncomeBean.getImg();
            textView.setText(type);
            imageView.setImageResource(img);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//获取点击事件
                    // Picking a category only overwrites the title text, so the last tap wins.
                    // Saving then reads the title back from mIdTitle.
                    mIdTitle.setText(typeIncomeBean.type);
                }
            });
            return view;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The amount is built as plain text from the on-screen keypad and stored as that same string.
     * For example, 1, 2, point, 5 gives "12.5". Saving refuses an amount that is not a number.
     */
    @OnClick({R.id.id_get_focus, R.id.id_seven, R.id.id_four, R.id.id_one, R.id.id_point, R.id.id_eight, R.id.id_five, R.id.id_two, R.id.id_zero, R.id.id_nine, R.id.id_six, R.id.id_three, R.id.id_del, R.id.id_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_get_focus:
                // Focus goes to the surrounding container, and the cursor is placed at the end of
                // any existing detail text.
                mIdGetFocus.requestFocus();
                mIdDetail.setSelection(mIdDetail.getText().length());
                // 显示软键盘
                mIdDetail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(mIdDetail, InputMethodManager.SHOW_FORCED);
                    }
                }, 200);
                break;
            case R.id.id_seven:
                // The keys append without checking the result, so leading zeros or a second point
                // are accepted on screen. For example, 1, point, point shows "1..", and only
                // saving checks the amount.
                mIdMoney.setText(mIdMoney.getText() + "7");
                break;
            case R.id.id_four:
                mIdMoney.setText(mIdMoney.getText() + "4");
                break;
            case R.id.id_one:
                mIdMoney.setText(mIdMoney.getText() + "1");
                break;
            case R.id.id_point:
                mIdMoney.setText(mIdMoney.getText() + ".");
                break;
            case R.id.id_eight:
                mIdMoney.setText(mIdMoney.getText() + "8");
                break;
            case R.id.id_five:
                mIdMoney.setText(mIdMoney.getText() + "5");
                break;
            case R.id.id_two:
                mIdMoney.setText(mIdMoney.getText() + "2");
                break;
            case R.id.id_zero:
                mIdMoney.setText(mIdMoney.getText() + "0");
                break;
            case R.id.id_nine:
                mIdMoney.setText(mIdMoney.getText() + "9");
                break;
            case R.id.id_six:
                mIdMoney.setText(mIdMoney.getText() + "6");
                break;
            case R.id.id_three:
                mIdMoney.setText(mIdMoney.getText() + "3");
                break;
            case R.id.id_del:
                String money1 = mIdMoney.getText().toString();
                // An empty amount is left alone, which keeps substring from being called with an
                // end index of -1.
                if (money1.length() != 0) {
                    // Drops the last character, for example "12.5" becomes "12.".
                    String substring = money1.substring(0, money1.length() - 1);
                    mIdMoney.setText(substring);
                }
                break;
            case R.id.id_add:
                // Values are read back from the views at save time, so the saved values are what
                // is currently displayed, including edits made after onCreate.
                String time1 = mIdTime.getText().toString();
                String title = mIdTitle.getText().toString();
                String detail = mIdDetail.getText().toString();
                String money = mIdMoney.getText().toString();
                // The checks run in order, and the first empty field (or an amount that is not a
                // number) shows a message and returns without saving. Detail is the only field
                // that may be left empty.
                if (TextUtils.isEmpty(time1)) {
                    Toast.makeText(this, "请输入时间", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (TextUtils.isEmpty(title)) {
                    Toast.makeText(this, "请输入项目标题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (!OutFragment.isAmount(money)) {
                    Toast.makeText(this, "请输入支出金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // New-record mode. Both rows get a null id, and the return below keeps execution
                // out of the update path.
                if (OldIncomeBean == null) {
                    //加入排行收支列表
                    IncomeBean incomeBean = new IncomeBean(null, time1, title, detail, money);
                    IncomeBeanSqlUtil.getInstance().add(incomeBean);
                    //加入历史收支列表
                    HistoryBean historyBean = new HistoryBean(null, time1, money, title, "0", null);
                    HistoryBeanSqlUtil.getInstance().add(historyBean);
                    Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                    return;
                }
                //刷新排行收支列表
                IncomeBean incomeBean = new IncomeBean(OldIncomeBean.getId(), time1, title, detail, money);
                IncomeBeanSqlUtil.getInstance().add(incomeBean);
                //刷新历史收支列表
                OldHistoryBean = HistoryBeanSqlUtil.getInstance().searchOne(oldTime);
                HistoryBean historyBean = new HistoryBean(OldHistoryBean.getId(), time1, money, title, "0", null);
                HistoryBeanSqlUtil.getInstance().add(historyBean);
                Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
                finish();
                // Saving ends with finish in both modes, so after a successful save the screen
                // always closes.
                break;
        }
    }
}
