/*
 * Ranks network, battery, proxy-serving, error-code and reply inputs into one ShareState. That
 * state is wrapped with the network's details in a ShareStatus whose message is null. The five
 * fields must be set before o runs. o first derives an optional pause reason from an Answered
 * reply, then walks a fixed priority list where the first match wins. A disconnected network
 * yields Offline before any other input is looked at.
 */
package app.proxy.state;

import java.util.Locale;

import n6.m_2;
import network.NetworkDetails;
import network.NetworkState;
import share.BlockReason;
import share.Blocked;
import share.Offline;
import share.Serving;
import share.ShareState;
import share.ShareStatus;

public final class StatusEvaluator extends s6.i_2 implements y6.h_2 {
    public NetworkState network;
    public boolean batteryOk;
    public boolean proxyServing;
    public String errorCode;
    /**
     * Compared with Unanswered.INSTANCE and tested for Answered in o; only an Answered carries
     * status and reason text.
     */
    public StatusReply status;
    public final SessionManager manager;

    public StatusEvaluator(SessionManager manager, q6.c_2 completion) {
        super(6, completion);
        this.manager = manager;
    }

    @Override
    public final Object o(Object result) {
        NetworkState network = this.network;
        boolean batteryOk = this.batteryOk;
        boolean proxyServing = this.proxyServing;
        String errorCode = this.errorCode;
        StatusReply status = this.status;
        f7.j_2.Q(result);
        boolean answered = status instanceof Answered;
        Answered pausedAnswer;
        if (answered) {
            pausedAnswer = (Answered) status;
        } else {
            pausedAnswer = null;
        }
        // Block reason taken from a "paused" answer's reason text
        BlockReason pauseReason;
        if (pausedAnswer != null) {
            if (!z6.i_2.a(pausedAnswer.status, "paused")) {
                pausedAnswer = null;
            }
            if (pausedAnswer != null) {
                String reason = pausedAnswer.reason;
                if (reason != null) {
                    // Locale.ROOT keeps the lowercasing independent of the device locale.
                    // "battery" is tested before "consent", and a non-null reason that passes
                    // neither test gives OTHER.
                    String lowerReason = reason.toLowerCase(Locale.ROOT);
                    if (f7.i_2.i0(lowerReason, "battery")) {
                        pauseReason = BlockReason.BATTERY_OPTIMIZATION;
                    } else if (f7.i_2.i0(lowerReason, "consent")) {
                        pauseReason = BlockReason.CONSENT_REQUIRED;
                    } else {
                        pauseReason = BlockReason.OTHER;
                    }
                } else {
                    // A paused answer with a null reason yields no pause reason, which the later
                    // fallback turns into OTHER.
                    pauseReason = null;
                }
            } else {
                pauseReason = null;
            }
        } else {
            pauseReason = null;
        }
        ShareState state;
        if (network.connected) {
            // Consent outranks everything: TERMS_NOT_ACCEPTED always blocks for consent. A consent
            // pause reason also blocks for consent, but only while the proxy is not serving.
            if (z6.i_2.a(errorCode, "TERMS_NOT_ACCEPTED") || !proxyServing && pauseReason == BlockReason.CONSENT_REQUIRED) {
                state = new Blocked(BlockReason.CONSENT_REQUIRED);
            } else if (!batteryOk) {
                state = new Blocked(BlockReason.BATTERY_OPTIMIZATION);
            } else if (z6.i_2.a(errorCode, "VPN_OR_PROXY")) {
                state = new Blocked(BlockReason.VPN_OR_PROXY);
            } else if (m_2.l0((Iterable) RetryableReasons.retryableReasons, errorCode)) {
                state = new Blocked(BlockReason.NO_PROXY);
            } else if (errorCode != null) {
                state = new Blocked(BlockReason.OTHER);
            } else if (proxyServing) {
                state = Serving.INSTANCE;
            } else if (!z6.i_2.a(status, Unanswered.INSTANCE)) {
                Answered answer;
                if (answered) {
                    answer = (Answered) status;
                } else {
                    answer = null;
                }
                if (!z6.i_2.a(answer != null ? answer.status : null, "offline")) {
                    BlockReason blockReason = pauseReason == null ? BlockReason.OTHER : pauseReason;
                    state = new Blocked(blockReason);
                } else {
                    state = Offline.INSTANCE;
                }
            } else {
                // An Unanswered reply with no error and no serving is treated as Offline.
                state = Offline.INSTANCE;
            }
        } else {
            state = Offline.INSTANCE;
        }
        NetworkDetails details = network.details;
        return new ShareStatus(state, details, null);
    }
}
