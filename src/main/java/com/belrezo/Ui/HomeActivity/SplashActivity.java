/*
 * Launch screen that gates entry on a stored agreement flag. When SPUtils reports false, it shows
 * a non-cancelable dialog with links to the service agreement and privacy policy. Agreeing stores
 * true and proceeds, while quitting ends the process. Proceeding initialises the application
 * object and asks ADSDK to show an ad, and only the ad's finish callback opens HomeActivity and
 * finishes this screen. Back and Home key events reaching onKeyDown are swallowed.
 */
package com.belrezo.Ui.HomeActivity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.belrezo.AccountAD.ADSDK;
import com.belrezo.Base.BaseActivity;
import com.belrezo.Base.WebViewActivity;
import com.belrezo.MyApp.MyApp;
import com.belrezo.R;
import com.belrezo.Utils.SPUtils;

public class SplashActivity extends BaseActivity {

    private Intent intent;

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        // The flag is only written true by the agree button, so until the user agrees, every
        // launch shows the dialog again.
        if (!SPUtils.getBooleanData(SplashActivity.this)) {
            showDialog();
        } else {
            jumpMain();
        }
    }


    /**
     * 跳转到主页
     */
    private void jumpMain() {
        // App-wide initialisation runs only after agreement, on either path into this method.
        MyApp.getInstance().init();
        // Navigation waits for the ad callback and runs whether or not an ad was shown, since
        // is_show is never checked.
        ADSDK.getInstance().showAD(this, true, new ADSDK.OnADFinishListener() {
            @Override
            public void result(boolean is_show) {
                intent = new Intent(SplashActivity.this, HomeActivity.class);
                startActivity(intent);
                // Finishing removes the splash from the back stack, so Back from HomeActivity does
                // not return here.
                finish();
            }
        });
    }

    /**
     * 展示协议提示框
     */
    private void showDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog, null, false);
        final AlertDialog alertDialog = new AlertDialog.Builder(this).setView(view).create();
        // Because it is not cancelable, tapping outside or pressing Back cannot dismiss it, so one
        // of the two buttons must be used.
        alertDialog.setCancelable(false);
        final TextView mServer = view.findViewById(R.id.id_server);
        final TextView mPrivate = view.findViewById(R.id.id_private);
        Button mAgreement = view.findViewById(R.id.id_agreement);
        Button mQuit = view.findViewById(R.id.id_quit);
        // The document links open pages on top while the dialog stays in place, so the user comes
        // back to the same choice.
        mServer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《服务协议》");
                intent.putExtra("url", "file:///android_asset/server.html");
                startActivity(intent);
            }
        });
        mPrivate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(SplashActivity.this, WebViewActivity.class);
                intent.putExtra("title", "《隐私政策》");
                intent.putExtra("url", "file:///android_asset/private.html");
                startActivity(intent);
            }
        });
        mAgreement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is stored before jumpMain, so later launches skip the dialog even if
                // this launch is interrupted during the ad.
                SPUtils.setBooleanData(SplashActivity.this, true);
                alertDialog.dismiss();
                jumpMain();
            }
        });
        mQuit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Terminates the process with status 0 without storing the flag, so the next
                // launch asks again.
                System.exit(0);
            }
        });
        alertDialog.show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true marks the event handled, so Back cannot close the splash while the dialog
        // or ad is pending.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        if (keyCode == KeyEvent.KEYCODE_HOME) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
