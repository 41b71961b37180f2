/*
 * Reads and writes the HistoryTransferFilesEntity table through a SqlDriver. The two selects
 * return Query objects: one for all rows, and one for a single transferId, sorted by isDirectory
 * descending and then fileName descending. The typed overloads pass a lambda that builds a
 * HistoryTransferFilesEntity to the generic mapper overloads, which read six cursor columns in
 * SELECT order. delete, deleteAll and insert write through the driver and then call notifyQueries
 * for the table name, so queries listening on that table are told to refresh.
 */
package ru.evvadex.wender.common

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class HistoryTransferFilesEntityQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 5 in the SELECT list's order. Each getter is forced with !!,
   * so a NULL in any column throws NullPointerException while that row is mapped.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    transferId: Long,
    fullPath: String,
    fileName: String,
    isDirectory: Long,
    size: Long,
  ) -> T): Query<T> = Query(-519435946, arrayOf("HistoryTransferFilesEntity"), driver,
      "HistoryTransferFilesEntity.sq", "selectAll",
      "SELECT HistoryTransferFilesEntity.id, HistoryTransferFilesEntity.transferId, HistoryTransferFilesEntity.fullPath, HistoryTransferFilesEntity.fileName, HistoryTransferFilesEntity.isDirectory, HistoryTransferFilesEntity.size FROM HistoryTransferFilesEntity") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!
    )
  }

  public fun selectAll(): Query<HistoryTransferFilesEntity> =
      selectAll { id, transferId, fullPath, fileName, isDirectory, size ->
    HistoryTransferFilesEntity(
      id,
      transferId,
      fullPath,
      fileName,
      isDirectory,
      size
    )
  }

  /**
   * Listeners register with the driver under the table name, so every write that notifies
   * HistoryTransferFilesEntity reaches this query, whatever its transferId.
   */
  private inner class SelectByTransferIdQuery<out T : Any>(
    public val transferId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener): Unit {
      driver.addListener("HistoryTransferFilesEntity", listener = listener)
    }

    override fun removeListener(listener: Listener): Unit {
      driver.removeListener("HistoryTransferFilesEntity", listener = listener)
    }

    /**
     * The single ? is filled by bindLong(0, transferId). Example: for transferId 7 with rows
     * (isDirectory 0, "a.txt") and (isDirectory 1, "docs"), the result is "docs" and then "a.txt".
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-401906168,
        "SELECT HistoryTransferFilesEntity.id, HistoryTransferFilesEntity.transferId, HistoryTransferFilesEntity.fullPath, HistoryTransferFilesEntity.fileName, HistoryTransferFilesEntity.isDirectory, HistoryTransferFilesEntity.size FROM HistoryTransferFilesEntity WHERE transferId = ? ORDER BY isDirectory DESC, fileName DESC",
        mapper, 1) {
      bindLong(0, transferId)
    }

    override fun toString(): String = "HistoryTransferFilesEntity.sq:selectByTransferId"
  }

  public fun <T : Any> selectByTransferId(transferId: Long, mapper: (
    id: Long,
    transferId: Long,
    fullPath: String,
    fileName: String,
    isDirectory: Long,
    size: Long,
  ) -> T): Query<T> = SelectByTransferIdQuery(transferId) { cursor ->
    mapper(
        cursor.getLong(0)!!,
        cursor.getLong(1)!!,
        cursor.getString(2)!!,
        cursor.getString(3)!!,
        cursor.getLong(4)!!,
        cursor.getLong(5)!!
    )
  }

  /**
   * The lambda names its second parameter transferId_ so that it does not shadow this method's
   * transferId argument.
   */
  public fun selectByTransferId(transferId: Long): Query<HistoryTransferFilesEntity> = selectByTransferId(transferId)
      { id, transferId_, fullPath, fileName, isDirectory, size ->
    HistoryTransferFilesEntity(
      id,
      transferId_,
      fullPath,
      fileName,
      isDirectory,
      size
    )
  }

  /**
   * An id that matches no row deletes nothing, but listeners are still notified.
   */
  public fun delete(id: Long) {
    driver.execute(1483104506, """DELETE FROM HistoryTransferFilesEntity WHERE id = ?""", 1) {
          bindLong(0, id)
        }
    notifyQueries(1483104506) { emit ->
      emit("HistoryTransferFilesEntity")
    }
  }

  public fun deleteAll() {
    // No parameters are bound, and every row is removed, across all transfers.
    driver.execute(837830215, """DELETE FROM HistoryTransferFilesEntity""", 0)
    notifyQueries(837830215) { emit ->
      emit("HistoryTransferFilesEntity")
    }
  }

  /**
   * The entity's id is never bound because the INSERT omits that column. Bind indices 0 to 4
   * follow the order of the column list.
   */
  public fun insert(HistoryTransferFilesEntity: HistoryTransferFilesEntity) {
    driver.execute(1634770440,
        """INSERT INTO HistoryTransferFilesEntity (transferId, fullPath, fileName, isDirectory, size) VALUES (?, ?, ?, ?, ?)""",
        5) {
          bindLong(0, HistoryTransferFilesEntity.transferId)
          bindString(1, HistoryTransferFilesEntity.fullPath)
          bindString(2, HistoryTransferFilesEntity.fileName)
          bindLong(3, HistoryTransferFilesEntity.isDirectory)
          bindLong(4, HistoryTransferFilesEntity.size)
        }
    // Notifying after the write means that listeners re-querying see the new row.
    notifyQueries(1634770440) { emit ->
      emit("HistoryTransferFilesEntity")
    }
  }
}
