/*
 * Turns permission lists into user-facing text, pairing each display name from PermissionNames
 * with a description looked up by that name.
 */
package permission.ui;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lzy.ninegrid.R;

import java.util.List;

public final class PermissionMessages {

    /**
     * Builds one line per name as name, colon string, description, newline. The trim drops the
     * last newline, and an empty list yields an empty string.
     */
    public static String buildPermissionMessage(Context context, List<String> permissions) {
        StringBuilder permissionsMessdage = new StringBuilder();
        List<String> unGrantedList = PermissionNames.getPermissionNames(context, permissions);
        for (String permission : unGrantedList) {
            permissionsMessdage.append(permission).append(context.getString(R.string.common_permission_colon)).append(getPermissionDescription(context, permission)).append("\n");
        }
        return (permissionsMessdage.toString()).trim();
    }

    /**
     * Matches on the localized display name, not the permission constant, so these resource
     * strings must equal what PermissionNames returns. Names other than location, phone, storage,
     * image and video, and camera get a fixed generic text.
     */
    @NonNull
    public static String getPermissionDescription(Context context, String permission) {
        String description = "用于  业务";
        if (permission.equals(context.getString(R.string.common_permission_location))) {
            description = context.getString(R.string.common_permission_location_des);
        } else if (permission.equals(context.getString(R.string.common_permission_phone))) {
            description = context.getString(R.string.common_permission_phone_des);
        } else if (permission.equals(context.getString(R.string.common_permission_storage))) {
            description = context.getString(R.string.common_permission_storage_des);
        } else if (permission.equals(context.getString(R.string.common_permission_image_and_video))) {
            description = context.getString(R.string.common_permission_image_and_video_des);
        } else if (permission.equals(context.getString(R.string.common_permission_camera))) {
            description = context.getString(R.string.common_permission_camera_des);
        }
        return description;
    }
}
