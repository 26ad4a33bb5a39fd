package app.shake

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.crash.CrashTracker
import app.motion.ShakeCallback
import kotlin.math.sqrt

/**
 * Listener de acelerômetro que detecta movimento brusco do device.
 *
 * Converte [SensorEvent.values] (m/s²) em "g" (1g = 9.80665 m/s²) e dispara
 * [ShakeCallback.onShake] quando a magnitude sqrt(x² + y² + z²) excede 2.3g.
 *
 * Ambos os métodos fazem early-return via `CrashTracker.isTracked(this)` e
 * envolvem o corpo em try/catch, reportando falhas com `CrashTracker.reportCrash()`.
 */
class ShakeDetector : SensorEventListener {
    var shakeCallback: ShakeCallback? = null

    /**
     * Dividing each axis by GRAVITY_EARTH gives the magnitude in g, so a device at rest reads
     * about 1.0 and the 2.3 threshold does not depend on units. For example, values (0, 0,
     * 9.80665) give gForce 1.0.
     */
    override fun onSensorChanged(sensorEvent: SensorEvent) {
        if (CrashTracker.isTracked(this)) return
        try {
            // With no callback set there is nothing to notify, so the magnitude is never computed.
            val cb = shakeCallback ?: return
            val gX = (sensorEvent.values[0] / SensorManager.GRAVITY_EARTH).toDouble()
            val gY = (sensorEvent.values[1] / SensorManager.GRAVITY_EARTH).toDouble()
            val gZ = (sensorEvent.values[2] / SensorManager.GRAVITY_EARTH).toDouble()
            val gForce = sqrt(gX * gX + gY * gY + gZ * gZ)
            // This fires on every event above the threshold with no debounce, so one physical
            // shake can call onShake several times.
            if (gForce > 2.3) cb.onShake()
        } catch (t: Throwable) {
            CrashTracker.reportCrash(this, t)
        }
    }

    /**
     * The body is empty; only the tracking guard and the catch remain.
     */
    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        if (CrashTracker.isTracked(this)) return
        try {
        } catch (t: Throwable) {
            CrashTracker.reportCrash(this, t)
        }
    }
}
