package app.proxy.state;

import java.util.Set;

import n6.y_2;

/** Error codes that are reported as a NO_PROXY block reason. */
public abstract class RetryableReasons {
    /**
     * An error code found in this set becomes BlockReason.NO_PROXY in StatusEvaluator.
     */
    public static final Set retryableReasons = y_2.O(new String[]{"NO_CAPACITY", "CONNECT_FAILED"});
}
