/*
 * Runs as a foreground service that decides from saved preferences whether to light the camera
 * torch as soon as it is created. It either keeps the back torch steadily on or blinks the
 * torches. onCreate makes the whole decision: it posts the notification, checks the battery level
 * and several flags, and then calls startFlashing, starts a blink loop itself, or calls stopSelf.
 * Blinking alternates two runnables on one main-looper handler, and each calls toggleFlash, which
 * flips flashOn and returns how long the new state should last. onDestroy undoes this by removing
 * the runnables, turning the torches off, cancelling the notification and posting true to
 * Application.flashStopped.
 */
package com.fenvoto.clap.finder.flashlight.flashalert.service

import android.app.KeyguardManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.hardware.camera2.CameraAccessException
import android.os.BatteryManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.preference.PreferenceManager
import android.util.Log
import app.common.FlashlightManager
import app.media.PrefKey
import app.notification.NotificationBuilder
import com.fenvoto.clap.finder.flashlight.flashalert.Application
import com.fenvoto.clap.finder.flashlight.flashalert.R

class Callservice : Service() {
    /**
     * Default shared preferences, assigned in onCreate before any blink is scheduled; toggleFlash
     * dereferences it with !!, so no toggle may run before onCreate.
     */
    var prefs: SharedPreferences? = null
    /**
     * Milliseconds until the next toggle. It starts at 0, so the first post of a blink loop runs
     * at once; afterwards it holds the on or off duration toggleFlash last read.
     */
    var blinkDelay = 0
    /**
     * Run counter for the counted blink loop in onCreate; it starts at 1 and is compared against
     * twice the configured number of blinks.
     */
    var blinkCount = 1
    /**
     * True while the torches were last turned on by toggleFlash; onDestroy checks it to turn off
     * torches a blink left lit.
     */
    var flashOn = false
    /**
     * Bound to the main looper, the thread on which service callbacks also run, so removeCallbacks
     * in onDestroy drops any toggle still pending.
     */
    val handler = Handler(Looper.getMainLooper())
    /**
     * One half of the endless blink: it toggles and then schedules the other runnable after the
     * returned duration, and the pair hand off until onDestroy removes them. Example with on=300
     * and off=700: on, wait 300 ms, off, wait 700 ms, on again.
     */
    val blinkRunnableFirst: Runnable = object : Runnable {
        override fun run() {
            blinkDelay = toggleFlash()
            handler.postDelayed(blinkRunnableSecond, blinkDelay.toLong())
        }
    }
    val blinkRunnableSecond: Runnable = object : Runnable {
        override fun run() {
            blinkDelay = toggleFlash()
            handler.postDelayed(blinkRunnableFirst, blinkDelay.toLong())
        }
    }

    /**
     * Counts the device as locked or idle when the keyguard is showing or, failing that, when the
     * screen is not interactive; onCreate uses it to gate flashing.
     */
    fun isDeviceLockedOrIdle(): Boolean {
        val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        if (km.isKeyguardLocked) return true
        val pm = getSystemService(POWER_SERVICE) as PowerManager
        return !pm.isInteractive
    }

    /**
     * FLASH_TYPE is read from PrefKey.prefs, not from this service's prefs field: true (the
     * default) keeps the back torch steadily lit, false starts the endless blink. The outer catch
     * covers a CameraAccessException from initialize in either branch.
     */
    fun startFlashing() {
        val isBackFlash = PrefKey.prefs!!.getBoolean("FLASH_TYPE", true)
        try {
            if (isBackFlash) {
                FlashlightManager.getInstance().initialize(this)
                try {
                    FlashlightManager.getInstance().turnOnBackTorch()
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            } else {
                FlashlightManager.getInstance().initialize(this)
                handler.postDelayed(blinkRunnableFirst, blinkDelay.toLong())
            }
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
    }

    /**
     * Turning off reads "off" and turning on reads "on", both defaulting to 500 ms, and that value
     * is the length of the state just entered. flashOn flips even when the camera call throws, so
     * the alternation keeps going.
     */
    fun toggleFlash(): Int {
        if (flashOn) {
            blinkDelay = prefs!!.getInt("off", 500)
            try {
                FlashlightManager.getInstance().turnOffAllTorches()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            flashOn = false
        } else {
            blinkDelay = prefs!!.getInt("on", 500)
            try {
                FlashlightManager.getInstance().turnOnAllTorches()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            flashOn = true
        }
        return blinkDelay
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Code after each stopSelf call still runs; the service only ends once onCreate returns.
     */
    override fun onCreate() {
        super.onCreate()
        // The same id that onDestroy cancels.
        val NOTIFICATION_ID = 1
        val CHANNEL_ID = "CHANNEL_1"
        val channel = NotificationChannel(
            CHANNEL_ID,
            resources.getString(R.string.app_name),
            NotificationManager.IMPORTANCE_MIN
        )
        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)
        stopForeground(true)
        val building = NotificationBuilder(this, CHANNEL_ID)
        building.setFlag(2, true)
        building.setFlag(16, false)
        building.notification.icon = R.drawable.flash
        building.setContentTitle(resources.getString(R.string.app_name))
        val notification = building.build()
        startForeground(NOTIFICATION_ID, notification)
        prefs = PreferenceManager.getDefaultSharedPreferences(baseContext)
        val oncall = prefs!!.getBoolean("MAIN_TURN_ON", false)
        val batLimit = prefs!!.getInt("bat", 20)
        // A null receiver registers nothing and only returns the sticky battery broadcast.
        val intent = registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        val level = intent!!.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // Example: level 45 of scale 100 gives 45, and with a limit of 20 the check 20 >= 45 is
        // false, so flashing may go on. If either extra is missing, 50 is assumed.
        val battLevel = if (level == -1 || scale == -1) {
            50
        } else {
            (level.toFloat() / scale.toFloat() * 100.0f).toInt()
        }
        // Do not flash when the battery is at or below the configured limit
        if (batLimit >= battLevel) {
            stopSelf()
        } else {
            val km = getSystemService(KEYGUARD_SERVICE) as KeyguardManager
            // MAIN_TURN_ON false takes the flag-driven path; true takes the direct-start path
            // below, which skips every lock and status check.
            if (!oncall) {
                try {
                    FlashlightManager.getInstance().initialize(this)
                    // "call" picks the rule set: 1, the default, is handled by the last else-if
                    // chain of this block, while 2 and 3 are handled here. Only modes 2 and 3 post
                    // to Application.flashStopped.
                    if (prefs!!.getInt("call", 1) != 1) {
                        if (prefs!!.getInt("call", 1) == 2) {
                            Log.d("Jdoe", "MSG")
                            // In mode 2, FLAG_INCOMING_NOTIFICATION true restricts flashing to a
                            // locked or idle device. In every case that can flash,
                            // FLAG_NOTI_STATUS must be true, and IsAllow then chooses between
                            // startFlashing and stopSelf.
                            if (isDeviceLockedOrIdle() && prefs!!.getBoolean(
                                    "FLAG_INCOMING_NOTIFICATION",
                                    false
                                )
                            ) {
                                if (!prefs!!.getBoolean("FLAG_NOTI_STATUS", false)) {
                                    stopSelf()
                                    Application.flashStopped!!.postValue(true)
                                } else if (prefs!!.getBoolean("IsAllow", false)) {
                                    startFlashing()
                                    Application.flashStopped!!.postValue(false)
                                    Log.d("Jdoe", "isAllow = true")
                                } else {
                                    Log.d("Jdoe", "isAllow = fa")
                                    stopSelf()
                                    Application.flashStopped!!.postValue(true)
                                }
                            } else if (!isDeviceLockedOrIdle() && prefs!!.getBoolean(
                                    "FLAG_INCOMING_NOTIFICATION",
                                    false
                                )
                            ) {
                                // Unlike the other stop branches in mode 2, this one posts nothing
                                // to flashStopped.
                                stopSelf()
                            } else if (!prefs!!.getBoolean("FLAG_NOTI_STATUS", false)) {
                                stopSelf()
                                Application.flashStopped!!.postValue(true)
                            } else if (prefs!!.getBoolean("IsAllow", false)) {
                                startFlashing()
                                Application.flashStopped!!.postValue(false)
                                Log.d("Jdoe", "isAllow = true")
                            } else {
                                Log.d("Jdoe", "isAllow = fa")
                                stopSelf()
                                Application.flashStopped!!.postValue(true)
                            }
                        } else if (prefs!!.getInt("call", 1) == 3) {
                            // Mode 3 follows the mode 2 pattern with FLAG_UN_USE_WHEN_LOCK as the
                            // lock condition and FLAG_FLASH_STATUS as the only switch; there is no
                            // IsAllow check.
                            if (isDeviceLockedOrIdle() && prefs!!.getBoolean(
                                    "FLAG_UN_USE_WHEN_LOCK",
                                    false
                                )
                            ) {
                                if (!prefs!!.getBoolean("FLAG_FLASH_STATUS", false)) {
                                    stopSelf()
                                    Application.flashStopped!!.postValue(true)
                                } else {
                                    startFlashing()
                                    Application.flashStopped!!.postValue(false)
                                }
                            } else if (!isDeviceLockedOrIdle() && prefs!!.getBoolean(
                                    "FLAG_UN_USE_WHEN_LOCK",
                                    false
                                )
                            ) {
                                stopSelf()
                            } else if (!prefs!!.getBoolean("FLAG_FLASH_STATUS", false)) {
                                stopSelf()
                                Application.flashStopped!!.postValue(true)
                            } else {
                                startFlashing()
                                Application.flashStopped!!.postValue(false)
                            }
                        }
                    } else if (isDeviceLockedOrIdle() && prefs!!.getBoolean(
                            "FLAG_UN_USE_WHEN_LOCK",
                            false
                        )
                    ) {
                        if (!prefs!!.getBoolean("FLAG_FLASH_STATUS", false)) {
                            stopSelf()
                            return
                        }
                        startFlashing()
                    } else if (!isDeviceLockedOrIdle() && prefs!!.getBoolean(
                            "FLAG_UN_USE_WHEN_LOCK",
                            false
                        )
                    ) {
                        stopSelf()
                    } else if (prefs!!.getBoolean("FLAG_FLASH_STATUS", false)) {
                        startFlashing()
                    } else {
                        stopSelf()
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            } else {
                // Cleared before blinking, so the next creation goes through the flag checks
                // unless the flag is set again.
                prefs!!.edit().putBoolean("MAIN_TURN_ON", false).apply()
                try {
                    FlashlightManager.getInstance().initialize(this)
                    if (prefs!!.getInt("call", 1) == 1) {
                        // Mode 1 here blinks endlessly through the two runnables, whatever
                        // FLASH_TYPE holds, until the service is destroyed.
                        handler.postDelayed(blinkRunnableFirst, blinkDelay.toLong())
                    } else if (prefs!!.getInt(
                            "call",
                            1
                        ) == 2
                    ) {
                        // Mode 2 blinks a fixed number of times, and onDestroy turns off the torch
                        // lit by the last toggle. Example with no = 2: runs at counts 1, 2 and 3
                        // give on, off, on, then at count 4 the service is stopped, so two
                        // on-phases are seen.
                        val blinks = prefs!!.getInt("no", 1)
                        val blinkHandler = Handler()
                        blinkHandler.postDelayed(object : Runnable {
                            override fun run() {
                                try {
                                    // Stop the service, and the blinking, after the configured
                                    // number of on/off cycles
                                    if (blinkCount == blinks * 2) {
                                        val cancelLoops = Intent(
                                            baseContext,
                                            Callservice::class.java
                                        )
                                        // An intent naming this class stops the running instance,
                                        // which leads to onDestroy.
                                        stopService(cancelLoops)
                                        return
                                    }
                                    blinkCount++
                                    blinkDelay = toggleFlash()
                                    // Reposts this same runnable after the duration toggleFlash
                                    // just returned.
                                    blinkHandler.postDelayed(this, blinkDelay.toLong())
                                    Log.e("blink", "" + blinkDelay)
                                } catch (e: Exception) {
                                    // ignored
                                }
                            }
                        }, blinkDelay.toLong())
                    }
                } catch (e: CameraAccessException) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onDestroy() {
        // Removing both runnables stops the alternation from relighting the torches after
        // destruction, whichever FLASH_TYPE the blinking was started with.
        handler.removeCallbacks(blinkRunnableFirst)
        handler.removeCallbacks(blinkRunnableSecond)
        // This reads the same key as startFlashing, so true turns off the steady back torch (and
        // all torches a direct-start blink left lit) and false shuts down the blinking torches.
        if (PrefKey.prefs!!.getBoolean("FLASH_TYPE", true)) {
            try {
                FlashlightManager.getInstance().turnOffBackTorch()
                if (flashOn) FlashlightManager.getInstance().turnOffAllTorches()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
        } else {
            try {
                FlashlightManager.getInstance().turnOffAllTorches()
            } catch (e: CameraAccessException) {
                e.printStackTrace()
            }
            // Only the blinking branch releases the torch callback; the null checks skip this when
            // there is no controller or camera manager.
            val cc = FlashlightManager.getInstance().cameraController
            if (cc != null) {
                val manager = cc.cameraManager
                if (manager != null) {
                    manager.unregisterTorchCallback(cc.torchCallback)
                    cc.cameraManager = null
                }
            }
        }
        Log.e("Destroy", "on")
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancel(1)
        // Posted on every destruction, whether or not the torches flashed.
        Application.flashStopped!!.postValue(true)
        super.onDestroy()
    }

    /**
     * Each start request only re-runs initialize; the flashing decision stays in onCreate, so
     * starting an instance that is already running does not flash again. START_STICKY asks the
     * system to recreate the service after it is killed, which runs onCreate and its checks again.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        try {
            FlashlightManager.getInstance().initialize(this)
        } catch (e: CameraAccessException) {
            e.printStackTrace()
        }
        return Service.START_STICKY
    }
}
