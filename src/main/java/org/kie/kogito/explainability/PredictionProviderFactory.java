/*
 * Declares how a prediction provider is made for a given service URL and model identifier.
 */
package org.kie.kogito.explainability;

import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.models.ModelIdentifier;

public interface PredictionProviderFactory {

    PredictionProvider createPredictionProvider(String serviceUrl, ModelIdentifier modelIdentifier);
}
