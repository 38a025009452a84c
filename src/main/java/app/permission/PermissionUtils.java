/*
 * Requests runtime permissions by registering a launcher straight with the activity's result
 * registry, launching it at once and unregistering it when the result arrives. The callback only
 * ever sees the all-granted outcome.
 */
package app.permission;

import android.Manifest;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;

public final class PermissionUtils {

    public static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
    };

    /**
     * What a permission request runs once every permission it asked for is granted.
     */
    public static class PermissionCallback {
        public void onAction() {
        }
    }

    /**
     * Asks for the permissions (at once, when they are all held already) and runs the callback
     * only when each one is granted.
     */
    @SuppressWarnings("unchecked")
    public static void request(ComponentActivity activity, String[] permissions, PermissionCallback callback) {
        // A one-element array lets the result lambda reach the launcher, which register returns
        // only after the lambda is built.
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register("permission_request",
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    // Without a lifecycle owner, the registry keeps the registration until
                    // unregister is called.
                    launcher[0].unregister();
                    // For fine=true and coarse=false the map holds a false, so nothing runs. An
                    // empty map, as after a cancelled request, runs nothing either.
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onAction();
                    }
                });
        launcher[0].launch(permissions);
    }
}
