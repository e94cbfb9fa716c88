package com.jalritec.module_base.network

/**
 * The same three states the matrix SDK reports.
 */
typealias NetWorkState = com.zenralix.matrix.SystemInfo.NetWorkState
