package app.sensor

import com.huawei.riemann.gnsslocation.core.bean.sensor.SensorAccInput
import com.huawei.riemann.gnsslocation.core.bean.sensor.SensorGyroInput
import com.huawei.riemann.gnsslocation.core.bean.sensor.SensorGyroUncalInput
import java.util.TreeMap

/**
 * The sensor buffers that SensorCollector fills in mode 0, keyed by arrival time (elapsed-realtime
 * nanoseconds, oldest first); readers and the collector synchronize on lock.
 */
class DatabaseHolder {
    val lock = Any()
    val gyroUncalInputs = TreeMap<Long, SensorGyroUncalInput>()
    val gyroInputs = TreeMap<Long, SensorGyroInput>()
    val accelerometerInputs = TreeMap<Long, SensorAccInput>()
}
