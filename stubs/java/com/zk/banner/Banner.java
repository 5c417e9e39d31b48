// Stand-in for the ZBanner library's Banner view (com.zk.banner, not served by any registry): a pager of
// image and video pages, drawn by the loaders it is given, with a page-number indicator and optional auto-play.
package com.zk.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zk.banner.listener.OnVideoStateListener;
import com.zk.banner.loader.ImageLoader;
import com.zk.banner.loader.VideoLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout implements OnVideoStateListener {
    private final ViewPager pager;
    private final TextView indicator;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private VideoLoader videoLoader;
    private boolean autoPlay = true;
    private int delayTime = 2000;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (images.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size());
                postDelayed(this, delayTime);
            }
        }
    };
    private final PagerAdapter adapter = new PagerAdapter() {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View page = createPage(images.get(position));
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new TextView(context);
        indicator.setTextColor(Color.WHITE);
        indicator.setBackgroundColor(0x66000000);
        indicator.setPadding(16, 4, 16, 4);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setText((position + 1) + "/" + images.size());
            }
        });
    }

    /** 0 hides the indicator; any other style shows the page number. */
    public void setBannerStyle(int style) {
        indicator.setVisibility(style == 0 ? GONE : VISIBLE);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setVideoLoader(VideoLoader videoLoader) {
        this.videoLoader = videoLoader;
    }

    public void setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            pager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
    }

    public void isAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /** 5 puts the indicator at the left, 7 at the right, anything else in the centre. */
    public void setIndicatorGravity(int gravity) {
        ((LayoutParams) indicator.getLayoutParams()).gravity = Gravity.BOTTOM
                | (gravity == 5 ? Gravity.START : gravity == 7 ? Gravity.END : Gravity.CENTER_HORIZONTAL);
        indicator.requestLayout();
    }

    public void setImages(List<?> list) {
        images.clear();
        images.addAll(list);
    }

    public void start() {
        removeCallbacks(next);
        if (pager.getAdapter() == null) {
            pager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
        pager.setCurrentItem(0, false);
        indicator.setText(images.isEmpty() ? "" : "1/" + images.size());
        onVideoPause();
    }

    private View createPage(Object path) {
        Context context = getContext();
        if (videoLoader != null && isVideo(path)) {
            View view = videoLoader.createView(context);
            videoLoader.displayView(context, path, view, this);
            return view;
        }
        ImageView view = imageLoader != null ? imageLoader.createView(context) : new ImageView(context);
        if (imageLoader != null) {
            imageLoader.displayView(context, path, view, this);
        }
        return view;
    }

    private static boolean isVideo(Object path) {
        String s = String.valueOf(path).toLowerCase().split("\\?")[0];
        return s.endsWith(".mp4") || s.endsWith(".3gp") || s.endsWith(".m3u8") || s.endsWith(".webm")
                || s.endsWith(".mkv") || s.endsWith(".mov");
    }

    @Override
    public void onVideoPlaying() {
        removeCallbacks(next);
    }

    @Override
    public void onVideoPause() {
        removeCallbacks(next);
        if (autoPlay) {
            postDelayed(next, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
