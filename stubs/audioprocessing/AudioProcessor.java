// Stand-in for the audio DSP library's percussion onset detector (not served). A buffer holds a
// percussive onset (a clap) when, against the buffer before, the energy of more than
// (100 - sensitivity) percent of its frequency bins (Hann-windowed FFT) rose by more than
// threshold dB: a sharp, broadband rise. Each onset is reported once, on the buffer where the rise starts.
package audioprocessing;

public class AudioProcessor {
    private final int bufferSize;
    private final OnsetHandler handler;
    private final double sensitivity;
    private final double threshold;
    private final double[] re;
    private final double[] im;
    private double[] previous;
    private boolean wasOnset;

    /** bufferSize must be a power of two. */
    public AudioProcessor(int bufferSize, OnsetHandler handler, double sensitivity, double threshold) {
        this.bufferSize = bufferSize;
        this.handler = handler;
        this.sensitivity = sensitivity;
        this.threshold = threshold;
        this.re = new double[bufferSize];
        this.im = new double[bufferSize];
    }

    public void process(float[] buffer, double time) {
        for (int i = 0; i < bufferSize; i++) {
            re[i] = buffer[i] * (0.5 - 0.5 * Math.cos(2 * Math.PI * i / bufferSize));
            im[i] = 0;
        }
        fft(re, im);
        int bins = bufferSize / 2;
        double[] energy = new double[bins];
        for (int k = 0; k < bins; k++) energy[k] = re[k + 1] * re[k + 1] + im[k + 1] * im[k + 1] + 1e-12;
        if (previous != null) {
            int rising = 0;
            for (int k = 0; k < bins; k++) {
                if (10 * Math.log10(energy[k] / previous[k]) > threshold) rising++;
            }
            double share = rising / (double) bins;
            boolean onset = share * 100 > 100 - sensitivity;
            if (onset && !wasOnset) handler.handleOnset(time, share);
            wasOnset = onset;
        }
        previous = energy;
    }

    /** In-place iterative radix-2 FFT. */
    private static void fft(double[] re, double[] im) {
        int n = re.length;
        for (int i = 1, j = 0; i < n; i++) {
            int bit = n >> 1;
            for (; (j & bit) != 0; bit >>= 1) j ^= bit;
            j ^= bit;
            if (i < j) {
                double t = re[i]; re[i] = re[j]; re[j] = t;
                t = im[i]; im[i] = im[j]; im[j] = t;
            }
        }
        for (int len = 2; len <= n; len <<= 1) {
            double angle = -2 * Math.PI / len;
            for (int i = 0; i < n; i += len) {
                for (int k = 0; k < len / 2; k++) {
                    double wr = Math.cos(angle * k), wi = Math.sin(angle * k);
                    int a = i + k, b = i + k + len / 2;
                    double xr = re[b] * wr - im[b] * wi, xi = re[b] * wi + im[b] * wr;
                    re[b] = re[a] - xr; im[b] = im[a] - xi;
                    re[a] += xr; im[a] += xi;
                }
            }
        }
    }
}
