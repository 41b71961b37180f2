/*
 * Reads and writes rows of the HistoryTransfersEntity table through a SqlDriver, with the
 * transaction helpers inherited from TransacterImpl. Each read comes in two forms: a generic one
 * taking a mapper over the columns, and a plain one that feeds that mapper into
 * HistoryTransfersEntity or GetInsertId. Reads return SQLDelight Query objects whose listeners are
 * keyed on the table name. Every write runs its statement and then notifies that table name, so
 * any live query on the table re-runs after an insert or delete.
 */
package ru.evvadex.wender.common

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import app.cash.sqldelight.db.SqlPreparedStatement

public class HistoryTransfersEntityQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Rows come newest id first because of ORDER BY id DESC; the !! on each column makes a NULL in
   * any column throw instead of reaching the mapper.
   */
  public fun <T : Any> selectAll(mapper: (
    id: Long,
    transferDate: Long,
    direction: Long,
    friendDevice: String,
    size: Long,
    timeSpent: Long,
    speed: Long,
  ) -> T): Query<T> = Query(-1850115526, arrayOf("HistoryTransfersEntity"), driver, "HistoryTransfersEntity.sq",
      "selectAll",
      "SELECT HistoryTransfersEntity.id, HistoryTransfersEntity.transferDate, HistoryTransfersEntity.direction, HistoryTransfersEntity.friendDevice, HistoryTransfersEntity.size, HistoryTransfersEntity.timeSpent, HistoryTransfersEntity.speed FROM HistoryTransfersEntity ORDER BY id DESC") { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  public fun selectAll(): Query<HistoryTransfersEntity> = selectAll { id, transferDate, direction,
      friendDevice, size, timeSpent, speed ->
    HistoryTransfersEntity(
      id,
      transferDate,
      direction,
      friendDevice,
      size,
      timeSpent,
      speed
    )
  }

  /**
   * The query listens on the whole table, so it is re-run after any write to the table, not only
   * after changes to this id.
   */
  public fun <T : Any> select(id: Long, mapper: (
    id: Long,
    transferDate: Long,
    direction: Long,
    friendDevice: String,
    size: Long,
    timeSpent: Long,
    speed: Long,
  ) -> T): Query<T> = SelectQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)!!,
      cursor.getLong(5)!!,
      cursor.getLong(6)!!
    )
  }

  public fun select(id: Long): Query<HistoryTransfersEntity> = select(id) { id_, transferDate,
      direction, friendDevice, size, timeSpent, speed ->
    HistoryTransfersEntity(
      id_,
      transferDate,
      direction,
      friendDevice,
      size,
      timeSpent,
      speed
    )
  }

  /**
   * MAX(id) gives the current highest id, not the id of the last insert: with ids 1, 2 and 5 it
   * yields 5, and after deleting 5 it yields 2. It yields null on an empty table, which is why the
   * column is read without !!.
   */
  public fun <T : Any> getInsertId(mapper: (MAX: Long?) -> T): Query<T> = Query(-1707350753,
      arrayOf("HistoryTransfersEntity"), driver, "HistoryTransfersEntity.sq", "getInsertId",
      "SELECT MAX(id) FROM HistoryTransfersEntity") { cursor ->
    mapper(
      cursor.getLong(0)
    )
  }

  public fun getInsertId(): Query<GetInsertId> = getInsertId { MAX ->
    GetInsertId(
      MAX
    )
  }

  public fun delete(id: Long) {
    driver.execute(-2128397674, "DELETE FROM HistoryTransfersEntity WHERE id = ?", 1) {
      bindLong(0, id)
    }
    // Without this notification, queries already handed out by this class would keep showing the
    // deleted row.
    notifyQueries(-2128397674) { emit ->
      emit("HistoryTransfersEntity")
    }
  }

  public fun deleteAll() {
    // Takes no parameters, so no binder is passed.
    driver.execute(-492849365, """DELETE FROM HistoryTransfersEntity""", 0)
    notifyQueries(-492849365) { emit ->
      emit("HistoryTransfersEntity")
    }
  }

  public fun insert(
    date: Long,
    direction: Long,
    friendDevice: String,
    size: Long,
    timeSpent: Long,
    speed: Long,
  ) {
    // id is left out so the database assigns it; the binds below follow the column order, with the
    // date parameter going to transferDate.
    driver.execute(-1976731740,
        "INSERT INTO HistoryTransfersEntity (transferDate, direction, friendDevice, size, timeSpent, speed) VALUES (?, ?, ?, ?, ?, ?)",
        6) {
      bindLong(0, date)
      bindLong(1, direction)
      bindString(2, friendDevice)
      bindLong(3, size)
      bindLong(4, timeSpent)
      bindLong(5, speed)
    }
    notifyQueries(-1976731740) { emit ->
      emit("HistoryTransfersEntity")
    }
  }

  /**
   * Keeps the id so that every re-execution binds the same value.
   */
  private inner class SelectQuery<out T : Any>(
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("HistoryTransfersEntity", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("HistoryTransfersEntity", listener = listener)
    }

    /**
     * Binding happens inside executeQuery, so each run uses the stored id at index 0.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1698960921,
        "SELECT HistoryTransfersEntity.id, HistoryTransfersEntity.transferDate, HistoryTransfersEntity.direction, HistoryTransfersEntity.friendDevice, HistoryTransfersEntity.size, HistoryTransfersEntity.timeSpent, HistoryTransfersEntity.speed FROM HistoryTransfersEntity WHERE id = ?",
        mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "HistoryTransfersEntity.sq:select"
  }
}
