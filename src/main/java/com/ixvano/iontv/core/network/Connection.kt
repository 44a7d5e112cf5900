package com.ixvano.iontv.core.network

/** The kind of active network link. */
enum class Connection { ETHERNET, WIFI, OTHER, NONE }
