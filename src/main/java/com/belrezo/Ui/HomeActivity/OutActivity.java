/*
 * Lets the user enter a new expense or edit an existing one, then saves it together with a
 * matching history entry. onCreate picks the mode from the "time" extra: without it the screen
 * shows the current time, and with it the expense found by OutBeanSqlUtil.searchOne fills time,
 * title, detail and amount. The amount is typed on an on-screen keypad, and the title is set by
 * tapping a category tile served by MyAdapter; onViewClicked handles keys, focus and save. Saving
 * writes an OutBean and a HistoryBean and then finishes; in edit mode both reuse the ids of
 * records found by the original time.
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
import com.belrezo.Bean.OutBean;
import com.belrezo.Bean.OutBeanSqlUtil;
import com.belrezo.Bean.TypeOutBean;
import com.belrezo.R;
import com.belrezo.Ui.TopFragment.OutFragment;
import com.belrezo.Utils.TimeUtils;

import java.util.ArrayList;
import java.util.List;

public class OutActivity extends AppCompatActivity {

    @Bind(R.id.id_add)
    LinearLayout mIdAdd;
    @Bind(R.id.id_del)
    RelativeLayout mIdDel;
    @Bind(R.id.id_three)
    RelativeLayout mIdThree;
    @Bind(R.id.id_six)
    RelativeLayout mIdSix;
    @Bind(R.id.id_nine)
    RelativeLayout mIdNine;
    @Bind(R.id.id_zero)
    RelativeLayout mIdZero;
    @Bind(R.id.id_two)
    RelativeLayout mIdTwo;
    @Bind(R.id.id_five)
    RelativeLayout mIdFive;
    @Bind(R.id.id_eight)
    RelativeLayout mIdEight;
    @Bind(R.id.id_point)
    RelativeLayout mIdPoint;
    @Bind(R.id.id_one)
    RelativeLayout mIdOne;
    @Bind(R.id.id_four)
    RelativeLayout mIdFour;
    @Bind(R.id.id_seven)
    RelativeLayout mIdSeven;
    @Bind(R.id.id_get_focus)
    LinearLayout mIdGetFocus;
    @Bind(R.id.id_detail)
    EditText mIdDetail;
    @Bind(R.id.id_gridview)
    GridView mIdGridview;
    @Bind(R.id.id_title)
    TextView mIdTitle;
    @Bind(R.id.id_money)
    TextView mIdMoney;
    @Bind(R.id.id_time)
    TextView mIdTime;
    /**
     * Holds the value of the "time" extra; null or empty means new-record mode. In edit mode it is
     * the lookup key for the expense and, at save time, for the history entry.
     */
    private String oldTime;
    /**
     * Non-null only after edit mode loads a record; the save handler checks it to choose between
     * inserting with null ids and reusing the existing ids.
     */
    private OutBean OldOutBean;
    /**
     * Assigned only when an edit is saved, from the history entry that matches oldTime.
     */
    private HistoryBean OldHistoryBean;
    /**
     * Set only in new-record mode; saving reads the time back from mIdTime and does not use this
     * field.
     */
    private String time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_out);
        ButterKnife.bind(this);
        // getStringExtra gives null when the extra is absent, and isEmpty treats null and ""
        // alike, so either case starts a new record.
        oldTime = getIntent().getStringExtra("time");
        if (TextUtils.isEmpty(oldTime)) {
            // The formatted timestamp is displayed and later saved as the record's time. That
            // saved string becomes the key that edit mode looks up, so changing TimeUtils'
            // pattern changes how the key is matched.
            this.time = TimeUtils.getTime();
            mIdTime.setText(time);
        } else {
            // Edit mode: the extra is passed to searchOne, and the returned record fills every
            // input below.
            OldOutBean = OutBeanSqlUtil.getInstance().searchOne(oldTime);
            mIdTime.setText(OldOutBean.getTime());
            mIdTitle.setText(OldOutBean.getTitle());
            mIdDetail.setText(OldOutBean.getEvent());
            // The stored amount is prefilled as text, so keypad presses extend it: a saved "12"
            // followed by 5 becomes "125".
            mIdMoney.setText(OldOutBean.getMoney());
        }
        // Fixed list of fourteen categories for the grid; ids are left null, and each entry's type
        // text becomes the title when its tile is tapped.
        List<TypeOutBean> typeOutBeen = new ArrayList<>();
        typeOutBeen.add(new TypeOutBean(null, "餐饮", R.drawable.food));
        typeOutBeen.add(new TypeOutBean(null, "水果零食", R.drawable.fruit));
        typeOutBeen.add(new TypeOutBean(null, "日常用品", R.drawable.daily));
        typeOutBeen.add(new TypeOutBean(null, "母婴用品", R.drawable.baby));
        typeOutBeen.add(new TypeOutBean(null, "服饰美容", R.drawable.cloth));
        typeOutBeen.add(new TypeOutBean(null, "房租水电", R.drawable.house));
        typeOutBeen.add(new TypeOutBean(null, "交通出行", R.drawable.bus));
        typeOutBeen.add(new TypeOutBean(null, "休闲娱乐", R.drawable.happy));
        typeOutBeen.add(new TypeOutBean(null, "汽车周边", R.drawable.car));
        typeOutBeen.add(new TypeOutBean(null, "保险医疗", R.drawable.insure));
        typeOutBeen.add(new TypeOutBean(null, "教育学习", R.drawable.learn));
        typeOutBeen.add(new TypeOutBean(null, "数码电器", R.drawable.digital));
        typeOutBeen.add(new TypeOutBean(null, "宠物花艺", R.drawable.pet));
        typeOutBeen.add(new TypeOutBean(null, "其他", R.drawable.other));
        MyAdapter adapter = new MyAdapter(typeOutBeen);
        mIdGridview.setAdapter(adapter);
    }

    /**
     * Only calls the superclass; nothing on the screen is reloaded when it returns to the
     * foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    /**
     * Keypad and save handler. Digits and the point are appended to the amount as raw text, so
     * "1..5" or a leading "." can be entered. Saving refuses an amount that is empty or not a
     * number.
     */
    @OnClick({R.id.id_seven, R.id.id_four, R.id.id_one, R.id.id_point, R.id.id_eight, R.id.id_five, R.id.id_two, R.id.id_zero, R.id.id_nine, R.id.id_six, R.id.id_three, R.id.id_del, R.id.id_add, R.id.id_get_focus})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each digit or point key appends one character to the current amount text: "12", then
            // point, then 5 gives "12." and then "12.5".
            case R.id.id_seven:
                String money7 = mIdMoney.getText() + "7";
                mIdMoney.setText(money7);
                break;
            case R.id.id_four:
                String money4 = mIdMoney.getText() + "4";
                mIdMoney.setText(money4);
                break;
            case R.id.id_one:
                String money1 = mIdMoney.getText() + "1";
                mIdMoney.setText(money1);
                break;
            case R.id.id_point:
                String moneyPoint = mIdMoney.getText() + ".";
                mIdMoney.setText(moneyPoint);
                break;
            case R.id.id_eight:
                String money8 = mIdMoney.getText() + "8";
                mIdMoney.setText(money8);
                break;
            case R.id.id_five:
                String money5 = mIdMoney.getText() + "5";
                mIdMoney.setText(money5);
                break;
            case R.id.id_two:
                String money2 = mIdMoney.getText() + "2";
                mIdMoney.setText(money2);
                break;
            case R.id.id_zero:
                String money0 = mIdMoney.getText() + "0";
                mIdMoney.setText(money0);
                break;
            case R.id.id_nine:
                String money9 = mIdMoney.getText() + "9";
                mIdMoney.setText(money9);
                break;
            case R.id.id_six:
                String money6 = mIdMoney.getText() + "6";
                mIdMoney.setText(money6);
                break;
            case R.id.id_three:
                String money3 = mIdMoney.getText() + "3";
                mIdMoney.setText(money3);
                break;
            case R.id.id_del:
                String moneyDel = mIdMoney.getText().toString();
                // The length check keeps substring(0, -1) from throwing when the amount is already
                // empty; otherwise the last character is dropped, so "12.5" becomes "12.".
                if (moneyDel.length() != 0) {
                    String del = moneyDel.substring(0, moneyDel.length() - 1);
                    mIdMoney.setText(del);
                }
                break;
            case R.id.id_add:
                // Values are read from the views at save time, so the time saved is whatever
                // mIdTime shows, which in edit mode is the loaded record's time.
                String rq = mIdTime.getText().toString();
                String biaoti = mIdTitle.getText().toString();
                String xiangqing = mIdDetail.getText().toString();
                String money = mIdMoney.getText().toString();
                // Checks run in order, and the first empty field (or an amount that is not a
                // number) shows a toast and aborts the save. The detail text may be empty.
                if (TextUtils.isEmpty(rq)) {
                    Toast.makeText(OutActivity.this, "请输入时间", Toast.LENGTH_SHORT).show();
                    return;
                } else if (TextUtils.isEmpty(biaoti)) {
                    Toast.makeText(OutActivity.this, "请输入项目标题", Toast.LENGTH_SHORT).show();
                    return;
                } else if (!OutFragment.isAmount(money)) {
                    Toast.makeText(OutActivity.this, "请输入支出金额", Toast.LENGTH_SHORT).show();
                    return;
                }
                // OldOutBean decides the path: null inserts both records with null ids, and
                // non-null rebuilds both with the ids they already have.
                if (OldOutBean == null) {
                    //添加一条消费
                    OutBean outBean = new OutBean(null, rq, biaoti, xiangqing, money);
                    OutBeanSqlUtil.getInstance().add(outBean);
                    //添加到历史记录
                    HistoryBean historyBean = new HistoryBean(null, rq, "0", null, money, biaoti);
                    HistoryBeanSqlUtil.getInstance().add(historyBean);
                    Toast.makeText(OutActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    //添加一条消费
                    OutBean outBean = new OutBean(OldOutBean.getId(), rq, biaoti, xiangqing, money);
                    OutBeanSqlUtil.getInstance().add(outBean);

                    // The history entry is found by oldTime, the time the screen was opened with,
                    // not by rq.
                    OldHistoryBean = HistoryBeanSqlUtil.getInstance().searchOne(oldTime);
                    HistoryBean historyBean = new HistoryBean(OldHistoryBean.getId(), rq, "0", null, money, biaoti);
                    HistoryBeanSqlUtil.getInstance().add(historyBean);
                    Toast.makeText(OutActivity.this, "保存成功", Toast.LENGTH_SHORT).show();
                    finish();
                }
                break;
            case R.id.id_get_focus:
                // 获取焦点
                mIdGetFocus.requestFocus();
                //将光标移至文字末尾
                mIdDetail.setSelection(mIdDetail.getText().length());
                // The keyboard request for the detail field is posted to run 200 ms later on that
                // view's queue, after this click has returned; SHOW_FORCED keeps the keyboard up
                // until the user closes it.
                mIdDetail.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        manager.showSoftInput(mIdDetail, InputMethodManager.SHOW_FORCED);
                    }
                }, 200);
                break;
        }
    }

    /**
     * Serves the category tiles from the list passed in, which it holds by reference without
     * copying.
     */
    private class MyAdapter extends BaseAdapter {
        List<TypeOutBean> typeOutBeanList;

        public MyAdapter(List<TypeOutBean> typeOutBeen) {
            this.typeOutBeanList = typeOutBeen;
        }

        @Override
        public int getCount() {
            return typeOutBeanList.size();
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
            // A new tile is inflated on every call and the recycled view argument is not used, so
            // each tile gets its own listener tied to its own entry.
            View view2 = View.inflate(OutActivity.this, R.layout.item_gridview_type, null);

            final TypeOutBean typeOutBean = typeOutBeanList.get(i);

            TextView id_type = view2.findViewById(R.id.id_type);
            ImageView id_img = view2.findViewById(R.id.id_img);

            String type = typeOutBean.getType();
            int img = typeOutBean.getImg();

            id_type.setText(type);
            id_img.setImageResource(img);
            // The listener captures this position's entry, so tapping a tile writes that entry's
            // type text into the title and replaces whatever was there, including a title loaded
            // in edit mode.
            view2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String typeString = typeOutBean.type;
                    mIdTitle.setText(typeString);
                }
            });
            return view2;
        }
    }

}
