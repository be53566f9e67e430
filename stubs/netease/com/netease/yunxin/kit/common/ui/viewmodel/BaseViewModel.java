// Stand-in for the yunxin common-ui kit 10.x (not served): base of the kits' view models.
package com.netease.yunxin.kit.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

public class BaseViewModel extends ViewModel {
}
