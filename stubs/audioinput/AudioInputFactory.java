// Stand-in for the audio DSP library's input factory (not served): a dispatcher over the device
// microphone, 44.1 kHz mono 16-bit, read in buffers of the given size.
package audioinput;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import audiodispatch.AudioDispatcher;

public final class AudioInputFactory {
    private static final int SAMPLE_RATE = 44100;

    /** Throws IllegalStateException when the recorder cannot be set up with this buffer size. */
    public static AudioDispatcher fromMicrophone(int bufferSize) {
        int minSize = AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord record = new AudioRecord(MediaRecorder.AudioSource.MIC, SAMPLE_RATE,
                AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT,
                Math.max(minSize, bufferSize * 2));
        if (record.getState() != AudioRecord.STATE_INITIALIZED) {
            record.release();
            throw new IllegalStateException("Microphone not available with buffer size " + bufferSize);
        }
        return new AudioDispatcher(record, bufferSize);
    }
}
