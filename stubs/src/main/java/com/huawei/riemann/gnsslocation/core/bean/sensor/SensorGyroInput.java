// Stand-in for Huawei HMS VDR location's SensorGyroInput: one sensor sample with its boot time (ms).
package com.huawei.riemann.gnsslocation.core.bean.sensor;

public class SensorGyroInput {
    public final float gx;
    public final float gy;
    public final float gz;
    public final long bootTime;

    public SensorGyroInput(float gx, float gy, float gz, long bootTime) {
        this.gx = gx;
        this.gy = gy;
        this.gz = gz;
        this.bootTime = bootTime;
    }

    public static final class Builder {
        private float gx;
        private float gy;
        private float gz;
        private long bootTime;

        public static Builder aSensorGyroInput() { return new Builder(); }

        public Builder withGx(float gx) {
            this.gx = gx;
            return this;
        }

        public Builder withGy(float gy) {
            this.gy = gy;
            return this;
        }

        public Builder withGz(float gz) {
            this.gz = gz;
            return this;
        }

        public Builder withBootTime(long bootTime) {
            this.bootTime = bootTime;
            return this;
        }

        public SensorGyroInput build() { return new SensorGyroInput(gx, gy, gz, bootTime); }
    }
}
