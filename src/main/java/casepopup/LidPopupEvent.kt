package casepopup

import caselid.LidStatusDevice

/**
 * What the case-lid rule (SyrirelFlowStep tag 9, CasePopupMonitor) tells the monitor: show the
 * battery popup for a device whose case was opened, or hide it when the lid closed.
 */
interface LidPopupEvent

/** Show the battery popup for [data], the device whose case lid opened. */
class ShowLidPopup(@JvmField val data: LidStatusDevice) : LidPopupEvent {
    override fun toString(): String = "ShowLidPopup(device=${data.id})"
}

/** Hide the battery popup: the lid closed. */
class HideLidPopup : LidPopupEvent {
    override fun toString(): String = "HideLidPopup"
}
