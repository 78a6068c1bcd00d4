// Stand-in for Huawei HMS VDR location's SensorGyroUncalInput: one sensor sample with its boot time (ms).
package com.huawei.riemann.gnsslocation.core.bean.sensor;

public class SensorGyroUncalInput {
    public final float ugx;
    public final float ugy;
    public final float ugz;
    public final float biasx;
    public final float biasy;
    public final float biasz;
    public final long bt;

    public SensorGyroUncalInput(float ugx, float ugy, float ugz, float biasx, float biasy, float biasz, long bt) {
        this.ugx = ugx;
        this.ugy = ugy;
        this.ugz = ugz;
        this.biasx = biasx;
        this.biasy = biasy;
        this.biasz = biasz;
        this.bt = bt;
    }

    public static final class Builder {
        private float ugx;
        private float ugy;
        private float ugz;
        private float biasx;
        private float biasy;
        private float biasz;
        private long bt;

        public static Builder aSensorGyroUncalInput() { return new Builder(); }

        public Builder withUgx(float ugx) {
            this.ugx = ugx;
            return this;
        }

        public Builder withUgy(float ugy) {
            this.ugy = ugy;
            return this;
        }

        public Builder withUgz(float ugz) {
            this.ugz = ugz;
            return this;
        }

        public Builder withBiasx(float biasx) {
            this.biasx = biasx;
            return this;
        }

        public Builder withBiasy(float biasy) {
            this.biasy = biasy;
            return this;
        }

        public Builder withBiasz(float biasz) {
            this.biasz = biasz;
            return this;
        }

        public Builder withBt(long bt) {
            this.bt = bt;
            return this;
        }

        public SensorGyroUncalInput build() { return new SensorGyroUncalInput(ugx, ugy, ugz, biasx, biasy, biasz, bt); }
    }
}
