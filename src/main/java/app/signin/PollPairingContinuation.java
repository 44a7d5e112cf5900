/*
 * Keeps the state for re-entering ProxyLauncher.pollPairing on the same viewModel: o stores the
 * delivered result, sets the top bit of resultFlags and calls pollPairing again with null and this
 * object.
 */
package app.signin;

import p5.ProxyConfig;
import s6.c_2;

public final class PollPairingContinuation extends c_2 {
    public final ProxyLauncher viewModel;
    public Object result;
    public int resultFlags;
    public ProxyConfig pairingCode;

    public PollPairingContinuation(ProxyLauncher viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return ProxyLauncher.pollPairing(this.viewModel, null, this);
    }
}
