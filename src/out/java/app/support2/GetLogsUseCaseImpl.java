/*
 * Produces the log text for export. It takes the log file path from the path gateway and reads
 * that file, cutting it down first when it is larger than 75 KB. It then puts the header from the
 * header gateway in front of the text. The two steps are chained through r_2.r, each driven by a
 * local function class. A missing file hands a LogReadError to r_2.p instead of producing text.
 */
package app.support2;

import com.vallazo.application.interactor.GetLogsContract;

import bn.b_2;

import dn.l_2;

import en.g_2;
import en.n_2;
import en.p_2;

import gateway.DiagnosticsPathGateway;
import gateway.HeaderGateway;

import reactive.callback.r_2;
import reactive.callback.v_2;

import java.io.File;
import java.util.List;

public final class GetLogsUseCaseImpl implements LogsUseCase {

    public static final Companion Companion = new Companion(null);
    private final DiagnosticsPathGateway diagnosticsPathGateway;
    private final HeaderGateway headerGateway;

    public GetLogsUseCaseImpl(DiagnosticsPathGateway diagnosticsPathGateway, HeaderGateway headerGateway) {
        n_2.f(diagnosticsPathGateway, "diagnosticsPathGateway");
        n_2.f(headerGateway, "headerGateway");
        this.diagnosticsPathGateway = diagnosticsPathGateway;
        this.headerGateway = headerGateway;
    }

    private static final v_2 mapPath(
            l_2 mapPathToLogs,
            Object obj
    ) {
        n_2.f(mapPathToLogs, "$tmp0");
        return (v_2)mapPathToLogs.invoke(obj);
    }

    private static final v_2 mapLogs(
            l_2 mapLogsFormatter,
            Object obj
    ) {
        n_2.f(mapLogsFormatter, "$tmp0");
        return (v_2)mapLogsFormatter.invoke(obj);
    }

    /**
     * Returns the same File object it was given, after the joined lines are passed to b_2.i
     * together with that file.
     */
    private final File trimToSize(File file, long j) {
        List originalLines = b_2.e(file, null, 1, null);

        int num = 75;
        // j is the size in KB, so this scales the line count by 75/j: with 1000 lines and j = 150,
        // percentage is 1000*75/150 = 500, and the count given to rm.r_2.Y is 1000 - 500 = 500.
        long percentage = (originalLines.size() * num) / j;

        Iterable drop = (Iterable) rm.r_2.Y((Iterable)originalLines, originalLines.size() - (int) percentage);
        String lineSeparator = System.lineSeparator();
        n_2.e(lineSeparator, "lineSeparator(...)");
        // The remaining lines are joined with the platform line separator, with no separator added
        // after the last line.
        b_2.i(file, rm.r_2.p0(drop, lineSeparator, null, null, 0, null, null, 62, null), null, 2, null);
        return file;
    }

    @Override
    public r_2 execute() {
        r_2 getPath = diagnosticsPathGateway.getLogsFilePath();
        // Local function class that reads the file at a path; as an inner class it reaches
        // trimToSize through GetLogsUseCaseImpl.this.
        final class ReadLogFile extends p_2 implements l_2 {
            public final v_2 readFile(String str) {
                n_2.f(str, "path");
                File logFile = new File(str);

                r_2 logWithHeaderPrepended;
                // A missing file is an error result, not an empty log.
                if (logFile.exists()) {
                    long length = logFile.length();
                    long maxSize = 75;
                    // Integer division truncates: 76,799 bytes gives 74 and 77,823 bytes gives 75,
                    // neither of which is trimmed; trimming starts at 77,824 bytes, which gives
                    // 76.
                    long sizeInKB = length / 1024;
                    if(sizeInKB > maxSize){
                        File trimmedFile = GetLogsUseCaseImpl.this.trimToSize(logFile, sizeInKB);
                        String logString = b_2.g(trimmedFile, null, 1, null);
                        logWithHeaderPrepended = r_2.w(logString);
                    }else {
                        String logString = b_2.g(logFile, null, 1, null);
                        logWithHeaderPrepended = r_2.w(logString);
                    }
                } else {
                    GetLogsContract.LogReadError error = new GetLogsContract.LogReadError();
                    logWithHeaderPrepended = r_2.p(error);
                }
                return logWithHeaderPrepended;
            }

            ReadLogFile() {
                super(1);
            }

            @Override
            public Object invoke(Object obj)
            {
                return readFile((String)obj);
            }
        }

        l_2 mapPathToLogs = new ReadLogFile();
        // Each path produced by getPath is handed to ReadLogFile through r_2.r, and the v_2 it
        // returns continues the chain.
        r_2 mappedFile = getPath.r(o -> mapPath(mapPathToLogs, o));
        final class LogsFormatter extends p_2 implements l_2 {
            private static final String applyMapper(l_2 function1, Object obj) {
                n_2.f(function1, "$tmp0");
                return (String)function1.invoke(obj);
            }

            public final v_2 formatLogs(String logs) {
                n_2.f(logs, "logs");
                // The header is requested anew from the gateway each time a log string reaches
                // this step.
                r_2 header = GetLogsUseCaseImpl.this.headerGateway.getHeader();
                PrependHeaderMapper prependHeaderMapper = new PrependHeaderMapper(logs);
                // x receives the header value, and PrependHeaderMapper places it directly before
                // the logs.
                return header.x(o -> applyMapper(prependHeaderMapper, o));
            }

            LogsFormatter() {
                super(1);
            }

            @Override
            public Object invoke(Object obj)
            {
                return formatLogs((String)obj);
            }
        }

        l_2 logsFormatter = new LogsFormatter();
        r_2 logsWithHeader = mappedFile.r(o -> mapLogs(logsFormatter, o));

        r_2 finalLogs = logsWithHeader;
        n_2.e(finalLogs, "flatMap(...)");
        return finalLogs;
    }

    public static final class Companion {

        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
