/*
 * Adds a file entry to the chat input panel; tapping it opens a document picker for the current
 * activity through CommUtils.onPickDoc.
 */
package com.normelia.module_im.session.action;

import android.content.Intent;

import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.normelia.module.common.utils.CommUtils;
import com.normelia.module_im.R;

public class FileAction extends BaseAction {


    public FileAction() {
        super(R.mipmap.message_plus_file, R.string.input_panel_file);
    }

    private void chooseFile() {
        CommUtils.onPickDoc(getActivity(), null,9);
    }

    @Override
    public void onClick() {
        chooseFile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }


}
