/*
 * Outcome of a result: SUCCEEDED when the explainer completes, FAILED when a handler's failed
 * method builds the result.
 */
package org.kie.kogito.explainability.api;

public enum ExplainabilityStatus {
    SUCCEEDED,
    FAILED
}
