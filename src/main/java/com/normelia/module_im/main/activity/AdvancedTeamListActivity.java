/*
 * Shows the group list screen: the layout from intiLayout holds a flContainer view, and initData
 * sets the title "我的群组" and puts one AdvancedTeamFragment into that container.
 */
package com.normelia.module_im.main.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.FrameLayout;

import com.normelia.module.common.base.WGAActivity;
import com.normelia.module_im.R;
import com.normelia.module_im.main.fragment.AdvancedTeamFragment;

public class AdvancedTeamListActivity extends WGAActivity {

    /**
     * Bound in initView; initData reaches the container by its id rather than through this field.
     */
    private FrameLayout flContainer;

    @Override
    public int intiLayout() {
        return R.layout.activity_advanced_team_list;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        flContainer = findViewById(R.id.flContainer);
    }

    @Override
    public void initData() {
        setTitle("我的群组");
        // Uses add, not replace; a fragment already restored into flContainer is kept and no new
        // one is added.
        if (getSupportFragmentManager().findFragmentById(R.id.flContainer) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.flContainer, AdvancedTeamFragment.newInstance()).commit();
        }
    }
}
