/*
 * Declares two no-argument callbacks, onFlashOn and onFlashOff, for implementers to handle.
 */
package app.common;

public interface FlashControl  {
    void onFlashOn();
    void onFlashOff();
}
