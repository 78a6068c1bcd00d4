/*
 * Receives platform sensor events and, depending on the constructor used, either records recent
 * motion readings or watches for sudden accelerations. In the recording mode, each accepted event
 * becomes an input object stored in one of three sorted, size-capped maps on the holder, all
 * written under the holder's lock. In the shake mode, the first three values are combined into a
 * total acceleration and compared with a threshold. The detector must be placed in target before
 * any shake is reported, and shake-mode work is skipped whenever CrashGuard reports this listener
 * as crashing.
 */
package app.sensor

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.SystemClock
import app.crash.CrashGuard
import app.shake.ShakeDetector
import com.huawei.riemann.gnsslocation.core.bean.sensor.SensorAccInput
import com.huawei.riemann.gnsslocation.core.bean.sensor.SensorGyroInput
import com.huawei.riemann.gnsslocation.core.bean.sensor.SensorGyroUncalInput
import java.util.concurrent.TimeUnit
import kotlin.math.sqrt

/**
 * Mode 0 buffers accelerometer and gyroscope readings in a [DatabaseHolder];
 * mode 1 reports strong accelerations to a [ShakeDetector].
 */
class SensorCollector : SensorEventListener {
    /**
     * The constructor used fixes this value: 0 for the holder constructor and 1 for the
     * no-argument one, and nothing else sets it.
     */
    @JvmField
    val mode: Int

    /**
     * Mode 0 holds the DatabaseHolder here, while mode 1 expects a ShakeDetector assigned after
     * construction, since the no-argument constructor leaves target null.
     */
    @JvmField
    var target: Any? = null

    constructor() {
        mode = 1
    }

    constructor(holder: DatabaseHolder) {
        mode = 0
        target = holder
    }

    override fun onSensorChanged(event: SensorEvent) {
        when (this.mode) {
            0 -> {
                val holder = target as DatabaseHolder
                // All three buffers are written under holder.lock, so code reading them should
                // take the same lock to avoid racing this callback.
                synchronized(holder.lock) {
                    val type = event.sensor.type
                    val value = event.values
                    // Entries are keyed by the elapsed-realtime clock at delivery, not by
                    // event.timestamp, so two readings given the same nanosecond share a key and
                    // the later one replaces the earlier.
                    val bootTime = SystemClock.elapsedRealtimeNanos()
                    // Sensor types other than these three fall through untouched.
                    when (type) {
                        Sensor.TYPE_GYROSCOPE_UNCALIBRATED -> {
                            // Needs at least six values, three rotation rates followed by three
                            // bias estimates; shorter events are dropped.
                            if (value.size >= 6) {
                                // Trimming before the insert keeps each buffer at 1001 entries or
                                // fewer. At 1001 entries the smallest, oldest key is removed and
                                // the insert restores 1001, while at 1000 nothing is removed.
                                if (holder.gyroUncalInputs.size > 1000) {
                                    holder.gyroUncalInputs.remove(holder.gyroUncalInputs.firstKey())
                                }
                                // The built input stores boot time in milliseconds, so 5000000000
                                // ns becomes 5000 ms, while the map key keeps full nanoseconds.
                                holder.gyroUncalInputs[bootTime] = SensorGyroUncalInput.Builder.aSensorGyroUncalInput()
                                    .withUgx(value[0]).withUgy(value[1]).withUgz(value[2])
                                    .withBiasx(value[3]).withBiasy(value[4]).withBiasz(value[5])
                                    .withBt(TimeUnit.NANOSECONDS.toMillis(bootTime)).build()
                            }

                        }

                        // The gyroscope and accelerometer branches follow the same pattern with
                        // three axes, each with its own 1001-entry cap.
                        Sensor.TYPE_GYROSCOPE -> {
                            if (value.size >= 3) {
                                if (holder.gyroInputs.size > 1000) {
                                    holder.gyroInputs.remove(holder.gyroInputs.firstKey())
                                }
                                holder.gyroInputs[bootTime] = SensorGyroInput.Builder.aSensorGyroInput()
                                    .withGx(value[0]).withGy(value[1]).withGz(value[2])
                                    .withBootTime(TimeUnit.NANOSECONDS.toMillis(bootTime)).build()
                            }
                        }

                        Sensor.TYPE_ACCELEROMETER -> {
                            if (value.size >= 3) {
                                if (holder.accelerometerInputs.size > 1000) {
                                    holder.accelerometerInputs.remove(holder.accelerometerInputs.firstKey())
                                }
                                holder.accelerometerInputs[bootTime] = SensorAccInput.Builder.aSensorAccInput()
                                    .withAx(value[0]).withAy(value[1]).withAz(value[2])
                                    .withBootTime(TimeUnit.NANOSECONDS.toMillis(bootTime)).build();
                            }
                        }
                    }
                }
            }
            else -> {
                // Skips the event entirely while CrashGuard.isCrashing reports true for this
                // listener.
                if (CrashGuard.isCrashing(this)) {
                    return
                }
                try {
                    // A null target drops the event without notice, while a target of another type
                    // throws here and is passed to CrashGuard.handle below.
                    val source = target as ShakeDetector?
                    if (source != null) {
                        // Dividing by SensorManager.GRAVITY_EARTH expresses each axis in g.
                        // values[0] to values[2] must exist, and a shorter array throws an index
                        // error that the catch below handles.
                        val axisX = (event.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
                        val axisY = (event.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
                        val axisZ = (event.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
                        // Total acceleration in g
                        if (sqrt(axisZ * axisZ + (axisY * axisY + axisX * axisX)) > 2.3) {
                            // For example, readings of (20, 10, 9.81) m/s² give about (2.04, 1.02,
                            // 1.00) g and a magnitude near 2.49, above 2.3, so this fires; a
                            // device at rest reads about 1 g and does not.
                            source.onShakeDetected()
                        }
                    }
                } catch (error: Throwable) {
                    // Any failure in the shake path goes to CrashGuard instead of escaping the
                    // sensor callback.
                    CrashGuard.handle(this, error)
                }
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        when (mode) {
            // The holder mode skips even the CrashGuard check; only the shake mode consults it.
            0 -> Unit
            else -> {
                if (CrashGuard.isCrashing(this)) {
                    return
                }
                // Accuracy changes are ignored
            }
        }
    }
}
