package com.obridor.baselib.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

/**
 * A countdown on the main thread that does not stop at zero: onTick keeps coming every interval
 * with the time left, zero or negative once the target has passed, until cancel(). Calling
 * setmStopTimeInFuture, even right after cancel() inside onTick, sets a new target and ticks on.
 */
public abstract class CountTwowayTimer {
    private static final int MSG = 1;
    private final long mMillisInFuture;
    private final long mCountdownInterval;
    private long mStopTimeInFuture;
    private boolean mCancelled;

    public CountTwowayTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mCountdownInterval = countDownInterval;
    }

    public abstract void onTick(long millisUntilFinished);

    public synchronized CountTwowayTimer start() {
        mCancelled = false;
        mStopTimeInFuture = SystemClock.elapsedRealtime() + mMillisInFuture;
        mHandler.removeMessages(MSG);
        mHandler.sendEmptyMessage(MSG);
        return this;
    }

    public synchronized void cancel() {
        mCancelled = true;
        mHandler.removeMessages(MSG);
    }

    public synchronized void setmStopTimeInFuture(long millisInFuture) {
        mStopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture;
        if (mCancelled) {
            mCancelled = false;
            mHandler.removeMessages(MSG);
            mHandler.sendEmptyMessageDelayed(MSG, mCountdownInterval);
        }
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            synchronized (CountTwowayTimer.this) {
                if (mCancelled) {
                    return;
                }
                long tickStart = SystemClock.elapsedRealtime();
                onTick(mStopTimeInFuture - tickStart);
                if (!mCancelled && !hasMessages(MSG)) {
                    long delay = tickStart + mCountdownInterval - SystemClock.elapsedRealtime();
                    sendEmptyMessageDelayed(MSG, Math.max(0, delay));
                }
            }
        }
    };
}
