package app.consent;

import androidx.lifecycle.ViewModel;

import l7.e0_2;
import l7.k0_2;
import l7.u0_2;

import app.data.ConsentRepository;
import app.setup.SetupStore;
import app.sharing.SharingStore;

/**
 * Holds the consent screen's {@link ConsentUiState} as a read-only state flow and a channel of
 * one-shot events exposed as a flow.
 */
public final class ConsentViewModel extends ViewModel {
    public final ConsentRepository consentRepository;
    public final SetupStore setupStore;
    public final SharingStore sharing;
    public final u0_2 stateFlow;
    public final e0_2 uiState;
    public final k7.e_2 events;
    public final l7.d_2 eventFlow;

    public ConsentViewModel(ConsentRepository consentRepository, SetupStore setupStore, SharingStore sharing) {
        super();
        this.consentRepository = consentRepository;
        this.setupStore = setupStore;
        this.sharing = sharing;
        // Starts not submitting, not declining and without an error.
        stateFlow = k0_2.b(new ConsentUiState(false, false, null));
        // Read-only view of stateFlow. ConsentScreen collects this, while writes go through
        // stateFlow.
        uiState = new e0_2(stateFlow);
        events = x3.a_2.a(-2, 6, null);
        // eventFlow wraps the events channel, which ViewModelEventEffect passes on to onAgreed and
        // onExit.
        eventFlow = new l7.d_2(events);
    }
}
