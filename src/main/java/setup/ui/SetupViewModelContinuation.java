/*
 * Carries resume state for SetupViewModel.refresh: o() stores the result, sets label's sign bit,
 * then calls refresh again with this object.
 */
package setup.ui;

public final class SetupViewModelContinuation extends s6.c_2 {
    public int savedInt;
    public Object result;
    public int label;
    public final SetupViewModel viewModel;

    public SetupViewModelContinuation(SetupViewModel viewModel, s6.c_2 completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SetupViewModel.refresh(this.viewModel, this);
    }
}
