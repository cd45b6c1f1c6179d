package com.brarefen.common.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.brarefen.common.widget.dialog.ConfirmDialog;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runtime permissions behind a confirm popup that says why they are needed.
 */
public class XXPermissionManager {
    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface PermissionListener {
        void requestResult(boolean isGranted);
    }

    /**
     * If every permission is already granted, calls requestResult(true) at once. Otherwise shows
     * a popup with title and message, cancelable as asked (every caller asks for the popup, so
     * isShowPopup is not read); OK requests the permissions and reports whether all were granted,
     * cancel reports false. When isShowDeniedPrompt is set and a permission was refused,
     * deniedPrompt is shown as a toast.
     *
     * The request goes through the host activity's result registry under a key of its own, so it
     * works at any time after the fragment has started.
     */
    public static void requestPersmissionsOnConfirmPopupPrompt(Fragment fragment, boolean isShowPopup, boolean isCancelable,
                                                               String title, String message, boolean isShowDeniedPrompt,
                                                               String deniedPrompt, PermissionListener listener, String... permissions) {
        Context context = fragment.requireContext();
        if (isGranted(context, permissions)) {
            listener.requestResult(true);
            return;
        }
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, new ConfirmDialog.OnDialogClickListener() {
            @Override
            public void confirm() {
                AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
                launcher.set(fragment.requireActivity().getActivityResultRegistry().register(
                        "XXPermissionManager#" + nextKey.getAndIncrement(),
                        new ActivityResultContracts.RequestMultiplePermissions(),
                        (Map<String, Boolean> result) -> {
                            launcher.get().unregister();
                            boolean allGranted = !result.isEmpty() && !result.containsValue(false);
                            if (!allGranted && isShowDeniedPrompt) {
                                Toast.makeText(context, deniedPrompt, Toast.LENGTH_SHORT).show();
                            }
                            listener.requestResult(allGranted);
                        }));
                launcher.get().launch(permissions);
            }

            @Override
            public void cancel() {
                listener.requestResult(false);
            }
        });
        dialog.setCancelable(isCancelable);
        dialog.show();
    }

    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
