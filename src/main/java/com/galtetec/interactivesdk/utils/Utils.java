/*
 * Shared static helpers: debug-only logging, a process-wide key/value cache capped at 100 keys,
 * fastjson conversions, and a one-time background lookup of the Google advertising id that is
 * saved in shared preferences. The cache stores values in map and key insertion order in list, and
 * putMapStr uses list to evict the oldest key.
 */
package com.galtetec.interactivesdk.utils;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.galtetec.interactivesdk.bean.ResultBean;
import com.galtetec.interactivesdk.config.GameConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;

public class Utils {
    private static final String TAG = "Utils";
    /**
     * Created together with list in getMap, so list is non-null once getMap has run.
     */
    private static Map<String, Object> map;
    private static List<String> list;

    public static void log(Object str) {
        // Logs only when GameConfig debug is on; a null argument prints as "null".
        if (GameConfig.isDebug())
            Log.e(TAG, "" + str);
    }

    private static Map<String, Object> getMap() {
        if (map == null) {
            map = new HashMap<>();
            list = new ArrayList<>();
        }
        return map;
    }

    /**
     * 存储到内存
     */
    public static void putMapStr(String parameterFlag, Object parameter) {
        // Empty or null keys are logged and dropped, leaving the cache unchanged.
        if (TextUtils.isEmpty(parameterFlag)) {
            log("key 不能为空");
            return;
        }
        getMap().put(parameterFlag, parameter);
        // A key that is put again keeps its place in list, so list holds each key once.
        if (!list.contains(parameterFlag))
            list.add(parameterFlag);
        try {
            // Example: with keys k1..k100 stored, putting k101 makes the size 101, so k1, the
            // first key in list, is removed from both map and list. Replacing the value of an
            // existing key never evicts.
            if (getMap().size() > 100) {
                remoMap(list.get(0));
                list.remove(0);
            }
        } catch (Exception e) {

        }
    }

    public static Object getMapStr(String parameterFlag) {
        return getMap().get(parameterFlag);
    }

    /**
     * Removes the key from map only; list keeps it.
     */
    public static void remoMap(String parameterFlag) {
        getMap().remove(parameterFlag);
        log("执行删除");
    }

    public static String toJsonResult(String code, Object result) {
        return JSON.toJSONString(new ResultBean(code, result));
    }

    public static Map<String, Object> getJsonMap(JSONObject json) {
        Map<String, Object> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            log(entry.getKey());
            map.put(entry.getKey(), entry.getValue());
        }
        return map;
    }

    public static Map<String, String> getJsonMapStr(JSONObject json) {
        Map<String, String> map = new HashMap<>();
        for (Map.Entry<String, Object> entry : json.entrySet()) {
            log(entry.getKey());
            // Each value is flattened with toString, so nested objects become JSON text; a null
            // value throws NullPointerException.
            map.put(entry.getKey(), entry.getValue().toString());
        }
        return map;

    }

    public static void getGaid(Activity activity) {
        // The default "nul" means no id is stored yet, so the lookup runs only until one is saved.
        if ("nul".equals(SharedPreferencesUtils.getParam(GameConfig.getActivity(), "gaid", "nul"))) {
            // Runs on a new single-thread executor, so getGaid returns before the lookup finishes.
            Executors.newSingleThreadExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String gaid = DeviceUtils.getGoogleAdId(activity);
                        // Empty results are not saved, so the next call tries again.
                        if (!TextUtils.isEmpty(gaid)) {
                            Utils.log("Utils.run" + gaid);
                            SharedPreferencesUtils.setParam(GameConfig.getActivity(), "gaid", gaid);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }


                }
            });
        } else {
            log("Utils.run" + SharedPreferencesUtils.getParam(GameConfig.getActivity(), "gaid", "nul"));
        }
    }

}
