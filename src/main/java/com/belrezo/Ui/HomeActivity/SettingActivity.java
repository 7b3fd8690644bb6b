/*
 * Settings screen that shows the installed version and reacts to taps on five rows, with a title
 * bar whose back arrow closes it. ButterKnife.bind fills the annotated fields through the
 * generated binder, and every tap on a listed row then lands in onViewClicked. That method
 * switches on the view id to show a contact dialog, start an upgrade check, open a bundled HTML
 * page in WebViewActivity, or offer a share chooser. The intent field is shared by the two
 * page-opening branches.
 */
package com.belrezo.Ui.HomeActivity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrezo.Base.WebViewActivity;
import com.belrezo.MyApp.MyApp;
import com.belrezo.R;
import com.belrezo.Ui.Fragment.SettingFragment;
import com.tencent.bugly.beta.Beta;
import com.youyi.yyviewsdklibrary.View.TitleBarView;

public class SettingActivity extends AppCompatActivity {

    @Bind(R.id.id_my_feedback)
    LinearLayout mIdMyFeedback;
    @Bind(R.id.id_version)
    TextView mIdVersion;
    @Bind(R.id.id_my_edition)
    LinearLayout mIdMyEdition;
    @Bind(R.id.id_my_agreement)
    LinearLayout mIdMyAgreement;
    @Bind(R.id.id_my_secret)
    LinearLayout mIdMySecret;
    @Bind(R.id.id_my_share)
    LinearLayout mIdMyShare;
    /**
     * Holds the last intent built for an in-app page; from its declaration in the share case
     * onward, a local of the same name hides it.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Must follow setContentView so the ids resolve in the inflated layout, and must precede
        // the next line because mIdVersion is null until bound.
        ButterKnife.bind(this);
        // The label is the fixed prefix followed by whatever version name
        // SettingFragment.getAppVersionName returns for this context.
        mIdVersion.setText("软件当前版本为：" + SettingFragment.getAppVersionName(SettingActivity.this));
        TitleBarView titleBarView = findViewById(R.id.id_title_bar);
        // Only the back arrow acts; title and menu taps are deliberately empty.
        titleBarView.setOnItemClickListener(new TitleBarView.onItemClickListener() {
            @Override
            public void onBackClick(View view) {
                finish();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onMenuClick(View view) {

            }
        });
        titleBarView.setTitle("设置");
        titleBarView.showBack(true);
        titleBarView.showLine(true);
        titleBarView.setImgBack(R.drawable.title_back);
        titleBarView.setBg(R.color.colorAccent);
        titleBarView.setTitleColor(android.R.color.white);
    }

    /**
     * These ids must match the rows given listeners in the generated binder; a row left out here
     * gets no click routing.
     */
    @OnClick({R.id.id_my_feedback, R.id.id_my_edition, R.id.id_my_agreement, R.id.id_my_secret, R.id.id_my_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_my_feedback:
                AlertDialog.Builder builder = new AlertDialog.Builder(SettingActivity.this);
                builder.setMessage("软件使用过程中，如有问题、建议、个性化定制，欢迎联系作者:\n微信：example_wechat\nQQ：10000000");
                // The button handler is empty because a positive button closes the dialog on its
                // own; the dialog only shows a fixed message.
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {

                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
                break;
            case R.id.id_my_edition:
                // Hands the update check to the Beta upgrade library; this screen does nothing
                // with the outcome.
                Beta.checkUpgrade();
                break;
            case R.id.id_my_quit:
                MyApp.getInstance().exit();
                break;
            case R.id.id_my_agreement:
                // Both document rows open the same WebViewActivity, passing the page title and an
                // asset URL as the title and url extras.
                intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
                break;
            case R.id.id_my_secret:
                intent = new Intent(SettingActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);
                break;
            case R.id.id_my_share:
                // A plain-text send intent carrying the link as EXTRA_TEXT, so any app that
                // accepts text can receive it.
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                String shareText = "https://a.app.qq.com/o/simple.jsp?pkgname=com.xiaoyi.pocketnotes";
                intent.putExtra(Intent.EXTRA_TEXT, shareText);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // createChooser wraps the send intent so the user picks the target app each time
                // instead of a default being used.
                startActivity(Intent.createChooser(intent, "分享到"));
                break;
        }
    }
}
