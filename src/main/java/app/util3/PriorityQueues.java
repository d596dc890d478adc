/*
 * Builds a raw PriorityQueue ordered by the given comparator, with the default initial capacity.
 */
package app.util3;

import java.util.Comparator;
import java.util.PriorityQueue;

public abstract class PriorityQueues
{
    public static PriorityQueue create(Comparator comparator)
    {
        return new PriorityQueue(comparator);
    }
}
