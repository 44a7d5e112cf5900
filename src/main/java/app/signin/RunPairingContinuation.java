/*
 * Re-enters viewModel.runPairing after a result arrives: o records the result, sets the sign bit
 * of resultFlags and passes this object back to runPairing as an instance call.
 */
package app.signin;

import s6.c_2;

public final class RunPairingContinuation extends c_2 {
    public final ProxyLauncher viewModel;
    public Object result;
    public int resultFlags;

    public RunPairingContinuation(ProxyLauncher viewModel, c_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    // Resumes the suspended call with the delivered result.
    @Override
    public final Object o(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.viewModel.runPairing(this);
    }
}
