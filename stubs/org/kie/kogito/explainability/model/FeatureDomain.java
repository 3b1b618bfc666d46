// Stand-in for the explainer library's search domain of one feature: fixed (keep the original value),
// a numeric range (bounds inclusive) or a list of categories.
package org.kie.kogito.explainability.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class FeatureDomain {
    private final double lowerBound;
    private final double upperBound;
    private final List<Object> categories; // null unless categorical

    private FeatureDomain(double lowerBound, double upperBound, List<Object> categories) {
        this.lowerBound = lowerBound;
        this.upperBound = upperBound;
        this.categories = categories;
    }

    public static FeatureDomain fixed() {
        return new FeatureDomain(Double.NaN, Double.NaN, null);
    }

    public static FeatureDomain range(double lowerBound, double upperBound) {
        if (!(lowerBound <= upperBound)) {
            throw new IllegalArgumentException("lower bound " + lowerBound + " > upper bound " + upperBound);
        }
        return new FeatureDomain(lowerBound, upperBound, null);
    }

    public static FeatureDomain categorical(List<Object> categories) {
        return new FeatureDomain(Double.NaN, Double.NaN, Collections.unmodifiableList(new ArrayList<>(categories)));
    }

    public boolean isFixed() {
        return categories == null && Double.isNaN(lowerBound);
    }

    /** Ranges and categories check the value; a fixed domain only ever holds the original value, which it does not know, so it accepts any. */
    public boolean contains(Object value) {
        if (categories != null) {
            return categories.stream().anyMatch(c -> sameValue(c, value));
        }
        if (isFixed()) {
            return true;
        }
        return value instanceof Number x && x.doubleValue() >= lowerBound && x.doubleValue() <= upperBound;
    }

    /** Range bound (NaN when not a range); used by the counterfactual search. */
    public double getLowerBound() {
        return lowerBound;
    }

    public double getUpperBound() {
        return upperBound;
    }

    /** Categories (null when not categorical); used by the counterfactual search. */
    public List<Object> getCategories() {
        return categories;
    }

    /** Equality with numbers compared by double value. */
    public static boolean sameValue(Object a, Object b) {
        return a instanceof Number x && b instanceof Number y ? x.doubleValue() == y.doubleValue() : Objects.equals(a, b);
    }
}
