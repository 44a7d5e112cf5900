/*
 * View model that exposes a state flow derived from the session store. sessionStore.stateFlow is
 * wrapped by FlowBuilder kind 3 and passed through FlowUtils.derive, then wrapped by FlowBuilder
 * kind 1 and two FlowStage layers, innermost first.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

import checks.SocketUtils;

import flows.Flow;
import flows.FlowStage;
import flows.FlowUtils;

import app.identity.IdentityStore;

import support.FlowBuilder;

public final class OnboardingViewModel extends ViewModel {
    public final FlowStage stateFlow;

    public OnboardingViewModel(IdentityStore sessionStore) {
        SocketUtils.checkNotNullParameter(sessionStore, "sessionStore");
        Flow sessions = sessionStore.stateFlow;
        Flow derived = FlowUtils.derive(new FlowBuilder(sessions, 3));
        FlowBuilder flowBuilder = new FlowBuilder(derived, 1);
        FlowStage flowStage = new FlowStage(flowBuilder, 1);
        this.stateFlow = new FlowStage(flowStage, 2);
    }
}
