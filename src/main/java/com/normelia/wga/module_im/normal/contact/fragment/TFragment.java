/*
 * A plain Fragment that carries the id of the container it is to be added to. The id is 0 until
 * setContainerId is called.
 */
package com.normelia.wga.module_im.normal.contact.fragment;

import androidx.fragment.app.Fragment;

/**
 * 可放入指定容器的 Fragment：containerId 是它要加入的容器 id（见 IMContactFragment.addFragments）
 */
public class TFragment extends Fragment {

    private int containerId;

    public int getContainerId() {
        return containerId;
    }

    public void setContainerId(int containerId) {
        this.containerId = containerId;
    }
}
