/*
 * Runs as a foreground service that listens to the microphone for claps and, on a detected clap,
 * raises an alarm: a looping sound at a set alarm-stream volume, optional vibration, optional
 * steady or blinking flash, and an alert screen. onCreate starts detection and posts the ongoing
 * notification. startDetection feeds microphone audio through an AudioProcessor into a
 * ClapDetectorListener, whose action runs playAlarmSound and then startAlert on the main thread.
 * stopAlarm undoes each effect and restores the saved volume; it is reached through
 * onStartCommand, onDestroy and the timeout runnable. The alarmActive flag, savedVolume and the
 * shared alarmPlayer tie the start and stop paths together.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.clapCounter

import actions.ServiceActionType
import android.Manifest
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.os.Vibrator
import android.os.VibratorManager
import android.util.Log
import androidx.core.app.NotificationCompat
import audiodispatch.AudioDispatcher
import audioinput.AudioInputFactory
import audioprocessing.AudioProcessor
import clapdetector.AudioDetector
import clapdetector.ClapDetectorListener
import clapdetector.ClapServiceBase
import clapdetector.SoundCompletionCallback
import clapdetector.SoundErrorCallback
import clapdetector.VibrationTimer
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R
import com.fenvoto.clap.finder.flashlight.flashalert.ui.arlert.AlertActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.chooseSound.ChooseSoundViewModel
import com.fenvoto.clap.finder.flashlight.flashalert.ui.home.MainActivity
import com.fenvoto.clap.finder.flashlight.flashalert.ui.main.findPhone.MainlViewModel
import app.common.FlashlightManager
import app.common.hasPermissions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import modes.ServiceModes
import player.playCustomSound
import player.playDefaultSound
import app.media.PrefKey

class ClapCounterService : ClapServiceBase() {

    /**
     * Alarm-stream volume read when an alarm starts; stopAlarm writes it back and clears it, so
     * null means there is nothing to restore.
     */
    private var savedVolume: Int? = null
    /**
     * Set by playAlarmSound and cleared by stopAlarm; the clap action checks it so that claps
     * during a ringing alarm are ignored.
     */
    private var alarmActive = false
    /**
     * Flips on each toggleFlashInterval call and records whether the torches were last switched
     * on.
     */
    private var flashTimeToggled = false
    /**
     * Delay in milliseconds before onFlashRunnable first runs; it starts at 0, so the first blink
     * is posted at once, and toggleFlashInterval later overwrites it with FLASH_TIME.
     */
    private var flashTime = 0
    /**
     * Holds only the flash runnables. It is separate from handler, so removeCallbacksAndMessages
     * in stopAlarm does not touch them; stopAlarm removes them one by one instead.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Assigned only at the end of onCreate; startAlert and stopAlarm read these, and reading them
     * before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var onFlashRunnable: FlashOnRunnable
    lateinit var offFlashRunnable: FlashOffRunnable
    private var audioDetector: AudioDetector? = null
    /**
     * Read size handed to both the microphone input and the processor. Each failed start doubles
     * it: 1024, 2048, 4096, 8192, and then 16384 exceeds MAX_BUFFER_SIZE, so the service stops. It
     * is not reset after a successful start.
     */
    private var bufferSize = 1024

    var vibrator: Vibrator? = null // Khai báo biến vibrator
    private var cameraManager: CameraManager? = null // Khai báo biến cameraManager
    private var cameraId: String? = null // Khai báo biến cameraId
    /**
     * Created anew by each playAlarmSound call, and startAlert posts the alarm timeout on it.
     */
    private var handler: Handler? = null
    private var vibrationTimer: VibrationTimer? = null // Khai báo biến vibrationTimer

    /**
     * Binding is refused, so the service can only be used as a started service.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // This flag stays true until onDestroy clears it.
        Application.serviceRunning.value = true
        audioDetector = AudioDetector()
        // Detection begins before startForeground is called below.
        startDetection()
        val mainIntent = Intent(this, MainActivity::class.java)
        val mainPendingIntent = PendingIntent.getActivity(
            this,
            0,
            mainIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The notification is silent, ongoing and low priority. Its Stop action broadcasts to
        // ClapCounterReceiver with CLAP_COUNTER_ACTION 3, using request code 3 so that its
        // PendingIntent is distinct from the content intent's code 0.
        val notification = NotificationCompat.Builder(this, "CLAP_COUNTER_CHANNEL")
            .setContentTitle(Application.appContext().getString(R.string.app_name))
            .setContentText(Application.appContext().getString(R.string.service_running))
            .setSmallIcon(R.mipmap.ic_launcher)
            .setSilent(true)
            .setAutoCancel(false)
            .setOngoing(true)
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setContentIntent(mainPendingIntent)
            .clearActions()
            .addAction(
                NotificationCompat.Action.Builder(
                    R.drawable.baseline_close_24,
                    "Stop",
                    Intent(
                        this,
                        ClapCounterReceiver::class.java
                    ).putExtra(
                        "CLAP_COUNTER_ACTION",
                        3
                    ).let { intent ->
                        PendingIntent.getBroadcast(
                            this,
                            3,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                        )
                    }
                ).build()
            ).build()
        startForeground(FOREGROUND_NOTIFICATION_ID, notification)
        // The numbers passed here go straight to the runnables, and the service does not read them
        // again.
        onFlashRunnable = FlashOnRunnable(FLASH_ON, this)
        offFlashRunnable = FlashOffRunnable(FLASH_OFF, this)
    }



    /**
     * Rebuilds detection from scratch: it stops any running dispatcher and then wires a new one.
     * It is called from onCreate, from the onError retry and by the START_DETECTION command.
     * Without RECORD_AUDIO permission the service stops itself.
     */
    fun startDetection() {
        if (hasPermissions(arrayOf(Manifest.permission.RECORD_AUDIO))) {
            audioDetector?.stop()
            audioDetector?.let { detector ->
                val sensitivity = readPref("SENSITIVITY", 40).toDouble()
                // Captured so that this attempt keeps its own size even though onError changes
                // bufferSize.
                val size = bufferSize
                val action: () -> Unit = {
                    CoroutineScope(Dispatchers.Main).launch {
                        // While the alarm rings, a clap starts nothing.
                        if (alarmActive) return@launch
                        playAlarmSound()
                        startAlert()
                    }
                }
                // Retries with a doubled buffer size when the recorder cannot start, up to
                // MAX_BUFFER_SIZE; past it the service ends itself
                val onError: () -> Unit = {
                    bufferSize *= 2
                    if (bufferSize <= MAX_BUFFER_SIZE) startDetection() else stopSelf()
                }
                Log.d("AAA", "start")
                // The detector gets a handler bound to the main looper.
                detector.handler = Handler(Looper.getMainLooper())
                try {
                    // If opening the microphone at this size throws, the catch below stops the
                    // detector and retries through onError.
                    detector.dispatcher = AudioInputFactory.fromMicrophone(size)
                    val clapListener = ClapDetectorListener(detector, 2, 500L, action)
                    val processor = AudioProcessor(size, clapListener, sensitivity, 6.0)
                    detector.dispatcher?.let {
                        it.processors.add(processor)
                        AudioDispatcher.logger.fine("Added an audioprocessor to the list of processors: $processor")
                    }
                    // The dispatcher runs on its own thread, named "Audio Dispatcher". The thread
                    // is kept on the detector, so detector.stop can end it.
                    detector.thread = Thread(detector.dispatcher, "Audio Dispatcher").also { it.start() }
                } catch (e: Exception) {
                    detector.stop()
                    onError()
                    Log.d("AAA", "startDetectClap:" + e.localizedMessage)
                }
            }
        } else {
            stopSelf()
        }
    }

    /**
     * Starts a looping alarm sound. It uses MainlViewModel.sounds, or
     * ChooseSoundViewModel.soundList when that is empty. If no sound's id equals SOUND_POSITION
     * (default 0), the flag and the volume are still set but nothing plays.
     */
    private fun playAlarmSound() {
        val soundList = MainlViewModel.sounds.ifEmpty {
            ChooseSoundViewModel.soundList
        }
        // Set first, so any clap handled after this point is rejected by the action's check.
        alarmActive = true
        Application.alarmStopped.value = false
        // A new player is made for each alarm; stopAlarm released the previous one. USAGE_ALARM
        // routes playback to the alarm stream whose volume is set below.
        alarmPlayer = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ALARM)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
        }
        alarmPlayer?.isLooping = true

        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // Example: the stream is at 5 and VOLUME is 7, so the volume becomes 7 and 5 is restored
        // on stop; with no VOLUME stored it stays at 5.
        savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_ALARM)
        val streamVolume = getDesiredStreamVolume(savedVolume ?: 0)
        audioManager.setStreamVolume(AudioManager.STREAM_ALARM, streamVolume, 0)
        // startAlert posts its timeout on this handler. playAlarmSound must run first, because
        // while handler is still null the ?. call there posts nothing.
        handler = Handler(Looper.getMainLooper())
        soundList.firstOrNull {
            it.id == readPref("SOUND_POSITION", 0) }?.let { sound ->
            if (sound.isDefault) {
                alarmPlayer?.let { player ->
                    playDefaultSound(
                        player,
                        Application.appContext(),
                        sound,
                        SoundCompletionCallback(this)
                    )
                }
            } else {
                alarmPlayer?.let { player ->
                    playCustomSound(
                        player,
                        Application.appContext(),
                        sound,
                        SoundErrorCallback(this)
                    )
                }
            }
        }
    }

    /**
     * Reads VIBRATION, FLASH_LIGHT and FLASH_TYPE on every alarm, so setting changes apply from
     * the next clap.
     */
    private fun startAlert() {
        val vibration = readPref("VIBRATION", false)
        if (vibration) {
            // VibratorManager exists only from API 31; older versions get the vibrator directly.
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val manager = getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager
                manager.defaultVibrator
            } else {
                getSystemService(VIBRATOR_SERVICE) as Vibrator
            }
            vibrationTimer = VibrationTimer(this)
            vibrationTimer?.start()
        }
        val flash = readPref("FLASH_LIGHT", false)
        if (flash) {
            // When true, the torch of a back-facing camera stays lit. When false,
            // FlashlightManager blinks it through the posted runnables.
            val flashType = readPref("FLASH_TYPE", true)
            if (flashType) {
                cameraManager = getSystemService(CAMERA_SERVICE) as CameraManager
                try {
                    val cameraList = cameraManager?.cameraIdList
                    if (!cameraList.isNullOrEmpty()) {
                        // Takes the first camera that reports a flash and faces back. cameraId is
                        // only written on a match, so a value found by an earlier alarm remains in
                        // place.
                        for (id in cameraList) {
                            val characteristics = cameraManager?.getCameraCharacteristics(id)
                            val flashAvailable =
                                characteristics?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)
                            val lensFacing =
                                characteristics?.get(CameraCharacteristics.LENS_FACING)
                            if (flashAvailable == true && lensFacing != null && lensFacing == CameraCharacteristics
                                    .LENS_FACING_BACK
                            ) {
                                cameraId = id
                                break
                            }
                        }
                        if (cameraId != null) {
                            cameraManager?.setTorchMode(cameraId!!, true)
                        }
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            } else {
                try {
                    // The first onFlashRunnable runs after flashTime ms, which is 0 until
                    // toggleFlashInterval has run.
                    FlashlightManager.getInstance().initialize(this@ClapCounterService)
                    mainHandler.postDelayed(onFlashRunnable, flashTime.toLong())
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        }
        // Shows the alert screen, over the lock screen through the full-screen notification.
        if (isScreenOffOrLocked(this)) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .notify(ALARM_NOTIFICATION_ID, buildAlertNotification(this))
        } else {
            startActivity(Intent(this, AlertActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // Schedules AlarmTimeoutRunnable after ALARM_DURATION, 15000 ms. stopAlarm removes it with
        // all other callbacks on this handler.
        handler?.postDelayed(
            AlarmTimeoutRunnable(7, this), ALARM_DURATION)
    }

    /**
     * Reverses playAlarmSound and startAlert: it clears the flags, cancels the alert notification,
     * pending callbacks, sound and vibration, turns off the flash and restores the volume. When no
     * alarm ran, most steps act on null fields.
     */
    fun stopAlarm() {
        alarmActive = false
        Application.alarmStopped.value = true
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(ALARM_NOTIFICATION_ID)
        // Removes the pending AlarmTimeoutRunnable along with every other callback on this
        // handler.
        handler?.removeCallbacksAndMessages(null)
        alarmPlayer?.release()
        vibrationTimer?.cancel()
        vibrator?.cancel()
        // FLASH_TYPE is read again here, so if it changed while the alarm rang, the branch run is
        // the one for the current setting.
        val useCamera = readPref("FLASH_TYPE", true)
        if (useCamera) {
            cameraId?.let {
                try {
                    cameraManager?.setTorchMode(it, false)
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                FlashlightManager.getInstance().turnOffAllTorches()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            // Unregisters the controller's torch callback and drops its camera manager reference.
            val flashInstance = FlashlightManager.getInstance()
            val cameraController = flashInstance.cameraController
            cameraController?.let {
                if (it.cameraManager != null) {
                    it.cameraManager!!.unregisterTorchCallback(it.torchCallback)
                    it.cameraManager = null
                }
            }
            mainHandler.removeCallbacks(onFlashRunnable)
            mainHandler.removeCallbacks(offFlashRunnable)
        }
        val audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        // When no alarm saved a volume, this writes back the current value, so nothing changes.
        // The saved value is used once, so a later stop keeps what the user set since.
        audioManager.setStreamVolume(
            AudioManager.STREAM_ALARM,
            savedVolume ?: audioManager.getStreamVolume(AudioManager.STREAM_ALARM),
            0
        )
        savedVolume = null
    }

    /**
     * A missing extra gives 0 and a null intent gives null; neither matches any mode, so mode
     * stays 0. START_NOT_STICKY keeps the system from recreating the service after it is killed.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Find the service mode whose action value was sent with the intent; 0 means none matched
        val action = intent?.getIntExtra("CLAP_COUNTER_ACTION", 0)
        var mode = 0
        for (candidate in ServiceModes.values(SERVICE_SIZE)) {
            if (action != null && ServiceActionType.value(candidate) == action) {
                mode = candidate
                break
            }
        }
        // A mode of 0 maps to -1, and an unset map entry of 0 also matches no branch, so such
        // intents do nothing.
        when (if (mode == 0) -1 else ActionMap.actionIndexMap[ServiceModes.ordinal(mode)]) {
            STOP_SERVICE -> stopSelf()
            STOP_ALARM -> stopAlarm()
            START_DETECTION -> startDetection()
        }
        return START_NOT_STICKY
    }

    /**
     * Each call switches all torches, alternately on and off, starting with on. It re-reads
     * FLASH_TIME (default 500) and returns it as the delay for the next blink.
     */
    fun toggleFlashInterval(): Int {
        flashTimeToggled = if (flashTimeToggled) {
            flashTime = readPref("FLASH_TIME", 500)
            try {
                FlashlightManager.getInstance().turnOffAllTorches()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            false
        } else {
            flashTime = readPref("FLASH_TIME", 500)
            try {
                FlashlightManager.getInstance().turnOnAllTorches()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            true
        }
        return flashTime
    }

    /**
     * Clears the shared flags before tearing down the alarm. The detector is stopped last so that
     * no clap restarts an alarm.
     */
    override fun onDestroy() {
        super.onDestroy()
        Application.serviceRunning.value = false
        Application.alertActive.value = false
        stopAlarm()
        audioDetector?.stop()
    }

    // Maps service mode ordinals to the branches handled in onStartCommand
    private object ActionMap {
        /**
         * The size comes from ServiceModes.values(SERVICE_SIZE). Indices 0–2 are written, so fewer
         * than three modes makes this throw, and any entries beyond them stay 0.
         */
        val actionIndexMap = IntArray(ServiceModes.values(SERVICE_SIZE).size) {
            0
        }.also {
            it[1] = STOP_SERVICE
            it[0] = STOP_ALARM
            it[2] = START_DETECTION
        }
    }

    private companion object {
        private const val FLASH_ON = 3
        private const val FLASH_OFF = 6
        private const val ALARM_DURATION = 15000L
        private const val FOREGROUND_NOTIFICATION_ID = 1
        private const val ALARM_NOTIFICATION_ID = 2
        private const val SERVICE_SIZE = 3
        private const val STOP_SERVICE = 1
        private const val STOP_ALARM = 2
        private const val START_DETECTION = 3
        private const val MAX_BUFFER_SIZE = 8192

        /**
         * Returns true when the keyguard is locked or the screen is not interactive, for example a
         * locked phone with its screen on.
         */
        private fun isScreenOffOrLocked(context: Context): Boolean {
            val keyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as
                    KeyguardManager
            val isKeyguardLocked = keyguardManager.isKeyguardLocked
            val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
            val isInteractive = powerManager.isInteractive
            return isKeyguardLocked || !isInteractive
        }

        /**
         * Held in the companion, so every instance of the service shares one player.
         */
        private var alarmPlayer: MediaPlayer? = null

        /**
         * Uses the VOLUME preference, or the volume read before the alarm when none is stored.
         */
        private fun getDesiredStreamVolume(savedVolume: Int) =
            readPref("VOLUME", savedVolume)

        /**
         * The full-screen intent opens AlertActivity over the lock screen. stopAlarm cancels this
         * notification by ALARM_NOTIFICATION_ID.
         */
        private fun buildAlertNotification(context: Context): Notification {
            val alarmIntent = Intent(context, AlertActivity::class.java)
            val alarmPendingIntent = PendingIntent.getActivity(
                context,
                0,
                alarmIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            return NotificationCompat.Builder(context, "CLAP_NOTIFICATION_CHANNEL")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(Application.appContext().getString(R.string.app_name))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_ALARM)
                .setFullScreenIntent(alarmPendingIntent, true)
                .setAutoCancel(true)
                .build()
        }
    }
}

// Reads a stored preference of type T, falling back to the given default
@Suppress("UNCHECKED_CAST")
private inline fun <reified T> readPref(key: String, default: T): T {
    val preferences = PrefKey.prefs
    // Chooses the getter from the reified type. For example, readPref("SENSITIVITY", 40) has T of
    // Int and calls getInt.
    return when (T::class) {
        Boolean::class -> preferences.getBoolean(key, default as Boolean) as T
        Float::class -> preferences.getFloat(key, default as Float) as T
        Int::class -> preferences.getInt(key, default as Int) as T
        Long::class -> preferences.getLong(key, default as Long) as T
        String::class -> preferences.getString(key, default as String) as T
        else -> if (default is Set<*>) {
            preferences.getStringSet(key, default as Set<String>) as T
        } else {
            default
        }
    }
}
