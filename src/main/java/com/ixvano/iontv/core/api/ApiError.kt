package com.ixvano.iontv.core.api

/**
 * The parsed error body of a failed HTTP call: the status plus the backend's
 * `code` and human `detail`, when the body carried them.
 */
class ApiError(
    val status: Int,
    /** The error `code`, or absent when the body did not carry one. */
    val code: String?,
    /** The human detail, or absent. */
    val detail: String?,
)
