package com.yy.mobile.ui.scenepacket

import java.util.concurrent.ConcurrentHashMap

class UnionScenePacketMgr private constructor() {

    companion object {
        /**
         * lazy is synchronized by default, giving one instance per process.
         */
        val instance by lazy { UnionScenePacketMgr() }
    }

    /**
     * Concurrent set: adding a state twice is harmless, and states are never removed.
     */
    private val timesLimitStates = ConcurrentHashMap.newKeySet<Int>()

    /**
     * Records that the scene packet window has reached its show limit for this user state.
     */
    fun recordUserStateTimesLimit(state: Int) {
        timesLimitStates.add(state)
    }

    fun isUserStateTimesLimit(state: Int): Boolean = timesLimitStates.contains(state)
}
