/*
 * Defines the launcher's MVP pair: the presenter's initWithPermissions step and the view's toMain
 * callback for moving on to the main screen.
 */
package com.ixtemex.projection.ui.mime.launcher;

import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.base.BaseView;

public interface LauncherContract {
    interface View extends BaseView {

        /**
         * 跳转到主页
         */
        void toMain();
    }

    interface Presenter extends BasePresenter{

        /**
         * 权限检测
         */
        void initWithPermissions();
    }
}
