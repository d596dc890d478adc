/*
 * Interface for resetting and running a term-based pop search; DefaultArguments fills omitted
 * arguments chosen by a bit mask.
 */
package app.pop;

import reactive.callback.Single;

import app.sorting.LocationLevel;
import app.sorting.SortOrder;

public interface PopSearch {
    void reset();

    Single search(String termSearchCriteria, LocationLevel opLevel, SortOrder sortOrder);

    abstract class DefaultArguments {

        public static Single search(PopSearch popSearch, String term,
                                    LocationLevel level, SortOrder order,
                                    int need, Object marker) {
            // Any non-null marker throws, so callers must pass null.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: execute");
            }
            //need的每一位表示对应参数使用默认值
            if ((need & 1) != 0) {
                term = "";
            }

            if ((need & 2) != 0) {
                level = LocationLevel.COUNTRY;
            }

            if ((need & 4) != 0) {
                order = SortOrder.DESC;
            }

            // With need = 5, bits 1 and 4 are set, so term and order take defaults while the given
            // level is kept.
            return popSearch.search(term, level, order);
        }
    }
}
