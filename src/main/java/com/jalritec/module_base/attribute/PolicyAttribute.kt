package com.jalritec.module_base.attribute

import com.zenralix.policy.PolicyManager

/**
 * A policy version carries the group in its high 32 bits and the version in its low 32 bits.
 */
fun getVersion(policyVersion: Long): Int = (policyVersion and 0xFFFFFFFFL).toInt()

fun getGroup(policyVersion: Long): Int = (policyVersion ushr 32).toInt()

/**
 * Asks the policy server at once for the policy that fits the attribution extras.
 */
fun updatePolicy(extras: Map<String, String>) {
    PolicyManager.get().updateNow(extras)
}
