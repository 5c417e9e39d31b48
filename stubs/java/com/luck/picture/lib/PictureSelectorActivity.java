// Stand-in for PictureSelector 2.x's gallery screen (com.luck.picture.lib, not served by any registry): lists
// the pictures in the device's pictures folder, newest first, lets the user tick up to the allowed number and
// returns them (as compressed copies when asked) for PictureSelector.obtainMultipleResult.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PictureSelectorActivity extends Activity {
    private final List<LocalMedia> pictures = new ArrayList<>();
    private final Map<String, LocalMedia> selected = new LinkedHashMap<>();
    private int max;
    private TextView title;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        max = getIntent().getIntExtra(PictureConfig.EXTRA_MAX_SELECT_NUM, 9);
        List<LocalMedia> given = (List<LocalMedia>) getIntent().getSerializableExtra(PictureConfig.EXTRA_SELECT_LIST);
        if (given != null) {
            for (LocalMedia m : given) {
                selected.put(m.getPath(), m);
                pictures.add(m);
            }
        }
        // Only the top level of the public pictures folder is scanned, where the library queries
        // the device's media store across all albums.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files, new Comparator<File>() {
                @Override
                public int compare(File a, File b) {
                    return Long.compare(b.lastModified(), a.lastModified());
                }
            });
            for (File f : files) {
                if (f.isFile() && f.getName().toLowerCase().matches(".*\\.(jpg|jpeg|png|webp|gif|bmp)")
                        && !selected.containsKey(f.getPath())) {
                    LocalMedia m = new LocalMedia();
                    m.setPath(f.getPath());
                    pictures.add(m);
                }
            }
        }
        final int size = getResources().getDisplayMetrics().widthPixels / 3;
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        title = new TextView(this);
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button done = new Button(this);
        done.setText("完成");
        bar.addView(done);
        root.addView(bar);
        TextView empty = new TextView(this);
        empty.setText("图片文件夹里没有图片");
        root.addView(empty);
        final GridView grid = new GridView(this);
        grid.setNumColumns(3);
        grid.setEmptyView(empty);
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        final BaseAdapter adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return pictures.size();
            }

            @Override
            public Object getItem(int position) {
                return pictures.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ImageView view = convertView != null ? (ImageView) convertView : new ImageView(PictureSelectorActivity.this);
                view.setLayoutParams(new AbsListView.LayoutParams(size, size));
                view.setScaleType(ImageView.ScaleType.CENTER_CROP);
                boolean on = selected.containsKey(pictures.get(position).getPath());
                // A ticked picture sits in a green frame.
                view.setBackgroundColor(on ? 0xFF2E9E4F : 0);
                view.setPadding(on ? 8 : 0, on ? 8 : 0, on ? 8 : 0, on ? 8 : 0);
                PictureSelector.engine().loadImage(PictureSelectorActivity.this, pictures.get(position).getPath(), view);
                return view;
            }
        };
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                LocalMedia m = pictures.get(position);
                if (selected.remove(m.getPath()) == null) {
                    if (selected.size() >= max) {
                        ToastUtils.s(PictureSelectorActivity.this, "最多选择" + max + "张图片");
                        return;
                    }
                    selected.put(m.getPath(), m);
                }
                showCount();
                adapter.notifyDataSetChanged();
            }
        });
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<LocalMedia> result = new ArrayList<>(selected.values());
                if (getIntent().getBooleanExtra(PictureConfig.EXTRA_COMPRESS, false)) {
                    for (int i = 0; i < result.size(); i++) {
                        compress(result.get(i), i);
                    }
                }
                setResult(RESULT_OK, new Intent().putExtra(PictureConfig.EXTRA_RESULT_SELECTION, result));
                finish();
            }
        });
        showCount();
    }

    private void showCount() {
        title.setText("选择图片 " + selected.size() + "/" + max);
    }

    /**
     * Replaces the path with a JPEG copy of at most 1280 pixels a side in the cache, which is then the one uploaded;
     * a copy made before or a picture that can't be read or written keeps its path.
     */
    private void compress(LocalMedia m, int index) {
        if (m.getPath().startsWith(getCacheDir().getPath())) {
            return;
        }
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(m.getPath(), o);
        o.inSampleSize = 1;
        while (Math.max(o.outWidth, o.outHeight) / o.inSampleSize > 1280) {
            o.inSampleSize *= 2;
        }
        o.inJustDecodeBounds = false;
        Bitmap bitmap = BitmapFactory.decodeFile(m.getPath(), o);
        if (bitmap == null) {
            return;
        }
        File out = new File(getCacheDir(), "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (FileOutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
            // The copy replaces the path itself, whereas the library keeps the original path and
            // records the copy separately as the compress path.
            m.setPath(out.getPath());
        } catch (IOException e) {
            out.delete();
        }
    }
}
