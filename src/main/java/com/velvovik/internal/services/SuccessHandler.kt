package com.velvovik.internal.services

/** A handler of a success result. */
typealias SuccessHandler = (Any?) -> Unit
