/*
 * Helpers for Android logging: shortening a tag to fit, splitting a long message into bounded
 * pieces, and mapping Log priority constants to single letters.
 */
package logging;

import android.util.Log;

import util.StringUtils;

import java.util.ArrayList;
import java.util.List;

abstract class LogUtils {

    /**
     * A blank tag becomes a fixed default, and a tag over 23 characters keeps only its first 23,
     * so a 30-character tag loses its last 7.
     */
    static String truncateTag(String tag) {
        if (StringUtils.isBlank(tag)) {
            return "Zendesk";
        } else if (tag.length() > 23) {
            return tag.substring(0, 23);
        } else {
            return tag;
        }
    }

    /**
     * Splits at each newline first, then cuts every line into chunks of at most maxLength. For
     * "abcdefg" with maxLength 3 it yields "abc", "def" and "g". A message of exactly maxLength
     * still goes through splitting, and an empty line yields one empty string.
     */
    static List splitMessage(String message, int maxLength) {
        List<String> substrings = new ArrayList();
        if (maxLength < 1) {
            if (StringUtils.hasContent(message)) {
                substrings.add(message);
            } else {
                substrings.add("");
            }
        } else if (StringUtils.hasContent(message)) {
            if (message.length() < maxLength) {
                substrings.add(message);
            } else {
                int endIndex;
                int length = message.length();
                // start = endIndex + 1 steps past the newline position, so the newline lands in no
                // piece.
                for (int start = 0; start < length; start = endIndex + 1) {
                    int finish;
                    int newLine = message.indexOf(StringUtils.NEWLINE, start);
                    if (newLine != -1) {
                        finish = newLine;
                    } else {
                        finish = length;
                    }
                    do {
                        endIndex = Math.min(finish, start + maxLength);
                        substrings.add(message.substring(start, endIndex));
                        start = endIndex;
                    } while (endIndex < finish);
                }
            }
        } else {
            substrings.add("");
        }
        return substrings;
    }

    /**
     * Any priority without its own case, including Log.INFO and unknown values, maps to 'I'.
     */
    static char priorityToChar(int priority) {
        switch (priority) {
            case Log.VERBOSE /*2*/:
                return 'V';
            case Log.DEBUG /*3*/:
                return 'D';
            case Log.WARN /*5*/:
                return 'W';
            case Log.ERROR /*6*/:
                return 'E';
            case Log.ASSERT /*7*/:
                return 'A';
            default:
                return 'I';
        }
    }
}
