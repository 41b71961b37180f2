/*
 * Immutable holder for one transfer history row's seven fields.
 */
package ru.evvadex.wender.common

data class HistoryTransfersEntity(
  val id: Long,
  val transferDate: Long,
  val direction: Long,
  val friendDevice: String,
  val size: Long,
  val timeSpent: Long,
  val speed: Long,
)
