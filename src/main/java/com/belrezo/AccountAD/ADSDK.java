/*
 * Decides whether to show a splash or reward-video ad and which of two ad networks serves it,
 * driven by a JSON config fetched from a server. showAD checks connectivity, downloads the config
 * into private storage, parses it with Gson and commits the ad type plus every app and slot ID to
 * the "DataUtil_1" shared preferences. If uploadVersion is empty or contains nowCheckVersion, or
 * the build is debuggable, the finish listener gets false and nothing launches; otherwise adMethod
 * starts the matching ad activity. The static getters read the stored values back with the static
 * fields as fallbacks. init feeds those values to both SDKs, so newly downloaded IDs reach the
 * SDKs only at the next init.
 */
package com.belrezo.AccountAD;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;

import com.belrezo.AccountAD.Bean.XyNoticBean;
import com.belrezo.AccountAD.GDT.GdtRewardVideoActivity;
import com.belrezo.AccountAD.GDT.GdtSplashActivity;
import com.belrezo.AccountAD.TouTiao.TTAdManagerHolder;
import com.belrezo.AccountAD.TouTiao.TouTiaoRewardVideoActivity;
import com.belrezo.AccountAD.TouTiao.TouTiaoSplashActivity;
import com.belrezo.MyApp.MyApp;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.qq.e.comm.managers.GDTAdSdk;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

import okhttp3.Call;

public class ADSDK {
    /**
     * Holds the intent built by the latest adMethod call; each matching branch replaces it before
     * it is started.
     */
    private Intent mIntent;
    /**
     * Fallbacks returned by the getters below while shared preferences hold nothing under the
     * matching key. Reassigning one at runtime changes only that fallback, never a value already
     * stored.
     */
    public static String T_APPID = "YOUR_TT_APP_ID";
    public static String T_SPLASH_ID = "YOUR_TT_SPLASH_ID";
    public static String T_REWARD_VIDEO_ID1 = "YOUR_TT_REWARD_VIDEO_ID1";
    public static String T_REWARD_VIDEO_ID2 = "YOUR_TT_REWARD_VIDEO_ID2";
    public static String T_REWARD_VIDEO_ID3 = "YOUR_TT_REWARD_VIDEO_ID3";
    public static String T_REWARD_VIDEO_ID4 = "YOUR_TT_REWARD_VIDEO_ID4";
    public static String T_REWARD_VIDEO_ID5 = "YOUR_TT_REWARD_VIDEO_ID5";
    public static String G_APPID = "YOUR_GDT_APP_ID";
    public static String G_SPLASH_ID = "YOUR_GDT_SPLASH_ID";
    public static String G_REWARD_VIDEO_ID1 = "YOUR_GDT_REWARD_VIDEO_ID1";
    public static String G_REWARD_VIDEO_ID2 = "YOUR_GDT_REWARD_VIDEO_ID2";
    public static String G_REWARD_VIDEO_ID3 = "YOUR_GDT_REWARD_VIDEO_ID3";
    public static String G_REWARD_VIDEO_ID4 = "YOUR_GDT_REWARD_VIDEO_ID4";
    public static String G_REWARD_VIDEO_ID5 = "YOUR_GDT_REWARD_VIDEO_ID5";
    /**
     * Replaced by adMethod on every launch, so only the listener of the most recent ad request is
     * reachable; being public and static, it outlives both that call and its caller.
     */
    public static OnADResultListener mOnADResultListener;
    /**
     * Values stored under "setADType": 0 launches only the Gdt activities, 1 only the TouTiao
     * ones, and 2 alternates between them. Any other value matches no case in adMethod.
     */
    private static final int ADTYPE_GDT = 0;
    private static final int ADTYPE_TT = 1;
    private static final int ADTYPE_TTAndGDT = 2;
    public static String appFlag="wangcai";//这个标志用在获取广告配置文件的路径

    public static String nowCheckVersion="OP101";//当前正在提审版本，根据根目录noticText.txt的uploadVersion字段来

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final ADSDK ourInstance = new ADSDK();

    public static ADSDK getInstance() {
        return ourInstance;
    }

    private ADSDK() {
    }
    /**
     * Starts both SDKs with the app IDs from shared preferences, or with the static defaults when
     * none are stored. The given context goes to the SDKs, while the IDs are read through MyApp's
     * context. If the first init throws, the second is skipped and the exception is only printed.
     */
    public void init(Context context){
        try {
            GDTAdSdk.init(context, getG_APPID(MyApp.getContext()));
            TTAdManagerHolder.init(context,getT_APPID(MyApp.getContext()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }




    /**
     * Runs one ad request asynchronously and returns before the download completes. The listener
     * receives false whenever no ad is started: no network, a download error, a missing or
     * unparsable file, an empty or matching uploadVersion, or a debuggable build. It receives true
     * only after a launched ad reports back through OnADResultListener.
     */
    public void showAD(Context context, boolean isSplash,OnADFinishListener onADFinishListener){
        if (isNetworkConnected(MyApp.getContext())){
            // The config is written as nt.xy in the app's private files directory, overwriting the
            // copy from the previous request.
            String path =context.getFilesDir().getAbsolutePath();
            String url="https://www.download-host.example/download/"+appFlag+"/noticText.txt";
            LogUtil.d(TAG, "url:"+url);
            OkHttpUtils.get().url(url).build().execute(new FileCallBack(path, "nt.xy") {
                @Override
                public void inProgress(float progress, long total) {

                }

                @Override
                public void onError(Call call, Exception e) {
                    // Server errors, including a missing remote file, end here with false.
                    LogUtil.d(TAG, "远程文件不存在");
                    if (onADFinishListener!=null)
                        onADFinishListener.result(false);
                }

                @Override
                public void onResponse(File response) {
                    // A null file is handled like a failed download.
                    if (response != null) {

                        // Lines are joined without their line breaks, which JSON parsing
                        // tolerates; a file that has vanished yields null here.
                        String json = readFileToString(response);
                        LogUtil.d(TAG, "readFileToString:"+json);
                        Gson gson = new Gson();
                        XyNoticBean xyNoticBean=null;
                        // Malformed content throws, and empty content makes Gson return null, so
                        // either way xyNoticBean stays null and the no-ad branch runs.
                        try {
                            xyNoticBean=gson.fromJson(json,XyNoticBean.class);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        }

                        if(xyNoticBean!=null){                            //更新广告数据

                            // Every setting is committed before the version check, so even a
                            // response that suppresses ads updates the stored configuration. A
                            // string field absent from the JSON arrives as null, and putString
                            // with null removes the key, so that getter falls back to its static
                            // default.
                            setADType(MyApp.getContext(),xyNoticBean.getAdType());

                            setT_APPID(MyApp.getContext(),xyNoticBean.getT_APPID());
                            setT_SPLASH_ID(MyApp.getContext(),xyNoticBean.getT_SPLASH_ID());
                            setT_REWARD_VIDEO_ID1(MyApp.getContext(),xyNoticBean.getT_REWARD_VIDEO_ID1());
                            setT_REWARD_VIDEO_ID2(MyApp.getContext(),xyNoticBean.getT_REWARD_VIDEO_ID2());
                            setT_REWARD_VIDEO_ID3(MyApp.getContext(),xyNoticBean.getT_REWARD_VIDEO_ID3());
                            setT_REWARD_VIDEO_ID4(MyApp.getContext(),xyNoticBean.getT_REWARD_VIDEO_ID4());
                            setT_REWARD_VIDEO_ID5(MyApp.getContext(),xyNoticBean.getT_REWARD_VIDEO_ID5());

                            setG_APPID(MyApp.getContext(),xyNoticBean.getG_APPID());
                            setG_SPLASH_ID(MyApp.getContext(),xyNoticBean.getG_SPLASH_ID());
                            setG_REWARD_VIDEO_ID1(MyApp.getContext(),xyNoticBean.getG_REWARD_VIDEO_ID1());
                            setG_REWARD_VIDEO_ID2(MyApp.getContext(),xyNoticBean.getG_REWARD_VIDEO_ID2());
                            setG_REWARD_VIDEO_ID3(MyApp.getContext(),xyNoticBean.getG_REWARD_VIDEO_ID3());
                            setG_REWARD_VIDEO_ID4(MyApp.getContext(),xyNoticBean.getG_REWARD_VIDEO_ID4());
                            setG_REWARD_VIDEO_ID5(MyApp.getContext(),xyNoticBean.getG_REWARD_VIDEO_ID5());

                            //是否显示广告

                            String uploadVersion=xyNoticBean.getUploadVersion();

                            try {
                                // An empty or absent uploadVersion suppresses ads and leaves
                                // isCheck at its previous value.
                                if (TextUtils.isEmpty(uploadVersion)){

                                    if (onADFinishListener!=null)
                                        onADFinishListener.result(false);

                                }else {
                                    if (uploadVersion.contains(nowCheckVersion)){

                                        //提审的版本内部体验，不展示广告
                                        isCheck = true;
                                        // isCheck is set before the listener is told, so code
                                        // reacting to false can already read the new value.
                                        onADFinishListener.result(false);

                                    }else {
                                        isCheck = false;
                                        // The only path from a downloaded config to a launched ad.
                                        showADIfRelease(context,isSplash, onADFinishListener);
                                    }
                                }

                            } catch (Exception e) {
                                // Exceptions from the check or from launching the ad are printed
                                // and are not passed to the listener.
                                e.printStackTrace();
                            }
                        }else {
                            //文件读取异常，不展示广告
                            if (onADFinishListener!=null)
                                onADFinishListener.result(false);
                        }

                    }else {
                        //下载异常，不展示广告
                        if (onADFinishListener!=null)
                            onADFinishListener.result(false);
                    }
                }
            });
        }else {
            LogUtil.d(TAG, "网络不通");
            if (onADFinishListener!=null)
                onADFinishListener.result(false);
        }
    }

    /**
     * 判断网络是否连接
     * @param mContext
     * @return true 有wifi，或者流量可以使用
     */
    public  boolean isNetworkConnected(Context mContext) {
        // A null context or no active network gives false; otherwise the active network's
        // isAvailable decides.
        if (mContext != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager)
                    mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Set only when uploadVersion is non-empty: true when it names the current version, false
     * otherwise. It starts false and, being static, keeps the last decision for the life of the
     * process.
     */
    public static boolean isCheck=false;

    /**
     *
     * @param context
     * @param isSplash
     * @param onADFinishListener 如果为debug版本，只会回调false
     */
    private void showADIfRelease(Context context,boolean isSplash,OnADFinishListener onADFinishListener) {
        // 运行的为测试版本不执行广告操作
        if (LogUtil.isDebugVersion(MyApp.getContext())) {
            // This check runs after the config has been downloaded and stored, so debuggable
            // builds still refresh the saved IDs and ad type.
            LogUtil.d(TAG, "测试结果：调试版本，不展示广告");
            if (onADFinishListener!=null)
                onADFinishListener.result(false);
        } else {
            // 运行的为正式版本，执行操作
            adMethod(context,isSplash,new OnADResultListener() {
                @Override
                public void result(boolean b, String msg) {
                    // The finish listener always gets true here, whatever b the ad reported; the
                    // flag and message only reach the log.
                    LogUtil.d(TAG, "测试结果：" + b + "：" + msg);
                    if (onADFinishListener!=null)
                        onADFinishListener.result(true);

                }
            });
        }
    }

    private static final String TAG="ADSDK00";
    /**
     * Chooses the activity from the stored ad type and the splash flag, then starts it.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context, such as the application context, start
     * it.
     */
    private void adMethod(Context context,boolean isSplash,OnADResultListener mOnADResultListener) {
        // Stored before the launch; the intent itself carries no reference to the listener.
        ADSDK.mOnADResultListener=mOnADResultListener;
        LogUtil.d(TAG, "AD类型ADSDK.adShowType:" + ADSDK.getADType(MyApp.getContext()));


        // The type is read back from preferences instead of the bean, so it reflects the last
        // stored config, or 1 when none has been stored.
        switch (ADSDK.getADType(MyApp.getContext())) {
            case ADTYPE_GDT:
                if (isSplash){
                    LogUtil.d(TAG, "AD类型：GDT开屏");
                    mIntent = new Intent(context, GdtSplashActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else {
                    LogUtil.d(TAG, "AD类型：GDT激励视频");
                    mIntent = new Intent(context, GdtRewardVideoActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                break;
            case ADTYPE_TT:
                if (isSplash){
                    LogUtil.d(TAG, "AD类型：TT开屏");
                    mIntent = new Intent(context, TouTiaoSplashActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }else {
                    mIntent = new Intent(context, TouTiaoRewardVideoActivity.class);
                    mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                break;
            // Mode 2 alternates on each call using persisted flags that start as true. Splash
            // trace: the first call sees true, stores false and shows TouTiao; the second sees
            // false, stores true and shows Gdt; the third shows TouTiao again. Reward videos use a
            // separate flag, so the two kinds alternate independently and the order survives
            // restarts.
            case ADTYPE_TTAndGDT:
                if (isSplash){
                    if (getShowGDT(MyApp.getContext())){
                        setShowGDT(MyApp.getContext(),false);
                        LogUtil.d(TAG, "AD类型：TT开屏");
                        mIntent = new Intent(context, TouTiaoSplashActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }else {
                        setShowGDT(MyApp.getContext(),true);
                        LogUtil.d(TAG, "AD类型：GDT开屏");
                        mIntent = new Intent(context, GdtSplashActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }else {
                    if (getShowGDTReward(MyApp.getContext())){
                        setShowGDTReward(MyApp.getContext(),false);
                        LogUtil.d(TAG, "AD类型：TT激励视频");
                        mIntent = new Intent(context, TouTiaoRewardVideoActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }else {
                        setShowGDTReward(MyApp.getContext(),true);
                        LogUtil.d(TAG, "AD类型：GDT激励视频");
                        mIntent = new Intent(context, GdtRewardVideoActivity.class);
                        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                }

                break;
        }
        // Types 0, 1 and 2 each assign mIntent before this call.
        context.startActivity(mIntent);
    }


    /**
     * Reward counters stored as ints that read as 1 until first set.
     */
    public static void setGDTRewardNum(Context mContext, int num) {
        // All settings share the private "DataUtil_1" preferences file; commit writes
        // synchronously, so a getter called afterwards sees the new value.
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("setGDTRewardNum", num).commit();
    }
    public static int getGDTRewardNum(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getInt("setGDTRewardNum", 1);
    }
    public static void setTTRewardNum(Context mContext, int num) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("setTTRewardNum", num).commit();
    }
    public static int getTTRewardNum(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getInt("setTTRewardNum", 1);
    }

    public static void setShowGDT(Context mContext, boolean isGDT) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("setShowGDT", isGDT).commit();
    }

    /**
     * True makes the next mixed-mode splash a TouTiao one, not Gdt; the default of true means the
     * first splash is TouTiao.
     */
    public static boolean getShowGDT(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getBoolean("setShowGDT", true);
    }
    /**
     * The key is spelled "setShowGDTReword"; renaming it would drop every stored reward
     * alternation state and restart it at true.
     */
    public static void setShowGDTReward(Context mContext, boolean isGDT) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("setShowGDTReword", isGDT).commit();
    }

    public static boolean getShowGDTReward(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getBoolean("setShowGDTReword", true);
    }
    public static void setT_APPID(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setT_APPID", id).commit();
    }

    /**
     * Each getter reads its static fallback when called, not when the class loads.
     */
    public static String getT_APPID(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setT_APPID",T_APPID);
    }

    public static void setT_SPLASH_ID(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setT_SPLASH_ID", id).commit();
    }

    public static String getT_SPLASH_ID(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setT_SPLASH_ID",T_SPLASH_ID);
    }

    public static void setT_REWARD_VIDEO_ID1(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setT_REWARD_VIDEO_ID1", id).commit();
    }

    public static String getT_REWARD_VIDEO_ID1(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setT_REWARD_VIDEO_ID1",T_REWARD_VIDEO_ID1);
    }

    public static void setT_REWARD_VIDEO_ID2(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setT_REWARD_VIDEO_ID2", id).commit();
    }

    public static String getT_REWARD_VIDEO_ID2(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setT_REWARD_VIDEO_ID2",T_REWARD_VIDEO_ID2);
    }

    public static void setT_REWARD_VIDEO_ID3(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setT_REWARD_VIDEO_ID3", id).commit();
    }

    public static String getT_REWARD_VIDEO_ID3(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setT_REWARD_VIDEO_ID3",T_REWARD_VIDEO_ID3);
    }

    public static void setT_REWARD_VIDEO_ID4(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setT_REWARD_VIDEO_ID4", id).commit();
    }

    public static String getT_REWARD_VIDEO_ID4(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setT_REWARD_VIDEO_ID4",T_REWARD_VIDEO_ID4);
    }

    public static void setT_REWARD_VIDEO_ID5(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setT_REWARD_VIDEO_ID5", id).commit();
    }

    public static String getT_REWARD_VIDEO_ID5(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setT_REWARD_VIDEO_ID5",T_REWARD_VIDEO_ID5);
    }
    public static void setG_APPID(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setG_APPID", id).commit();
    }

    public static String getG_APPID(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setG_APPID",G_APPID);
    }

    public static void setG_SPLASH_ID(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setG_SPLASH_ID", id).commit();
    }

    public static String getG_SPLASH_ID(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setG_SPLASH_ID",G_SPLASH_ID);
    }

    public static void setG_REWARD_VIDEO_ID1(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setG_REWARD_VIDEO_ID1", id).commit();
    }

    public static String getG_REWARD_VIDEO_ID1(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setG_REWARD_VIDEO_ID1",G_REWARD_VIDEO_ID1);
    }

    public static void setG_REWARD_VIDEO_ID2(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setG_REWARD_VIDEO_ID2", id).commit();
    }

    public static String getG_REWARD_VIDEO_ID2(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setG_REWARD_VIDEO_ID2",G_REWARD_VIDEO_ID2);
    }

    public static void setG_REWARD_VIDEO_ID3(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setG_REWARD_VIDEO_ID3", id).commit();
    }

    public static String getG_REWARD_VIDEO_ID3(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setG_REWARD_VIDEO_ID3",G_REWARD_VIDEO_ID3);
    }

    public static void setG_REWARD_VIDEO_ID4(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setG_REWARD_VIDEO_ID4", id).commit();
    }

    public static String getG_REWARD_VIDEO_ID4(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setG_REWARD_VIDEO_ID4",G_REWARD_VIDEO_ID4);
    }

    public static void setG_REWARD_VIDEO_ID5(Context mContext, String id) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("setG_REWARD_VIDEO_ID5", id).commit();
    }

    public static String getG_REWARD_VIDEO_ID5(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getString("setG_REWARD_VIDEO_ID5",G_REWARD_VIDEO_ID5);
    }
    public static void setADType(Context mContext, int type) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt("setADType", type).commit();
    }

    /**
     * Defaults to 1, so TouTiao-only mode applies until a config has been stored.
     */
    public static int getADType(Context mContext) {
        SharedPreferences preferences = mContext.getSharedPreferences("DataUtil_1", Context.MODE_PRIVATE);
        return preferences.getInt("setADType", 1);
    }

    /**
     * 读取文件内容
     *
     * @param file
     * @return
     */
    public static String readFileToString(File file) {
        if (file.exists()) {
            String content = "";
            InputStream fileInputStream = null;
            BufferedReader reader = null;
            try {
                fileInputStream = new FileInputStream(file);
                reader = new BufferedReader(new InputStreamReader(fileInputStream));
                //用于读取一行的返回值
                String lineResponse = null;
                //循环读取文件内容
                while ((lineResponse = reader.readLine()) != null) {
                    content += lineResponse;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    reader.close();
                    fileInputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return content;
        } else {
            return null;
        }
    }

    /**
     * Result with a success flag and a message; adMethod stores the instance in the static field,
     * and the one built in showADIfRelease only logs them.
     */
    public interface OnADResultListener {
        void result(boolean b, String msg);
    }

    /**
     * Reports to showAD's caller whether an ad was launched and answered (true) or skipped
     * (false).
     */
    public interface OnADFinishListener {
        void result(boolean b);
    }

}
