/*
 * Loads the city list bundled as the asset city.json. The file is read into one string and parsed
 * as a JSON array, and Gson maps each element to a CityBean. Failures are caught and logged, so
 * callers always get a list, which may be empty or cut short.
 */
package com.calrenor.resale.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.calrenor.resale.base.bean.CityBean;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONArray;

public class GetJsonDataUtil {

    public static ArrayList<CityBean> initJsonData(Context context) {//解析数据

        //获取assets目录下的json文件数据
        GetJsonDataUtil getJsonData = new GetJsonDataUtil();
        String JsonData = getJson(context, "city.json");

        return getJsonData.parseData(JsonData);//用Gson 转成实体
    }

    /**
     * Lines are joined without separators; line breaks are only whitespace in JSON, so parsing is
     * unaffected. An IOException leaves the builder empty or partial, and the parse then fails.
     */
    private static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
    public static ArrayList<CityBean> parseData(String result) {//Gson 解析
        ArrayList<CityBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Log.e("---", data.length() +  " --- " + data.toString());
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                Log.e("---", i +  " --- " + data.get(i).toString());
                // optJSONObject returns null for a non-object element, and the resulting exception
                // ends the loop, keeping only the entries parsed before it.
                CityBean entity = gson.fromJson(data.optJSONObject(i).toString(), CityBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            Log.e("---", e.toString());
            e.printStackTrace();
        }
        return detail;
    }
}
