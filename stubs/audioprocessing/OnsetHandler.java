// Stand-in for the audio DSP library's onset callback (not served).
package audioprocessing;

public interface OnsetHandler {
    /** time: stream time of the onset in seconds; salience: the share of bins that rose, 0..1. */
    void handleOnset(double time, double salience);
}
