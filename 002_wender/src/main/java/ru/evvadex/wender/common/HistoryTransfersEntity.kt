package ru.evvadex.wender.common

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Equality and hashCode compare all seven fields, including id.
 */
@StabilityInferred(parameters = 1)
data class HistoryTransfersEntity(
  val id: Long,
  val transferDate: Long,
  val direction: Long,
  val friendDevice: String,
  val size: Long,
  val timeSpent: Long,
  val speed: Long,
)
