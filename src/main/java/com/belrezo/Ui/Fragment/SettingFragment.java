/*
 * Shows the settings tab: tapping the settings row opens SettingActivity and tapping quit calls
 * the application's exit. It also holds dialogs for registering or logging in, plus the network
 * calls behind them. Each request gets a header with command 1001, a 32-character random nonce,
 * the current time in milliseconds and a signature from getSign, and a body with errcode 0, an
 * empty errmsg and the call's data. Gson turns the bean into JSON, OkHttpUtils posts it, and the
 * server's errmsg is shown as a toast. mContext, set by the constructor and again in onAttach, is
 * the context that every dialog, toast and intent uses.
 */
package com.belrezo.Ui.Fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.belrezo.Bean.LoginBean;
import com.belrezo.Bean.LoginBeanRes;
import com.belrezo.Bean.RegistBean;
import com.belrezo.Bean.RegistBeanRes;
import com.belrezo.Bean.SearchBean;
import com.belrezo.MyApp.MyApp;
import com.belrezo.R;
import com.belrezo.Ui.HomeActivity.SettingActivity;
import com.belrezo.Utils.PhoneUtils;
import com.belrezo.Utils.SPUtils;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.security.MessageDigest;
import java.util.Random;

import okhttp3.Call;
import okhttp3.MediaType;

@SuppressLint("ValidFragment")
public class SettingFragment extends Fragment {

    /**
     * Base address; each request appends its endpoint path, e.g. the login call posts to this plus
     * xypro/api/user/login.
     */
    private static final String URL = "https://www.service.example/";
    /**
     * Secret appended to the first digest in getSign's second MD5 round; it is never put into a
     * request on its own.
     */
    private static final String signKey = "SIGN_KEY_PLACEHOLDER";
    /**
     * These five fields keep the last values read from the register and login dialogs and are
     * written only in those dialogs' submit handlers.
     */
    private String userName;
    private String userPhone;
    private String userKeyword;
    private String loginPhone;
    private String loginKeyword;
    private Intent intent;
    /**
     * Context for inflating dialogs, showing toasts and starting activities; the one-argument
     * constructor sets it and onAttach replaces it with the host activity, so with the empty
     * constructor it stays null until the fragment is attached.
     */
    private Context mContext;
    private Activity mActivity;
    /**
     * Both views are assigned by the generated ViewBinder in onCreateView and set to null in
     * onDestroyView, so they are usable only while the fragment's view exists.
     */
    @Bind(R.id.id_my_quit)
    TextView mIdMyQuit;
    @Bind(R.id.id_setting)
    LinearLayout mIdSetting;

    /**
     * The system recreates fragments through this no-argument constructor; mContext is then filled
     * in by onAttach.
     */
    @SuppressLint("ValidFragment")
    public SettingFragment() {

    }


    /**
     * Stores the context before attachment; onAttach later overwrites it with the host activity.
     */
    @SuppressLint("ValidFragment")
    public SettingFragment(Context context) {

        mContext = context;
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent and returned for the framework to attach;
        // ButterKnife.bind must come after inflation so the ids can be found in it.
        View view = inflater.inflate(R.layout.fragment_setting, null);
        ButterKnife.bind(this, view);
        return view;
    }


    @Override
    public void onAttach(Activity activity) {
        // Both fields point at the same activity from here on.
        super.onAttach(activity);

        mActivity = activity;

        mContext = activity;

    }


    /**
     * Returns the activity saved in onAttach, or null before the first attach.
     */
    public Activity getMyActivity() {
        return mActivity;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the ViewBinder's unbind, dropping the two view references so the discarded view
        // hierarchy is not held by the fragment.
        ButterKnife.unbind(this);
    }

    /**
     * One handler serves both bound ids; the ViewBinder wires this same method to each view, and
     * the clicked view's id picks the action.
     */
    @OnClick({R.id.id_setting, R.id.id_my_quit})
    public void onViewClicked(View view) {
        switch (view.getId()) {


            case R.id.id_setting:


                // An explicit intent; mContext supplies the package that SettingActivity is
                // resolved in.
                Intent intent = new Intent();
                intent.setClass(mContext, SettingActivity.class);
                startActivity(intent);

                break;
            case R.id.id_my_quit:
                /**
                 * 退出
                 */

                MyApp.getInstance().exit();

                break;
        }
    }

    /**
     * Reads versionName of this app's own package; any failure is logged and null is returned, so
     * callers must handle null.
     */
    public static String getAppVersionName(Context context) {
        String versionName = null;
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            versionName = pi.versionName;
        } catch (Exception e) {
            Log.e("VersionInfo", "Exception", e);
        }
        return versionName;
    }

    /**
     * Builds a chooser that back presses and outside taps cannot close. The new-user button opens
     * the registration dialog and the login button opens the login dialog, and each button
     * dismisses the chooser only after the next dialog has been created.
     */
    private void showDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialogregist, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();
        dialog.setCancelable(false);
        Button newUserButton = dialogView.findViewById(R.id.id_newsuer);
        Button loginButton = dialogView.findViewById(R.id.id_login);

        newUserButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                registDialog();
                dialog.dismiss();
            }
        });
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                loginDialog();
                dialog.dismiss();
            }
        });

        dialog.show();
    }


    private void registDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialognewuser, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();
        dialog.setCancelable(false);
        TextView usernameText = dialogView.findViewById(R.id.id_username);
        TextView userphoneText = dialogView.findViewById(R.id.id_userphone);
        TextView userkeyWordText = dialogView.findViewById(R.id.id_userkeyword);
        Button button = dialogView.findViewById(R.id.id_regist);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read along with phone and password, but only phone and password are
                // validated below.
                userName = usernameText.getText().toString();
                userPhone = userphoneText.getText().toString();
                userKeyword = userkeyWordText.getText().toString();
                // An empty phone or password shows a toast and returns, which leaves the dialog
                // open for another try.
                if (TextUtils.isEmpty(userPhone) || TextUtils.isEmpty(userKeyword)) {
                    Toast.makeText(mContext, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The phone number goes in as both dev_id and user_name; the dialog closes right
                // after the request is queued, before any reply arrives.
                regist(userPhone, userKeyword);

                dialog.dismiss();
            }
        });
        // Runs while the dialog is being built, not in the submit handler, so the saved login flag
        // is already true, and onResume has already been called, as soon as this dialog opens.
        SPUtils.setHasLogin(mContext, true);
        onResume();
        dialog.show();
    }

    private void loginDialog() {
        View dialogView = LayoutInflater.from(mContext).inflate(R.layout.dialoglogin, null, false);
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setView(dialogView)
                .create();
        // Like the other dialogs, this one can only close through its own button.
        dialog.setCancelable(false);
        TextView loginphoneText = dialogView.findViewById(R.id.id_loginphone);
        TextView loginKeyWordText = dialogView.findViewById(R.id.id_loginkeyword);
        Button button = dialogView.findViewById(R.id.id_login);


        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginPhone = loginphoneText.getText().toString();
                loginKeyword = loginKeyWordText.getText().toString();
                // An empty phone or password shows a toast and keeps the dialog open.
                if (TextUtils.isEmpty(loginPhone) || TextUtils.isEmpty(loginKeyword)) {
                    Toast.makeText(mContext, "用户名或密码不能为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                login(loginPhone, loginKeyword);
                // The flag is set and onResume is called right after the login request is queued,
                // without waiting for the server's reply or its errcode.
                SPUtils.setHasLogin(mContext, true);
                onResume();
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * Builds and posts the registration request asynchronously. Model, brand and OS come from
     * PhoneUtils; app name, package and version come from mContext; most other optional fields are
     * fixed literal strings.
     */
    private void regist(String devId, String password) {

        //---------------------------------------------- 请求参数 ----------------------------------------------
        RegistBean registBean = new RegistBean();

        //请求头部分
        RegistBean.HeadBean headBean = new RegistBean.HeadBean();
        // A fresh nonce and timestamp on every call give every request a different signature; the
        // sign is computed from exactly these two values and command 1001, so the header fields
        // and the sign must be set from the same variables.
        String noncestr = getRandomString(32);                  //获取随机数
        String timestamp = System.currentTimeMillis() + "";     //获取时间戳
        String sign = getSign(1001, noncestr, timestamp);       //获取签名
        headBean.setCmd(1001);                                //指定命令
        headBean.setNoncestr(noncestr);
        headBean.setTimestamp(timestamp);
        headBean.setSign(sign);
        registBean.setHead(headBean);


        //包体
        RegistBean.BodyBean bodyBean = new RegistBean.BodyBean();
        // errcode 0 and an empty errmsg are sent in the request body alongside the data, just as
        // in login and searchone.
        bodyBean.setErrcode(0);
        bodyBean.setErrmsg("");
        //包体数据
        RegistBean.BodyBean.DataBean dataBean = new RegistBean.BodyBean.DataBean();
        dataBean.setDev_id(devId);/** 设备ID,必须 **/
        dataBean.setDev_type(PhoneUtils.getModel());/** 设备型号,可选 **/
        dataBean.setDev_brand(PhoneUtils.getBrand());/** 设备牌子,可选 **/
        dataBean.setDev_os(PhoneUtils.getSystemVersion());/** 设备操作系统,可选 **/
        // Fixed string, not read from the device's display.
        dataBean.setDev_size("1080*1920");/** 分辨率,可选 **/

        dataBean.setRegist_type("注册方式");/** 注册方式,可选 **/
        dataBean.setBind_app_name(mContext.getString(R.string.app_name));/** 注册的APP名称,可选 **/
        dataBean.setBind_pack_name(mContext.getPackageName());/** 设备包名,可选 **/
        dataBean.setBind_app_version(PhoneUtils.getAPPVersion(mContext));/** 应用版本号,可选 **/
        dataBean.setBind_app_store("应用市场标记");/** 应用市场标记,可选 **/
        dataBean.setBind_admin_id("管理员ID");/** 管理员ID,可选 **/
        dataBean.setBind_admin_name("管理员名称");/** 管理员名称,可选 **/
        dataBean.setBind_phone("绑定的手机号'");/** 绑定的手机号,可选 **/
        dataBean.setBind_wx_id("绑定的微信ID'");/** 绑定的微信ID,可选 **/
        dataBean.setBind_email("绑定的邮箱'");/** 绑定的邮箱,可选 **/
        dataBean.setUser_name(devId);/** 注册的用户名,必须 **/
        dataBean.setUser_password(password);/** 注册的密码,必须 **/
        dataBean.setUser_img_url("头像URL'");/** 头像URL,可选 **/
        bodyBean.setData(dataBean);
        registBean.setBody(bodyBean);

        //---------------------------------------------- 发送请求 ----------------------------------------------

        String url = URL + "xypro/api/user/regist";     //请求的地址
        Gson gson = new Gson();
        // Gson serializes the nested head, body and data beans into one JSON document.
        String json = gson.toJson(registBean);          //将封装好的bean对象转换成json字符串
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");    //数据类型为json格式，
        // postString sends the JSON as the raw request body with the JSON media type; execute
        // returns at once and the callback receives the result later.
        OkHttpUtils.postString()
                .url(url)
                .content(json)
                .mediaType(mediaType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A network failure is only logged, so the user sees no message.
                        Log.d("RoundedImageView", "网络请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d("RoundedImageView", "服务器返回的数据：" + response);
                        //---------------------------------------------- 数据解析 ----------------------------------------------
                        RegistBeanRes registBeanRes = new Gson().fromJson(response, RegistBeanRes.class);
                        String errmsg = registBeanRes.getErrmsg();
                        if (registBeanRes.getErrcode() == 1) {
                            Toast.makeText(mContext, errmsg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, errmsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * 生成一个长度为 num 的随机串
     */
    public static String getRandomString(int num) {
        // Each of the num characters is drawn independently from the 62 letters and digits; e.g.
        // num 3 might give "aZ7", while num 0 or below gives an empty string.
        Random random = new Random();
        StringBuffer sb = new StringBuffer();
        String str = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        for (int i = 0; i < num; i++) {
            int number = random.nextInt(str.length());
            char charAt = str.charAt(number);
            sb.append(charAt);
        }
        return sb.toString();
    }

    /**
     * 生成签名
     */
    public static String getSign(int cmd, String noncestr, String timestamp) {
        // Two MD5 rounds: the first hashes the command, nonce and timestamp joined as text, the
        // second hashes that hex digest followed by signKey. For cmd 1001, nonce "abc" and
        // timestamp "123", the first round hashes "1001abc123".
        String sign = strToMD5(cmd + noncestr + timestamp);
        return strToMD5(sign + signKey);
    }

    /**
     * 计算字符串的 MD5 摘要（小写十六进制）
     */
    public static String strToMD5(String plainText) {
        String secretText = new String();
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so any non-ASCII input is hashed as
            // encoded by that charset.
            md.update(plainText.getBytes());
            byte b[] = md.digest();
            String buf = "";
            for (int offset = 0; offset < b.length; offset++) {
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255. Values below 16
                // get a leading zero, so every byte yields two hex digits: -1 becomes "ff" and 10
                // becomes "0a", giving 32 characters in all.
                int i = b[offset];
                if (i < 0)
                    i += 256;
                if (i < 16)
                    buf += "0";
                buf += Integer.toHexString(i);
            }
            secretText = buf;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception the result stays the empty string created at the start.
        return secretText;
    }

    /**
     * Posts the login request with the same signed header as regist, command 1001 included, but
     * the data holds only dev_id and the password.
     */
    private void login(String devId, String password) {

        Log.d("RoundedImageView", "请求地址：" + URL + "xypro/api/user/login");

        //---------------------------------------------- 请求参数 ----------------------------------------------
        LoginBean loginBean = new LoginBean();

        //请求头部分
        LoginBean.HeadBean headBean = new LoginBean.HeadBean();
        String noncestr = getRandomString(32);              /** 获取随机数             **/
        String timestamp = System.currentTimeMillis() + "";   /** 获取时间戳             **/
        String sign = getSign(1001, noncestr, timestamp); /** 获取签名               **/
        headBean.setCmd(1001);                            /** 指定命令               **/
        headBean.setNoncestr(noncestr);                     /** 设置随机数             **/
        headBean.setTimestamp(timestamp);                   /** 设置时间戳             **/
        headBean.setSign(sign);                             /** 设置签名               **/
        loginBean.setHead(headBean);                        /** 设置请求头至请求参数中  **/


        //包体
        LoginBean.BodyBean bodyBean = new LoginBean.BodyBean();
        bodyBean.setErrcode(0);
        bodyBean.setErrmsg("");
        //包体数据
        LoginBean.BodyBean.DataBean dataBean = new LoginBean.BodyBean.DataBean();
        dataBean.setDev_id(devId);
        dataBean.setUser_password(password);
        bodyBean.setData(dataBean);
        loginBean.setBody(bodyBean);
        //---------------------------------------------- 发送请求 ----------------------------------------------
        String url = URL + "xypro/api/user/login";      /** 请求的地址             **/
        Gson gson = new Gson();                         /** 将封装好的bean对象转换成json字符串 **/
        String json = gson.toJson(loginBean);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");    /** 数据类型为json格式 **/
        OkHttpUtils.postString().url(url).content(json).mediaType(mediaType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception exception) {
                        // As in regist, a failed request is only logged.
                        Log.d("RoundedImageView", "网络请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d("RoundedImageView", "服务器返回的数据：" + response);
                        //---------------------------------------------- 数据解析 ----------------------------------------------
                        LoginBeanRes loginBeanRes = new Gson().fromJson(response, LoginBeanRes.class);
                        String errmsg = loginBeanRes.getErrmsg();
                        if (loginBeanRes.getErrcode() == 1) {
                            Toast.makeText(mContext, errmsg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, errmsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });


    }


    /**
     * Asks the searchone endpoint for the user whose dev_id equals devId, sending the field name
     * and value as a flagName/flagValue pair; it uses the same signed header as the other calls.
     */
    protected void searchone(String devId) {
        SearchBean searchBean = new SearchBean();
        SearchBean.HeadBean headBean = new SearchBean.HeadBean();
        String noncestr = getRandomString(32);                  /** 获取随机数             **/
        String timestamp = System.currentTimeMillis() + "";     /** 获取时间戳             **/
        String sign = getSign(1001, noncestr, timestamp);   /** 获取签名               **/
        headBean.setCmd(1001);                                /** 指定命令               **/
        headBean.setNoncestr(noncestr);                         /** 设置随机数             **/
        headBean.setTimestamp(timestamp);                       /** 设置时间戳             **/
        headBean.setSign(sign);                                 /** 设置签名               **/
        searchBean.setHead(headBean);                           /** 设置请求头至请求参数中  **/


        //包体
        SearchBean.BodyBean bodyBean = new SearchBean.BodyBean();
        bodyBean.setErrcode(0);
        bodyBean.setErrmsg("");

        //包体数据
        SearchBean.BodyBean.DataBean dataBean = new SearchBean.BodyBean.DataBean();
        dataBean.setFlagName("dev_id");
        dataBean.setFlagValue(devId);
        bodyBean.setData(dataBean);

        searchBean.setBody(bodyBean);

        //---------------------------------------------- 发送请求 ----------------------------------------------

        String url = URL + "xypro/api/user/searchone";  /** 请求的地址             **/
        Gson gson = new Gson();                         /** 将封装好的bean对象转换成json字符串 **/
        String json = gson.toJson(searchBean);
        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");    /** 数据类型为json格式 **/
        OkHttpUtils.postString().url(url).content(json).mediaType(mediaType)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception exception) {
                        Log.d("RoundedImageView", "网络请求失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        Log.d("RoundedImageView", "服务器返回的数据：" + response);
                        //---------------------------------------------- 数据解析 ----------------------------------------------
                        LoginBeanRes loginBeanRes = new Gson().fromJson(response, LoginBeanRes.class);
                        String errmsg = loginBeanRes.getErrmsg();
                        if (loginBeanRes.getErrcode() == 1) {
                            Toast.makeText(mContext, errmsg, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(mContext, errmsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }
}
