/*
 * As a data class, these events compare equal by tag and flag.
 */
package com.yy.mobile.ui.scenepacket

data class UnionScenePacketDialogEventData(val tag: String, val flag: Boolean)
