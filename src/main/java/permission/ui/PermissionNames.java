/*
 * Turns Android permission strings into localized group names for a permission prompt.
 * getPermissionNames maps each permission through a switch to a string resource and drops repeated
 * names. listToString joins such a list into one line.
 */
package permission.ui;

import android.content.Context;

import com.lzy.ninegrid.R;

import java.util.ArrayList;
import java.util.List;

public final class PermissionNames {

    /**
     * Localized names of the permission groups the given permissions belong to, each group once,
     * in the order first met. Permissions of no known group are left out, so the list may be empty.
     */
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        List<String> names = new ArrayList<>();
        if (permissions == null) {
            return names;
        }
        for (String permission : permissions) {
            // 0 marks a permission of no known group; Android resource ids are never 0, so it
            // cannot clash with a real name.
            int nameId = 0;
            // Switching on a null String throws NullPointerException, so the list must not contain
            // null.
            switch (permission) {
                case "android.permission.ACCESS_FINE_LOCATION":
                case "android.permission.ACCESS_COARSE_LOCATION":
                case "android.permission.ACCESS_BACKGROUND_LOCATION":
                    nameId = R.string.common_permission_location;
                    break;
                case "android.permission.CALL_PHONE":
                case "android.permission.READ_PHONE_STATE":
                case "android.permission.READ_PHONE_NUMBERS":
                    nameId = R.string.common_permission_phone;
                    break;
                case "android.permission.READ_EXTERNAL_STORAGE":
                case "android.permission.WRITE_EXTERNAL_STORAGE":
                case "android.permission.MANAGE_EXTERNAL_STORAGE":
                    nameId = R.string.common_permission_storage;
                    break;
                case "android.permission.READ_MEDIA_IMAGES":
                case "android.permission.READ_MEDIA_VIDEO":
                    nameId = R.string.common_permission_image_and_video;
                    break;
                case "android.permission.CAMERA":
                    nameId = R.string.common_permission_camera;
                    break;
                default:
                    break;
            }
            if (nameId != 0) {
                String name = context.getString(nameId);
                // Several permissions share one group, so ACCESS_FINE_LOCATION followed by
                // ACCESS_COARSE_LOCATION adds the location name once. Comparing the resolved text
                // also merges two groups whose names read the same.
                if (!names.contains(name)) {
                    names.add(name);
                }
            }
        }
        return names;
    }

    /**
     * Joins the names with the Chinese list separator, e.g. "相机权限、存储权限".
     */
    public static String listToString(Context context, List<String> names) {
        // The context parameter is unused, and the separator goes only before the second and later
        // names, so an empty list gives "" and one name comes back alone.
        StringBuilder builder = new StringBuilder();
        for (String name : names) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(name);
        }
        return builder.toString();
    }
}
