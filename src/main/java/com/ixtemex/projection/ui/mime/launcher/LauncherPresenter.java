package com.ixtemex.projection.ui.mime.launcher;

/**
 * Launcher presenter: once consent is settled there is nothing more to check, so it hands on to
 * the view's toMain.
 */
public class LauncherPresenter implements LauncherContract.Presenter {
    private final LauncherContract.View view;

    public LauncherPresenter(LauncherContract.View view) {
        this.view = view;
    }

    @Override
    public void initWithPermissions() {
        view.toMain();
    }
}
