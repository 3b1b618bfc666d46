/*
 * Holds the web client, thread context and managed executor that every provider it makes shares,
 * and joins the service URL and the model's resource id into each provider's endpoint.
 */
package org.kie.kogito.explainability;

import javax.enterprise.context.ApplicationScoped;
import javax.inject.Inject;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;
import org.kie.kogito.explainability.model.PredictionProvider;
import org.kie.kogito.explainability.models.ModelIdentifier;

import io.vertx.mutiny.core.Vertx;
import io.vertx.mutiny.ext.web.client.WebClient;

/** Makes providers that ask the model over HTTP, through one shared web client. */
@ApplicationScoped
public class PredictionProviderFactoryImpl implements PredictionProviderFactory {

    private final WebClient client;
    private final ThreadContext threadContext;
    private final ManagedExecutor managedExecutor;

    @Inject
    public PredictionProviderFactoryImpl(Vertx vertx, ThreadContext threadContext, ManagedExecutor managedExecutor) {
        // Created once per factory instance, and application scope keeps that to one client for
        // the application.
        this.client = WebClient.create(vertx);
        this.threadContext = threadContext;
        this.managedExecutor = managedExecutor;
    }

    @Override
    public PredictionProvider createPredictionProvider(String serviceUrl, ModelIdentifier modelIdentifier) {
        String base = serviceUrl.endsWith("/") ? serviceUrl.substring(0, serviceUrl.length() - 1) : serviceUrl;
        return new RemotePredictionProvider(client, base + "/" + modelIdentifier.getResourceId(), threadContext,
                managedExecutor);
    }
}
