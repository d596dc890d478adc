/*
 * Reads the diagnostics file at the path the gateway supplies, trims it on disk when it exceeds
 * the size limit, and returns the header prepended to the log text. A missing file fails the
 * Single with LogReadError, and gateway errors pass through unchanged.
 */
package com.vallazo.application.interactor

import com.vallazo.application.gateway.DiagnosticsPathGateway
import com.vallazo.application.gateway.HeaderGateway
import io.reactivex.Single
import java.io.File

class GetLogsInteractor(
    private val diagnosticsPathGateway: DiagnosticsPathGateway,
    private val headerGateway: HeaderGateway
) : GetLogsContract.Interactor {
    companion object {
        private const val FILE_SIZE_LIMIT_KB = 75
        private const val KB_SIZE = 1024
    }
    
    override fun execute(): Single<String> {
        return diagnosticsPathGateway.getDiagnosticsPath()
            .flatMap { path ->
                val file = File(path)
                if (file.exists()) {
                    // Integer division floors the size, so a 76,800-byte file counts as 75 KB and
                    // is not trimmed, while 77,824 bytes gives 76 KB and is.
                    val fileSizeInKb = file.length() / KB_SIZE
                    if (fileSizeInKb > FILE_SIZE_LIMIT_KB) {
                        Single.just(reduceFile(file, fileSizeInKb).readText())
                    } else {
                        Single.just(file.readText())
                    }
                } else {
                    Single.error(GetLogsContract.LogReadError())
                }
            }
            .flatMap { logs ->
                headerGateway.getHeader().map { header ->
                    header + logs
                }
            }
    }

    // Keeps only the newest lines, in proportion to the size limit, and rewrites the file.
    private fun reduceFile(fileToReduce: File, currentSizeInKB: Long): File {
        val lines = fileToReduce.readLines()
        // For 1,000 lines in a 150 KB file this keeps 1,000 * 75 / 150 = 500 lines, so the 500
        // oldest lines are dropped.
        val linesToKeep = lines.size * FILE_SIZE_LIMIT_KB / currentSizeInKB
        val removeNrOfLines = lines.size - linesToKeep.toInt()

        val toSave = lines.drop(removeNrOfLines)
        fileToReduce.writeText(toSave.joinToString(System.lineSeparator()))

        return fileToReduce
    }
}
