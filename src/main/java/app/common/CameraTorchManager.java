/*
 * Gets the camera service from the held Context and, if camera "0" reports a flash unit, registers
 * a torch callback whose two overrides only call the superclass methods. The constructor runs this
 * setup once. getCameraManager runs it again only while cameraManager is still null.
 */
package app.common;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;

import androidx.annotation.NonNull;

import lombok.SneakyThrows;

public final class CameraTorchManager extends BaseContextHolder {

    public CameraManager cameraManager;

    public CameraManager.TorchCallback torchCallback;

    public CameraTorchManager(Context context) {
        super(context);
        initTorchCallback();
    }

    @SneakyThrows
    public void initTorchCallback() {
        CameraCharacteristics characteristics;
        boolean hasFlash;

        if (cameraManager == null) {
            cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        }
        // Only the camera with id "0" is checked; @SneakyThrows lets a CameraAccessException from
        // this call escape without a throws clause.
        characteristics = cameraManager.getCameraCharacteristics("0");
        hasFlash = characteristics.get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

        // Without a flash, torchCallback stays null, but cameraManager is already set, so
        // getCameraManager will not run the setup again.
        if (!hasFlash) {
            return;
        }

        torchCallback = new CameraManager.TorchCallback() {
            @Override
            public void onTorchModeChanged(String cameraId, boolean enabled) {
                super.onTorchModeChanged(cameraId, enabled);
            }

            @Override
            public void onTorchModeUnavailable(@NonNull String cameraId) {
                super.onTorchModeUnavailable(cameraId);
            }
        };

        // An IllegalArgumentException here is printed and swallowed, so construction still
        // completes.
        try {
            cameraManager.registerTorchCallback(torchCallback, null);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public CameraManager getCameraManager() {
        if (cameraManager == null) {
            initTorchCallback();
        }
        return cameraManager;
    }
}
