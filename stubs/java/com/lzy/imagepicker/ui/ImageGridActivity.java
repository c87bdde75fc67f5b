/**
 * Stand-in for lzy imagepicker's ImageGridActivity: a plain screen where the user enters the path
 * of a picture file, or, when started with the "TAKE" extra, takes a placeholder photo (a picture
 * file written to the cache directory). The choice goes back with result code 1004 and the extra
 * "extra_result_items", an ArrayList of ImageItem.
 */
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import cn.jalvetra.hnz.R;

public class ImageGridActivity extends Activity {

    private static final int RESULT_CODE_ITEMS = 1004;
    private static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    private static final String EXTRA_TAKE = "TAKE";

    private EditText pathInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stub_image_grid);
        pathInput = (EditText) findViewById(R.id.stub_image_path);
        boolean take = getIntent().getBooleanExtra(EXTRA_TAKE, false);
        findViewById(R.id.stub_image_pick_group).setVisibility(take ? View.GONE : View.VISIBLE);
        findViewById(R.id.stub_image_take).setVisibility(take ? View.VISIBLE : View.GONE);
        findViewById(R.id.stub_image_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                File file = new File(pathInput.getText().toString().trim());
                if (!file.isFile()) {
                    Toast.makeText(ImageGridActivity.this, "图片不存在", Toast.LENGTH_SHORT).show();
                    return;
                }
                returnImage(file);
            }
        });
        findViewById(R.id.stub_image_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    returnImage(takePhoto());
                } catch (IOException e) {
                    Toast.makeText(ImageGridActivity.this, "拍照失败", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** Writes a placeholder photo: a plain coloured picture, as a JPEG file in the cache directory. */
    private File takePhoto() throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(480, 640, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawColor(Color.rgb(0x5b, 0x8d, 0xc9));
        File file = new File(getCacheDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        FileOutputStream out = new FileOutputStream(file);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } finally {
            out.close();
        }
        return file;
    }

    private void returnImage(File file) {
        ImageItem item = new ImageItem();
        item.path = file.getAbsolutePath();
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(item);
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT_ITEMS, items);
        setResult(RESULT_CODE_ITEMS, data);
        finish();
    }
}
