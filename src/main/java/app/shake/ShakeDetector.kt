package app.shake

/** Told by SensorCollector (mode 1) when the device is shaken (total acceleration above 2.3 g). */
fun interface ShakeDetector {
    fun onShakeDetected()
}
