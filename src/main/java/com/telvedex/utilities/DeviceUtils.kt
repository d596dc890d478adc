package com.telvedex.utilities

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import java.io.BufferedReader
import java.io.InputStreamReader
import java.nio.charset.Charset
import java.util.ArrayList
import timber.log.Timber

class DeviceUtils {

    companion object {

        /**
         * Helper function to execute commands from within the app
         * @param executionCommand Array with every element being an argument to use in the
         * execution
         */
        @JvmStatic
        fun executeCmd(executionCommand: Array<String>): List<String> {
            // Stays empty if starting or reading the command fails; that error is only logged.
            var result: List<String> = ArrayList<String>()
            try {
                // Stderr is merged into stdout, so the returned lines mix both streams in output
                // order.
                val process = ProcessBuilder().command(*executionCommand).redirectErrorStream(true).start()
                val reader = BufferedReader(InputStreamReader(process.inputStream, Charset.forName("UTF-8")))
                result = reader.readLines()
                // Output is read while the command runs, so a full pipe can't stall it; this then
                // blocks the calling thread until the command exits.
                process.waitFor()
                process.destroy()
            } catch (e: Exception) {
                Timber.e(e, "Error while executing command %s", *executionCommand)
            }
            return result
        }

        /**
         * Method that tells if the current device is TV or not
         * @param context Context used to access the system service
         * @return True if device is TV, false otherwise
         */
        @JvmStatic
        fun isTV(context: Context): Boolean {
            // Only the television mode type counts; desk, car and other modes return false.
            return ((context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION)
        }
    }

}
