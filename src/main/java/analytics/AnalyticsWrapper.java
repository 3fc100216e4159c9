/*
 * Implements r5_2 by forwarding every call to the one g2_2 held in client. The getters e, f, j and
 * k each make a fresh p0_2, wrap it with the client in a task object, pass that task to client.b,
 * and return what u0 yields on the same p0_2. The void methods pass a task carrying their
 * arguments to client.b and read no result back. b, p, r0 and s0 call client methods directly and
 * return their values.
 */
package analytics;

import android.os.Bundle;

import c8.e1_2;
import c8.f1_2;
import c8.g2_2;
import c8.k1_2;
import c8.l1_2;
import c8.n1_2;
import c8.o1_2;
import c8.p0_2;
import c8.q1;
import c8.r1_2;
import c8.x1_2;

import i8.r5_2;

import java.util.List;
import java.util.Map;

public final class AnalyticsWrapper implements r5_2 {

    /**
     * Shared by every method and also handed into each task object built below.
     */
    public final g2_2 client;

    public AnalyticsWrapper(g2_2 client) {
        this.client = client;
    }

    @Override
    public final long b() {
        return client.d();
    }

    @Override
    public final String e() {
        p0_2 result = new p0_2();
        client.b(new o1_2(client, result));
        // e is the only getter that passes 50 to u0; f, j and k pass 500.
        return result.u0(50L);
    }

    @Override
    public final String f() {
        p0_2 result = new p0_2();
        client.b(new r1_2(client, result));
        return result.u0(500L);
    }

    @Override
    public final String j() {
        p0_2 result = new p0_2();
        client.b(new q1(client, result));
        return result.u0(500L);
    }

    @Override
    public final String k() {
        p0_2 result = new p0_2();
        client.b(new n1_2(client, result));
        return result.u0(500L);
    }

    @Override
    public final int p(String s) {
        return client.c(s);
    }

    @Override
    public final void q0(String name) {
        client.b(new l1_2(client, name));
    }

    @Override
    public final List r0(String s, String s2) {
        return client.f(s, s2);
    }

    @Override
    public final Map s0(String s, String s2, boolean z) {
        return client.g(s, s2, z);
    }

    @Override
    public final void t0(Bundle bundle) {
        client.b(new e1_2(client, bundle));
    }

    @Override
    public final void u0(String name, String origin, Bundle params) {
        // Differs from v0 in building an x1_2 with an extra true argument rather than an f1_2 with
        // four.
        client.b(new x1_2(client, name, origin, params, true));
    }

    @Override
    public final void v0(String name, String origin, Bundle params) {
        client.b(new f1_2(client, name, origin, params));
    }

    @Override
    public final void y(String name) {
        client.b(new k1_2(client, name));
    }
}
