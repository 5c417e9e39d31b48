/*
 * Turns a view into a draggable customer-service button. A tap opens the Meiqia chat screen with
 * the logged-in user's nickname and avatar. A drag moves the button within the screen, clear of
 * the status bar, the bottom key bar and a second view's height, and on release it snaps to the
 * nearer side edge. The context must be an Activity, since the code casts it. Positions are
 * applied as RelativeLayout.LayoutParams margins.
 */
package com.calrenor.resale.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.obridor.baselib.common.bean.UserBean;
import com.obridor.baselib.common.utils.UserManager;
import com.obridor.baselib.utils.DisplayUtil;

import java.util.HashMap;

public class ServiceListenerUtils {
    //测量View的高度
    private static int measureDesk(View view) {
        int mtHeight = 0;
        try {
            int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(w, h);
            mtHeight = view.getMeasuredHeight();
        } catch (Exception e) {
        }
        return mtHeight;
    }

    public static void initListener(Context mContext, View btn, View view) {
        // The bottom clearance and screen size are captured once here, so the drag handler does
        // not see later changes to them.
        int mtTouchHeight = measureDesk(view);
        int widthPixels = DisplayUtil.getAccurateScreenDpi((Activity) mContext)[0];
        int heightPixels = DisplayUtil.getAccurateScreenDpi((Activity) mContext)[1];
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserBean userBean = UserManager.sharedInstance(mContext).getCurrentLoginUser();
                HashMap<String, String> map = new HashMap<>();
                // With no logged-in user the map stays empty and the chat opens without client
                // info.
                if (userBean != null) {
                    String name = userBean.getNickname();
                    String imgUrl = userBean.getHeadImg();
                    map.put("name", name);
                    map.put("avatar", imgUrl);
                }
                // 打开美洽客户端页面
                MQImage.setImageLoader(new MQGlideImageLoader4());

                Intent intent = new MQIntentBuilder(mContext)
                        .setClientInfo(map)
                        .build();


                mContext.startActivity(intent);
            }
        });
        btn.setOnTouchListener(new View.OnTouchListener() {
            private int lastX, lastY;
            private boolean isMove;
            private int top, left;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        isMove = false;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        // Raw screen coordinates are used because moving the view would shift
                        // view-relative ones. Resetting lastX and lastY after each move makes
                        // every delta cover only the new motion.
                        int dx = (int) event.getRawX() - lastX;
                        int dy = (int) event.getRawY() - lastY;
                        top = v.getTop() + dy;
                        left = v.getLeft() + dx;
                        // For example, a 60 px status bar and a 100 px button give a minimum top
                        // of 110.
                        if (top <= DisplayUtil.getStatusHeight(mContext) + (btn.getHeight() / 2)) {
                            top = DisplayUtil.getStatusHeight(mContext) + (btn.getHeight() / 2);
                        }
                        // For example, screen height 2000, button 100, key bar 120 and measured
                        // view 150 give a maximum top of 1630.
                        if (top >= heightPixels - btn.getHeight() - DisplayUtil.getBottomKeyboardHeight((Activity) mContext) - mtTouchHeight) {
                            top = heightPixels - btn.getHeight() - DisplayUtil.getBottomKeyboardHeight((Activity) mContext) - mtTouchHeight;
                        }
                        // If the screen were narrower than the button, the later check wins and
                        // left ends at 0.
                        if (left >= (widthPixels - btn.getWidth())) {
                            left = widthPixels - btn.getWidth();
                        }
                        if (left <= 0) {
                            left = 0;
                        }
                        // Fresh params replace the old ones, so any RelativeLayout rules set on
                        // the button are dropped once it moves.
                        RelativeLayout.LayoutParams mMlparams = new RelativeLayout.LayoutParams(v.getWidth(), v.getHeight());
                        mMlparams.leftMargin = left;
                        mMlparams.topMargin = top;
                        v.setLayoutParams(mMlparams);
                        v.postInvalidate();
                        lastX = (int) event.getRawX();
                        lastY = (int) event.getRawY();
                        isMove = true;
                        break;
                    case MotionEvent.ACTION_UP:
                        if (isMove) {
                            // A drag ends as a cancel for the view, so it does not click.
                            event.setAction(MotionEvent.ACTION_CANCEL);
                            // With width 1080 and button 120 the threshold is 480, so left 400
                            // snaps to 0 and left 500 snaps to 960.
                            if (left <= (widthPixels - btn.getWidth()) / 2) {
                                left = 0;
                            }
                            if (left > (widthPixels - btn.getWidth()) / 2) {
                                left = widthPixels - btn.getWidth();
                            }
                            RelativeLayout.LayoutParams mlParams = new RelativeLayout.LayoutParams(v.getWidth(), v.getHeight());
                            mlParams.leftMargin = left;
                            mlParams.topMargin = top;
                            v.setLayoutParams(mlParams);
                            v.postInvalidate();
                        }
                        isMove = false;
                        break;
                }
                // Returning false passes every event on to the view, so a tap without movement
                // still reaches the click listener.
                return false;
            }
        });
    }
}
