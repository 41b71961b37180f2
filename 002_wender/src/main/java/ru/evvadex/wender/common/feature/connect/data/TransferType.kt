package ru.evvadex.wender.common.feature.connect.data

/**
 * @property SEND - transfer from my device to friend device
 * @property RECEIVE - transfer from friend device to my device
 */
enum class TransferType {
    SEND, RECEIVE;

    /**
     * The ordinal is persisted, so reordering or inserting entries changes the meaning of stored
     * rows.
     */
    fun toSqlValue() = ordinal.toLong()

    companion object {
        fun fromSqlValue(value: Long) = entries[value.toInt()]
    }
}
