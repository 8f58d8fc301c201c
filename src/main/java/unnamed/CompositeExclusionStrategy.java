/*
 * Combines Gson exclusion strategies with a logical OR, asking them in the collection's iteration
 * order and stopping at the first that skips. An empty collection therefore skips nothing, and a
 * null collection is rejected by checkNotNull at construction.
 */
package unnamed;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.internal.$Gson$Preconditions;

import java.util.Collection;
import java.util.Iterator;

/**
 * Skips a field or class if any of the given strategies skips it.
 */
public final class CompositeExclusionStrategy implements ExclusionStrategy {
    private final Collection<ExclusionStrategy> strategies;

    public CompositeExclusionStrategy(Collection<ExclusionStrategy> strategies) {
        this.strategies = $Gson$Preconditions.checkNotNull(strategies);
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        Iterator iterator = strategies.iterator();

        ExclusionStrategy strategy;
        // The loop returns true as soon as a strategy answers true, and false once the iterator is
        // exhausted; later strategies are not asked after a match.
        do {
            if (iterator.hasNext()) {
                strategy = (ExclusionStrategy) iterator.next();
            } else {
                return false;
            }
        }
        while (!strategy.shouldSkipField(f));

        return true;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        Iterator iterator = strategies.iterator();

        ExclusionStrategy strategy;
        do {
            if (iterator.hasNext()) {
                strategy = (ExclusionStrategy) iterator.next();
            } else {
                return false;
            }
        }
        while (!strategy.shouldSkipClass(clazz));

        return true;
    }
}
