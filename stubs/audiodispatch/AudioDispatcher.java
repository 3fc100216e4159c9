// Stand-in for the audio DSP library's dispatcher (not served): run on its own thread, it reads
// 16-bit mono buffers from an AudioRecord and hands each, as floats with its stream time, to its
// processors, until stop() is called.
package audiodispatch;

import android.media.AudioRecord;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.logging.Logger;

import audioprocessing.AudioProcessor;

public class AudioDispatcher implements Runnable {
    public static final Logger logger = Logger.getLogger(AudioDispatcher.class.getName());

    public final List<AudioProcessor> processors = new CopyOnWriteArrayList<>();
    private final AudioRecord record;
    private final int bufferSize;
    private volatile boolean stopped;

    public AudioDispatcher(AudioRecord record, int bufferSize) {
        this.record = record;
        this.bufferSize = bufferSize;
    }

    @Override
    public void run() {
        short[] samples = new short[bufferSize];
        float[] buffer = new float[bufferSize];
        long framesRead = 0;
        int filled = 0;
        record.startRecording();
        try {
            while (!stopped) {
                int read = record.read(samples, filled, bufferSize - filled);
                if (read < 0) break;
                filled += read;
                if (filled < bufferSize) continue;
                for (int i = 0; i < bufferSize; i++) buffer[i] = samples[i] / 32768f;
                double time = framesRead / (double) record.getSampleRate();
                for (AudioProcessor processor : processors) processor.process(buffer, time);
                framesRead += bufferSize;
                filled = 0;
            }
        } finally {
            record.stop();
            record.release();
        }
    }

    public void stop() {
        stopped = true;
    }
}
