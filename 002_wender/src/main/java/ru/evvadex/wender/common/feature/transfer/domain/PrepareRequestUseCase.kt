/*
 * Builds the SendRequest that describes a transfer before it is sent. For files, each given path
 * is walked depth-first, producing one ItemToSend per file or directory. Each root's summed size
 * becomes a RootItem, and the sizes add up to the request total. Directory items are then moved
 * ahead of file items, and a Terminator item closes the list. A device request carries only that
 * Terminator.
 */
package ru.evvadex.wender.common.feature.transfer.domain

import io.github.aakira.napier.Napier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import ru.evvadex.wender.common.core.multiplatform.ContextWrapper
import ru.evvadex.wender.common.core.multiplatform.Path
import ru.evvadex.wender.common.core.util.DeviceUtils
import ru.evvadex.wender.common.core.util.FilesAccessHelper
import ru.evvadex.wender.common.feature.transfer.data.CommonData
import ru.evvadex.wender.common.feature.transfer.data.CommonDataType
import ru.evvadex.wender.common.feature.transfer.data.ItemHeaders
import ru.evvadex.wender.common.feature.transfer.data.ItemToSend
import ru.evvadex.wender.common.feature.transfer.data.RootItem
import ru.evvadex.wender.common.feature.transfer.data.SendRequest
import ru.evvadex.wender.common.feature.transfer.data.toFileInfo
import ru.evvadex.wender.common.feature.transfer.data.toItemHeaders

class PrepareRequestUseCase {
    /**
     * Returns null, discarding every path already analysed, as soon as one path yields no items.
     */
    suspend fun createForFiles(contextWrapper: ContextWrapper, paths: List<Path>): SendRequest? {
        Napier.d("paths=$paths")
        // The walk and the size sums run on the Default dispatcher, and all of this function's
        // work happens inside that one block.
        return withContext(Dispatchers.Default) {
            runBlocking {
                var rootItemsTotalSize = 0L
                val rootItems = mutableListOf<RootItem>()
                val itemsAll = mutableListOf<ItemToSend>()
                paths.forEach { path ->
                    val items = analyze(contextWrapper, path, "")
                    Napier.d("subItems=$items")
                    if (items.isEmpty()) {
                        // analyze returns an empty list only when getFileInfo gives null for the
                        // top path, so a single unreadable path cancels the whole request.
                        return@runBlocking null
                    }

                    // analyze adds each node before its children, so the first item is always the
                    // root path itself.
                    val rootItem = items[0]
                    // Sums the size of every item in the tree, directory entries included with
                    // whatever size their headers carry. For example, files of 10 and 20 bytes
                    // under a root count as 30 plus the root's own reported size.
                    val filesItemsTotalSize = items
                        .map { it.headers.toFileInfo().size }
                        .sum()
                        .toLong()
                    rootItems.add(
                        RootItem(
                            rootItem.headers.toFileInfo().name,
                            filesItemsTotalSize,
                            rootItem.headers.toFileInfo().isDirectory
                        )
                    )
                    rootItemsTotalSize += filesItemsTotalSize
                    itemsAll += items
                }
                // Descending on a Boolean puts true first, so directories precede files. The sort
                // is stable, so walk order is kept within each group.
                itemsAll.sortByDescending { it.headers is ItemHeaders.DirectoryHeaders }
                // Appended after the sort so it always stays the last item.
                itemsAll += ItemToSend(ItemHeaders.Terminator, path = Path(""))
                SendRequest(
                    totalSize = rootItemsTotalSize,
                    commonDataType = CommonDataType.FILES,
                    commonData = CommonData.Files(items = rootItems),
                    items = itemsAll
                )
            }
        }
    }

    /**
     * Pre-order recursion: the node comes first, then each child's subtree in readDir order.
     * localPath is the path of the node's parent relative to the transfer root, and it is empty
     * for a root.
     */
    private fun analyze(contextWrapper: ContextWrapper, path: Path, localPath: String): List<ItemToSend> {
        Napier.d("path=$path;localPath=$localPath")
        val result = mutableListOf<ItemToSend>()
        FilesAccessHelper.getFileInfo(contextWrapper, path, localPath)?.let { fileInfo ->
            Napier.d("fileInfo=$fileInfo")
            result.add(ItemToSend(fileInfo.toItemHeaders(), path))
            if (fileInfo.isDirectory) {
                FilesAccessHelper.readDir(contextWrapper, path).forEach { subFile ->
                    Napier.d("subFile=$subFile")
                    // Joins the parent path and this directory's name. For a root "A" with "" this
                    // gives "A", and its subfolder "B" then gets "A/B".
                    val newLocalPath = buildString {
                        append(localPath)
                        // Checks the builder, which at this point holds only localPath, so no
                        // leading slash is added for roots.
                        if (isNotEmpty()) {
                            append("/")
                        }
                        append(fileInfo.name)
                    }
                    val recursiveItems = analyze(
                        contextWrapper,
                        path = subFile,
                        localPath = newLocalPath
                    )
                    result.addAll(recursiveItems)
                }
            }
        }
        return result
    }

    /**
     * Nothing is walked here. The total size is 0 and the item list holds only the Terminator.
     */
    fun createForDevice(ip: String): SendRequest {
        return SendRequest(
            totalSize = 0,
            commonDataType = CommonDataType.DEVICE,
            commonData = CommonData.Device(ip, DeviceUtils.getDeviceName()),
            items = listOf(ItemToSend(ItemHeaders.Terminator, path = Path("")))
        )
    }
}
