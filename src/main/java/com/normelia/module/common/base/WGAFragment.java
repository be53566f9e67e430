/*
 * Base fragment that handles request codes 233 and 234 the same way WGAActivity does. Uri lists
 * under SELECTED_PHOTOS or SELECTED_DOCS become path lists, and each path is stored with its Uri
 * through CommUtils.putUri. The result goes to onActivityResultWithFile. The onPickFilePath hooks
 * get the document paths that WGAActivity passes on.
 */
package com.normelia.module.common.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.normelia.module.common.utils.CommUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public abstract class WGAFragment<P extends BasePresenter> extends BaseFragment<P> {

    protected static final String WGA_TAG = "WGA";
    @Override
    public void onWidgetClick(View view) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with any other code or null data is ignored; the cast below holds because paths
        // is an ArrayList.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 233 && data != null) {
                ArrayList<Uri> arrayList = data.getParcelableArrayListExtra("SELECTED_PHOTOS");
                List<String> paths = new ArrayList<>();
                arrayList.forEach(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) {
                        String realPathFromURI = CommUtils.getRealPathFromURI(uri);
                        CommUtils.putUri(realPathFromURI,uri);
                        paths.add(realPathFromURI);
                    }
                });
                Intent result = new Intent();
                result.putStringArrayListExtra("SELECTED_PHOTOS",(ArrayList<String>) paths);
                onActivityResultWithFile(requestCode,resultCode,result);
            } else if (requestCode == 234 && data != null) {
                ArrayList<Uri> arrayList = data.getParcelableArrayListExtra("SELECTED_DOCS");
                List<String> paths = new ArrayList<>();
                arrayList.forEach(new Consumer<Uri>() {
                    @Override
                    public void accept(Uri uri) {
                        String realPathFromURI = CommUtils.getRealPathFromURI(uri);
                        CommUtils.putUri(realPathFromURI,uri);
                        paths.add(realPathFromURI);
                    }
                });
                Intent result = new Intent();
                result.putStringArrayListExtra("SELECTED_DOCS",(ArrayList<String>) paths);
                onActivityResultWithFile(requestCode,resultCode,result);
            }
        }
    }

    /**
     * Gets the new Intent with paths under the original key; empty unless overridden.
     */
    public void onActivityResultWithFile(int requestCode, int resultCode, Intent data){

    }

    /**
     * WGAActivity calls this for a single document pick while the fragment is attached; empty so
     * subclasses can opt in.
     */
    protected void onPickFilePath(String path){

    }
    /**
     * Multi-document form of the hook; it gets at least one path, since an empty list is never
     * passed on.
     */
    protected void onPickFilePath(List<String> path){

    }

}
