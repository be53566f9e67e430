/*
 * Lists every drawable resource in the app that loads as a VectorDrawable, showing its icon and
 * field name in each row. getData scans the generated R.drawable class by reflection, resolves
 * each resource id, loads the drawable, and keeps only vector drawables as VectorBean items. init
 * binds these items to a CommAdapter that uses the platform's activity_list_item row layout.
 */
package com.normelia.module;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.normelia.module.common.adapter.CommAdapter;
import com.normelia.module.common.adapter.ViewHolder;
import com.normelia.module.common.constant.RoutePath;
import com.normelia.module.common.utils.ConfigUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@Route(path = RoutePath.APP_VECTOR)
public class VectorListActivity extends AppCompatActivity {

    private RecyclerView rvList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vector_list);
        init();
    }

    private void init() {
        rvList = findViewById(R.id.rvList);

        getData();

        CommAdapter<VectorBean> adapter = new CommAdapter<VectorBean>(this, android.R.layout.activity_list_item, getData()) {
            @Override
            public void convert(ViewHolder holder, VectorBean vectorBean, int position) {
                super.convert(holder, vectorBean, position);
                // Each row shows the drawable in the icon view on an md_blue_100 background, and
                // the resource field name in text1; the chained calls work because each setter
                // returns the holder.
                holder.setImageResource(android.R.id.icon, vectorBean.getResId())
                        .setBackgroundColor(android.R.id.icon, R.color.md_blue_100)
                        .setText(android.R.id.text1,vectorBean.getName())
                ;
            }
        };

        ConfigUtils.configRecycleView(rvList);
        rvList.setAdapter(adapter);
    }

    private List<VectorBean> getData() {
        List<VectorBean> data = new ArrayList<>();
        // Each declared field of R.drawable is a static int resource id named after a drawable
        // file.
        Field[] fields = R.drawable.class.getDeclaredFields();

        for (Field field : fields) {
            int resId = 0;
            try {
                // For a static field the object argument is ignored, so passing the field itself
                // works; if access fails, resId stays 0 and the field is skipped.
                resId = field.getInt(field);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // 0 is never a valid resource id, so it marks fields that could not be read.
            if (resId != 0) {
                Drawable res = null;
                try {
                    // Ids that fail to inflate throw; the exception is printed, res stays null,
                    // and the entry is dropped.
                    res = ContextCompat.getDrawable(this, resId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (res != null) {
                    // Only framework VectorDrawable instances are kept; bitmaps, shapes and all
                    // other drawable types are left out of the list.
                    if (res instanceof VectorDrawable) {
                        VectorBean vectorBean = new VectorBean();
                        vectorBean.setResId(resId);
                        vectorBean.setName(field.getName());
                        data.add(vectorBean);
                    }
                }
            }
            // Every field is printed, including skipped ones, which show resId 0.
            System.out.println("fileName = " + field.getName() + "    resId = " + resId);
        }
        return data;
    }

    /**
     * Holds one resource id and its field name; because it is a non-static inner class, each
     * instance keeps a reference to the activity.
     */
    private class VectorBean {
        private int resId;
        private String name;

        public int getResId() {
            return resId;
        }

        public void setResId(int resId) {
            this.resId = resId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

}
