package com.ixvano.iontv.core.common

import java.util.concurrent.CancellationException

/**
 * Like `runCatching`, but rethrows [CancellationException] so cooperative
 * cancellation keeps working.
 */
inline fun <T> runCatchingCancellable(block: () -> T): Result<T> = try {
    Result.success(block())
} catch (cancellation: CancellationException) {
    // Rethrown rather than wrapped, so a cancelled coroutine stops instead of carrying on with a
    // failure result.
    throw cancellation
} catch (error: Throwable) {
    Result.failure(error)
}

/** Maps the failure of a [Result] without touching a success value. */
inline fun <T> Result<T>.mapFailure(transform: (Throwable) -> Throwable): Result<T> =
    fold(onSuccess = { Result.success(it) }, onFailure = { Result.failure(transform(it)) })
