/*
 * Process-wide singleton that switches camera torches through the CameraManager of a
 * CameraTorchManager created by initialize. Each switch method walks every camera id, reads
 * FLASH_INFO_AVAILABLE, and for the back variants also LENS_FACING, then calls setTorchMode only
 * on cameras that match. Until initialize has run, each of them returns without doing anything. An
 * error on one camera is printed and the loop moves on to the next id.
 */
package app.common;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;

import lombok.SneakyThrows;

public final class FlashlightManager {

    /**
     * Created lazily by getInstance on the first call, then reused.
     */
    public static FlashlightManager instance;

    public CameraTorchManager cameraController;

    public static FlashlightManager getInstance() {
        if (instance == null) {
            instance = new FlashlightManager();
        }
        return instance;
    }

    /**
     * Only the first Context is used; later calls with another Context change nothing once a
     * controller exists.
     */
    public void initialize(Context context) {
        if (cameraController == null) {
            cameraController = new CameraTorchManager(context);
        }
    }


    /**
     * The declared CameraAccessException can only come from getCameraIdList, because errors for
     * each id are caught inside the loop.
     */
    public void turnOnAllTorches() throws CameraAccessException {
        if (cameraController == null) return;

        // getCameraManager returns the stored manager once it is set, so each call in the loop
        // reaches the same CameraManager.
        for (String id : cameraController.getCameraManager().getCameraIdList()) {
            try {
                boolean hasFlash = cameraController.getCameraManager()
                        .getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                // Cameras without a flash unit are skipped, so only flash-capable ids get
                // setTorchMode.
                if (hasFlash) {
                    cameraController.getCameraManager().setTorchMode(id, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Matches only LENS_FACING_BACK, so front or external cameras stay off even if they have a
     * flash.
     */
    public void turnOnBackTorch() throws CameraAccessException {
        if (cameraController == null) return;

        for (String id : cameraController.getCameraManager().getCameraIdList()) {
            try {
                int facing = cameraController.getCameraManager()
                        .getCameraCharacteristics(id)
                        .get(CameraCharacteristics.LENS_FACING);

                boolean hasFlash = cameraController.getCameraManager()
                        .getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

                // Both tests must pass: for example, a back camera without a flash or a front
                // camera with one is left untouched.
                if (hasFlash && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraController.getCameraManager().setTorchMode(id, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @SneakyThrows
    public void turnOffAllTorches() {
        if (cameraController == null) return;

        for (String id : cameraController.getCameraManager().getCameraIdList()) {
            try {
                boolean hasFlash = cameraController.getCameraManager().
                        getCameraCharacteristics(id).
                        get(CameraCharacteristics.FLASH_INFO_AVAILABLE);
                if (hasFlash) {
                    cameraController.getCameraManager().setTorchMode(id, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Mirrors turnOnBackTorch but passes false, turning off only flash-capable back-facing
     * cameras.
     */
    public void turnOffBackTorch() throws CameraAccessException {
        if (cameraController == null) return;

        for (String id : cameraController.getCameraManager().getCameraIdList()) {
            try {
                int facing = cameraController.getCameraManager()
                        .getCameraCharacteristics(id)
                        .get(CameraCharacteristics.LENS_FACING);

                boolean hasFlash = cameraController.getCameraManager()
                        .getCameraCharacteristics(id)
                        .get(CameraCharacteristics.FLASH_INFO_AVAILABLE);

                if (hasFlash && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    cameraController.getCameraManager().setTorchMode(id, false);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
