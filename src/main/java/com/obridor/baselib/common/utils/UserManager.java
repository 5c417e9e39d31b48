/*
 * Singleton that reads and writes the current user through PreferenceUtil under login_user with
 * Gson on every call, caching nothing in memory. An empty stored string means no user is logged
 * in.
 */
package com.obridor.baselib.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.utils.PreferenceUtil;

/**
 * The logged-in user, kept as JSON in the preferences so that it survives restarts. Logging out
 * also drops the session token.
 */
public class UserManager {
    private static final String KEY_USER = "login_user";
    private static UserManager instance;
    private Context context;

    public static synchronized UserManager sharedInstance(Context context) {
        if (instance == null) {
            instance = new UserManager();
        }
        // Set on every call to the application context, so passing an activity does not keep that
        // activity alive.
        instance.context = context.getApplicationContext();
        return instance;
    }

    public UserBean getCurrentLoginUser() {
        String json = PreferenceUtil.getIntance(context).getString(KEY_USER);
        // Parsed fresh on each call, so changes to a returned UserBean are lost unless it is
        // passed to updateLoginUser.
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, UserBean.class);
    }

    public boolean isUserLogin() {
        return getCurrentLoginUser() != null;
    }

    public void updateLoginUser(UserBean user) {
        PreferenceUtil.getIntance(context).putString(KEY_USER, new Gson().toJson(user));
    }

    public void logout() {
        PreferenceUtil.getIntance(context).putString(KEY_USER, "");
        // Clearing this preference also stops HttpManager's interceptor from sending the
        // authorization header.
        PreferenceUtil.getIntance(context).putString("authorization", "");
    }
}
