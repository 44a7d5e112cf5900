/*
 * Holds the saved state of SessionManager.ensureSession while it is suspended: the client, mutex,
 * session, conditions, response and scalar slots are kept between resumptions. label records the
 * resume point. o stores the incoming result, sets label's top bit and re-enters ensureSession
 * with this same object instead of a new one.
 */
package app.proxy.state;

import io.proxysdk.ProxyClient;
import session.SessionInfo;
import status.StatusResponse;

public final class StatusCheckContinuation extends s6.c_2 {
    public ProxyClient client;
    public q7.a_2 mutex;
    public SessionInfo session;
    public Conditions conditions;
    public StatusResponse response;
    public int savedInt1;
    public int savedInt2;
    public int savedInt3;
    public long savedLong;
    public Object result;
    public int label;
    public final SessionManager manager;

    public StatusCheckContinuation(SessionManager manager, s6.c_2 completion) {
        super(completion);
        this.manager = manager;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        // The sign bit is set on every resume before ensureSession receives this object back.
        label |= 0x80000000;
        return manager.ensureSession(null, this);
    }
}
