package app.ui.listeners;

import D5.y_2;

import J4.A0_2;
import J4.B0_2;
import J4.C0_2;
import J4.T0_2;
import J4.f0_2;
import J4.h0_2;
import J4.y0_2;
import J4.z0_2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import kotlin.jvm.functions.Function0;

import z5.t_2;

/**
 * Player listener with empty bodies for every callback but h, where the value 3 runs onReady. New
 * behaviour must go into the matching override.
 */
public final class NoOpPlayerListener implements B0_2 {
    public final Function0 onReady;

    public NoOpPlayerListener(Function0 function0) {
        this.onReady = function0;
    }

    @Override
    public final void E(int i, int i2) {
    }

    @Override
    public final void F(y0_2 value) {
    }

    @Override
    public final void H(int i, C0_2 first, C0_2 second) {
    }

    @Override
    public final void J(boolean z) {
    }

    @Override
    public final void a(int i) {
    }

    @Override
    public final void b(boolean z) {
    }

    @Override
    public final void d(J4.o_2 value) {
    }

    @Override
    public final void e(int i, boolean z) {
    }

    @Override
    public final void f(J4.o_2 value) {
    }

    @Override
    public final void g(float f) {
    }

    @Override
    public final void h(int i) {
        // Any other value is ignored. onReady runs on every call with 3, not just the first.
        if (i == 3) {
            this.onReady.invoke();
        }
    }

    @Override
    public final void i(T0_2 value) {
    }

    @Override
    public final void j(t_2 value) {
    }

    @Override
    public final void k(boolean z) {
    }

    @Override
    public final void m(Metadata metadata) {
    }

    @Override
    public final void o(y_2 value) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void p(h0_2 value) {
    }

    @Override
    public final void q(A0_2 value) {
    }

    @Override
    public final void r(int i) {
    }

    @Override
    public final void s(f0_2 value, int i) {
    }

    @Override
    public final void u() {
    }

    @Override
    public final void v(p5.c_2 value) {
    }

    @Override
    public final void w(boolean z) {
    }

    @Override
    public final void x(z0_2 value) {
    }

    @Override
    public final void y(List list) {
    }

    @Override
    public final void z(int i, boolean z) {
    }
}
