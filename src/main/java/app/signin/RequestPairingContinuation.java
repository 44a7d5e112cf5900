/*
 * Keeps the state for re-entering ProxyLauncher.requestPairing: o stores the result and ORs
 * Integer.MIN_VALUE into resultFlags, so 0x2 becomes 0x80000002, then re-calls with this object.
 */
package app.signin;

import s6.c_2;

public final class RequestPairingContinuation extends c_2 {
    public final ProxyLauncher viewModel;
    public Object result;
    public int resultFlags;

    public RequestPairingContinuation(ProxyLauncher viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return ProxyLauncher.requestPairing(this.viewModel, this);
    }
}
