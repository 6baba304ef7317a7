// Stand-in for the app framework stark.common.basic (not served by any registry): asks Android for
// permissions through the top Activity and calls back with the answer. The pseudo permission
// ACCESS_IMAGE_VIDEO stands for the media permissions of the running SDK level.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ActivityUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class StkPermissionHelper {
    private static final String ACCESS_IMAGE_VIDEO = "stark.permission.ACCESS_IMAGE_VIDEO";
    private static final String TAG_FRAGMENT = "StkPermissionHelper";
    private static final int REQUEST_CODE = 0x5e1;

    public static abstract class ACallback {
        public void onGranted() {
        }

        /** @param never the user asked not to be asked again */
        public void onDenied(boolean never) {
        }
    }

    public static Builder permission(String... permissions) {
        return new Builder(false, mapPermissions(permissions));
    }

    /** All-files access (MANAGE_EXTERNAL_STORAGE) from Android 11 on, read/write storage before. */
    public static Builder reqManageExternalStoragePermission() {
        return new Builder(true, legacyStoragePermissions());
    }

    public static boolean hasGrantManageExternalStoragePermission(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return isStorageManager();
        }
        return allGranted(context, legacyStoragePermissions());
    }

    /** Whether the app may manage the primary external storage (Android 11 on). */
    private static boolean isStorageManager() {
        return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
    }

    private static List<String> legacyStoragePermissions() {
        return Arrays.asList(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static List<String> mapPermissions(String... permissions) {
        List<String> result = new ArrayList<>();
        for (String permission : permissions) {
            if (ACCESS_IMAGE_VIDEO.equals(permission)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    result.add(Manifest.permission.READ_MEDIA_IMAGES);
                    result.add(Manifest.permission.READ_MEDIA_VIDEO);
                } else {
                    result.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                }
            } else {
                result.add(permission);
            }
        }
        return result;
    }

    private static boolean allGranted(Context context, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static class Builder {
        private final boolean mManageStorage;
        private final List<String> mPermissions;
        private String mDesc;
        private ACallback mCallback;

        Builder(boolean manageStorage, List<String> permissions) {
            mManageStorage = manageStorage;
            mPermissions = permissions;
        }

        /** Why the permission is needed: shown to the user when Android is asked. */
        public Builder reqPermissionDesc(String desc) {
            mDesc = desc;
            return this;
        }

        public Builder callback(ACallback callback) {
            mCallback = callback;
            return this;
        }

        public void request() {
            Activity activity = ActivityUtils.getTopActivity();
            Context context = activity != null ? activity : com.blankj.utilcode.util.Utils.getApp();
            boolean manageOnR = mManageStorage && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
            boolean granted = manageOnR ? isStorageManager() : allGranted(context, mPermissions);
            if (granted) {
                if (mCallback != null) {
                    mCallback.onGranted();
                }
                return;
            }
            if (!(activity instanceof FragmentActivity) || ((FragmentActivity) activity).getSupportFragmentManager().isStateSaved()) {
                if (mCallback != null) {
                    mCallback.onDenied(false);
                }
                return;
            }
            if (!TextUtils.isEmpty(mDesc)) {
                Toast.makeText(activity, mDesc, Toast.LENGTH_LONG).show();
            }
            RequestFragment fragment = new RequestFragment();
            fragment.mManageStorage = manageOnR;
            fragment.mPermissions = mPermissions.toArray(new String[0]);
            fragment.mCallback = mCallback;
            ((FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                    .add(fragment, TAG_FRAGMENT).commit();
        }
    }

    /** A view-less fragment that puts the question to Android and removes itself on the answer. */
    public static class RequestFragment extends Fragment {
        boolean mManageStorage;
        String[] mPermissions;
        ACallback mCallback;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (mPermissions == null) {
                // Recreated by the system without its request: nothing to answer.
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            } else if (mManageStorage) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                        Uri.parse("package:" + requireContext().getPackageName()));
                startActivityForResult(intent, REQUEST_CODE);
            } else {
                requestPermissions(mPermissions, REQUEST_CODE);
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE) {
                finish(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && isStorageManager(), false);
            }
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE) {
                return;
            }
            boolean granted = grantResults.length > 0;
            boolean never = false;
            for (int i = 0; i < grantResults.length; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    never |= !shouldShowRequestPermissionRationale(permissions[i]);
                }
            }
            finish(granted, never);
        }

        private void finish(boolean granted, boolean never) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (mCallback == null) {
                return;
            }
            if (granted) {
                mCallback.onGranted();
            } else {
                mCallback.onDenied(never);
            }
        }
    }
}
