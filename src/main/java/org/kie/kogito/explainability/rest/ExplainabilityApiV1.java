/*
 * Exposes one endpoint, POST /v1/explain, taking and returning JSON. The endpoint first checks the
 * request's runtime class against the handler registry. Only a supported request goes on to
 * ExplanationService, whose asynchronous result becomes the response body. The @NotNull and @Valid
 * constraints are enforced around this method, so an empty or invalid body is answered with its
 * violations before this code runs.
 */
package org.kie.kogito.explainability.rest;

import javax.inject.Inject;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.Consumes;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.kie.kogito.explainability.ExplanationService;
import org.kie.kogito.explainability.api.BaseExplainabilityRequestDto;
import org.kie.kogito.explainability.api.BaseExplainabilityResultDto;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry;

import io.smallrye.mutiny.Uni;

@Path("/v1")
public class ExplainabilityApiV1 {

    /**
     * Both fields are final and set only by the constructors; the no-args constructor leaves them
     * null.
     */
    private final ExplanationService explanationService;
    private final LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry;

    /** For RESTEasy, which reads the resource through a no-args constructor; the container makes the instances. */
    public ExplainabilityApiV1() {
        this(null, null);
    }

    @Inject
    public ExplainabilityApiV1(ExplanationService explanationService,
            LocalExplainerServiceHandlerRegistry explainerServiceHandlerRegistry) {
        this.explanationService = explanationService;
        this.explainerServiceHandlerRegistry = explainerServiceHandlerRegistry;
    }

    /** 200 with the result, FAILED ones included; 400 for a request no explainer here takes. */
    @POST
    @Path("/explain")
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @APIResponse(responseCode = "200", description = "The explanation, or why it failed",
            content = @Content(schema = @Schema(implementation = BaseExplainabilityResultDto.class)))
    @APIResponse(responseCode = "400", description = "The request's violations")
    public Uni<Response> explain(@NotNull @Valid BaseExplainabilityRequestDto request) {
        // The check uses the concrete subclass the JSON was read into, the same class each
        // handler's supports is asked about. An unsupported kind therefore gets a plain-text 400
        // here rather than an IllegalArgumentException from the registry.
        if (!explainerServiceHandlerRegistry.supports(request.getClass())) {
            return Uni.createFrom().item(Response.status(Response.Status.BAD_REQUEST).type(MediaType.TEXT_PLAIN)
                    .entity("No explainer for " + request.getClass().getSimpleName()).build());
        }
        // The supplier form defers calling explainAsync until the Uni is subscribed. Every
        // completed result is wrapped as 200, while a stage that completes exceptionally surfaces
        // as a Uni failure.
        return Uni.createFrom().completionStage(() -> explanationService.explainAsync(request))
                .onItem().transform(result -> Response.ok(result).build());
    }
}
