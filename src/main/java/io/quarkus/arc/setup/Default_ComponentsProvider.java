/*
 * Builds the complete component set for the dependency-injection runtime and returns it as one
 * Components object. Bean objects are created into a map under fixed string keys, and a bean that
 * needs others gets earlier map entries passed to its constructor as Supplier arguments. Then one
 * observer is registered, and a list of removed-bean descriptors is built from classes loaded
 * through the thread context class loader. The three bean-adding methods and the observer step
 * must run in the order getComponents calls them, because each later step looks up keys that
 * earlier steps put. A class that fails to load while the removed-bean list is built is rethrown
 * unchecked through sneakyThrow and aborts getComponents.
 */
package io.quarkus.arc.setup;

import io.netty.channel.EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean;
import io.netty.channel.EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.generator.Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean;
import io.quarkus.arc.impl.ParameterizedTypeImpl;
import io.quarkus.arc.impl.RemovedBeanImpl;
import io.quarkus.arc.impl.TypeVariableImpl;
import io.quarkus.arc.log.LoggerName_Shared_AnnotationLiteral;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean;
import io.quarkus.hibernate.validator.runtime.ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.JaxrsEndPointValidationInterceptor_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean;
import io.quarkus.hibernate.validator.runtime.jaxrs.ResteasyContextLocaleResolver_Bean;
import io.quarkus.jackson.customizer.RegisterSerializersAndDeserializersCustomizer_Bean;
import io.quarkus.jackson.runtime.JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_Bean;
import io.quarkus.jackson.runtime.ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean;
import io.quarkus.oidc.runtime.DefaultTenantConfigResolver_Bean;
import io.quarkus.oidc.runtime.DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean;
import io.quarkus.oidc.runtime.DefaultTokenStateManager_Bean;
import io.quarkus.oidc.runtime.OidcAuthenticationMechanism_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_Bean;
import io.quarkus.oidc.runtime.OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean;
import io.quarkus.oidc.runtime.OidcIdentityProvider_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean;
import io.quarkus.oidc.runtime.OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean;
import io.quarkus.oidc.runtime.OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean;
import io.quarkus.oidc.runtime.TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean;
import io.quarkus.resteasy.common.runtime.jackson.QuarkusObjectMapperContextResolver_Bean;
import io.quarkus.resteasy.runtime.SecurityContextFilter_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_Bean;
import io.quarkus.security.runtime.IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_Bean;
import io.quarkus.security.runtime.SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean;
import io.quarkus.security.runtime.SecurityIdentityProxy_Bean;
import io.quarkus.security.runtime.X509IdentityProvider_Bean;
import io.quarkus.security.spi.runtime.AuthorizationController_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_Bean;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean;
import io.quarkus.smallrye.health.runtime.QuarkusAsyncHealthCheckFactory_Bean;
import io.quarkus.smallrye.openapi.runtime.OpenApiDocumentService_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_Bean;
import io.quarkus.vertx.http.runtime.CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_Bean;
import io.quarkus.vertx.http.runtime.CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean;
import io.quarkus.vertx.http.runtime.security.BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthenticator_Bean;
import io.quarkus.vertx.http.runtime.security.HttpAuthorizer_Bean;
import io.quarkus.vertx.http.runtime.security.PathMatchingHttpSecurityPolicy_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Bean;
import io.quarkus.vertx.runtime.VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean;
import io.quarkus.vertx.runtime.VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean;
import io.smallrye.config.inject.ConfigProducer_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean;
import io.smallrye.config.inject.ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean;
import io.smallrye.context.SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean;
import io.smallrye.health.SmallRyeHealthReporter_Bean;
import io.smallrye.health.registry.LivenessHealthRegistry_Bean;
import io.smallrye.health.registry.ReadinessHealthRegistry_Bean;
import io.smallrye.health.registry.StartupHealthRegistry_Bean;
import io.smallrye.health.registry.WellnessHealthRegistry_Bean;
import io.vertx.core.Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.eclipse.microprofile.config.inject.ConfigProperty_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claim_Shared_AnnotationLiteral;
import org.eclipse.microprofile.jwt.Claims;
import org.eclipse.microprofile.openapi.OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean;
import org.kie.kogito.explainability.ExplanationServiceImpl_Bean;
import org.kie.kogito.explainability.PredictionProviderFactoryImpl_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean;
import org.kie.kogito.explainability.handlers.CounterfactualExplainerServiceHandler_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerProducer_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean;
import org.kie.kogito.explainability.handlers.LimeExplainerServiceHandler_Bean;
import org.kie.kogito.explainability.handlers.LocalExplainerServiceHandlerRegistry_Bean;
import org.kie.kogito.explainability.rest.ExplainabilityApiV1_Bean;

/**
 * The class has no fields, so every getComponents call creates new bean objects, a new map and new
 * lists, and two calls share no instances.
 */
public class Default_ComponentsProvider implements ComponentsProvider
{
    @Override
    public Components getComponents() {
        // Each bean is put under exactly one key, and dependents fetch it again by that same key.
        // A lookup of a key that was never put gets null from HashMap.get, and casting null to
        // Supplier succeeds, so a mismatched key is not reported at the point of the lookup.
        Map<String, InjectableBean<?>> beans = new HashMap<>();
        // The order of these three calls matters. addBeans2 reads entries that addBeans1 put:
        // SecurityIdentityProxy_Bean, for example, is built from the
        // SecurityIdentityAssociation_Bean entry that addBeans1 created.
        addBeans1(beans);
        addBeans2(beans);
        // addBeans3 reads entries from both earlier methods. It uses the VertxProducer_Bean entry
        // from addBeans1 and the OidcTokenCredentialProducer_Bean entry from addBeans2, so it has
        // to run last.
        addBeans3(beans);

        // This is a raw List, and addObservers1 adds its only element.
        List observers = new ArrayList<>();
        // This call runs after all three bean methods because the observer is built from the
        // VertxProducer_Bean entry, which must already be in the map.
        addObservers1(beans, observers);

        // Nothing is added to this list or to the map on the next line. Components therefore
        // receives empty collections here, not null.
        List interceptors = new ArrayList<>();
        Map interceptionProxies = new HashMap<>();
        // HashMap.values() is a live view backed by the map, not a copy. The map is not changed
        // after this point, so the view holds exactly the beans put above. Its iteration order
        // follows hashing, not the order of the put calls.
        Collection<InjectableBean<?>> beanDeployment = beans.values();

        // The descriptors go into the list in call order: first everything from addRemovedBeans1,
        // then addRemovedBeans2, then addRemovedBeans3. If any call throws, the exception leaves
        // getComponents, so a partly filled list is never returned.
        List removedBeans = new ArrayList<>();
        addRemovedBeans1(removedBeans);
        addRemovedBeans2(removedBeans);
        addRemovedBeans3(removedBeans);

        // No qualifier entries are registered, so Components gets an empty map here.
        Map qualifiers = new HashMap<>();
        // The constructor takes the six collections in this fixed order: beans, observers,
        // interceptors, interception proxies, removed beans, qualifiers.
        return new Components(beanDeployment, observers, interceptors, interceptionProxies, removedBeans, qualifiers);
    }

    /**
     * Beans with no constructor arguments are put first. Beans whose suppliers point at keys put
     * earlier in this same method follow, and each lookup sits directly before the put that
     * consumes it. Moving a dependent put above the put of its dependency would make the lookup
     * return null.
     */
    private void addBeans1(Map<String, InjectableBean<?>> beans) {
        // This entry is read again further down, when the objectMapper producer-method bean is
        // built from it.
        beans.put("caf3f172e85075fd3a1f1cb884d3dc311da0636f", new ObjectMapperProducer_Bean());
        // This single ConfigProducer_Bean object is fetched by its key six more times in this
        // method. As a result, the string, double, long, getConfig, boolean and integer
        // producer-method beans all wrap the same instance.
        beans.put("6e980d12296da10b0091be87bd6d39b111ac5923", new ConfigProducer_Bean());
        beans.put("bba7b541ccee0483c33eeff92f05a304e275305c", new JacksonBuildTimeConfig_bba7b541ccee0483c33eeff92f05a304e275305c_Synthetic_Bean());
        // The cast to Supplier succeeds only if the stored bean class implements Supplier. If it
        // does not, a ClassCastException is raised here during startup instead of later at
        // injection time.
        Object bean3 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89", new ConfigProducer_ProducerMethod_produceStringConfigProperty_75511873be6a3e578c4555b07b03c7231f99c7bc_Bean((Supplier)bean3));
        // This bean has no constructor arguments. Its key is read near the end of this method to
        // build the getAllThreadContext producer-method bean.
        beans.put("ebd8d2e234fe30ef91ad56fbe22532708a21ec71", new SmallRyeContextPropagationProvider_Bean());
        Object bean6 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // This double-config producer-method entry is later used as the supplier for
        // CounterfactualExplainerProducer_Bean, so it must be put before that bean.
        beans.put("2be87a0ce85de0e87cae09d34c52c7f34ec452c6", new ConfigProducer_ProducerMethod_produceDoubleConfigProperty_02492e2646de640e9cd7b0c12b840a849e01f702_Bean((Supplier)bean6));
        Object bean8 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        beans.put("004b18818ed475f7f02634ca034843f72a0f4354", new ConfigProducer_ProducerMethod_getLongValue_dd73e53e1ec3e28b3a1785208e85a6ad59856acb_Bean((Supplier)bean8));
        Object bean10 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The getConfig producer-method entry is read in addBeans2, where
        // OpenApiDocumentService_Bean takes it as its second supplier.
        beans.put("002b4005ce13ded6ce24478bf8071d6bd749af1f", new ConfigProducer_ProducerMethod_getConfig_9fecef4e8cd1a5ff8fb8fc25913306273898f369_Bean((Supplier)bean10));
        // ValidatorProvider_Bean backs two producer-method beans: the validator bean later in this
        // method and the factory bean in addBeans3. Both wrap this same object.
        beans.put("2add03542ce385de9ae43b9b37d1137370f8aaf2", new ValidatorProvider_Bean());
        beans.put("fa544f17f581a65b92dc53e1750aa88e6889125c", new ResteasyConfigSupport_fa544f17f581a65b92dc53e1750aa88e6889125c_Synthetic_Bean());
        // The TenantConfigBean synthetic entry is read twice: for DefaultTenantConfigResolver_Bean
        // at the end of this method and for OidcConfigurationMetadataProducer_Bean in addBeans2.
        beans.put("db1a9da4c1df4426bbea69cb152051caf53ae9c3", new TenantConfigBean_db1a9da4c1df4426bbea69cb152051caf53ae9c3_Synthetic_Bean());
        // VertxProducer_Bean has no dependencies, but it is read four times. addBeans2 uses it for
        // the mutiny producer, addBeans3 for the eventbus and mutinyEventBus producers, and
        // addObservers1 for the undeploy observer.
        beans.put("26151128ac38f9bc3bae39c3d74d2b62ff51e516", new VertxProducer_Bean());
        beans.put("9260aa608251c44230eeb9b234f605844a7622bf", new CurrentVertxRequest_Bean());
        Object bean17 = beans.get("caf3f172e85075fd3a1f1cb884d3dc311da0636f");
        Object bean18 = beans.get("bba7b541ccee0483c33eeff92f05a304e275305c");
        // The two suppliers come from the producer class's own bean and the build-time config
        // synthetic bean, both put earlier in this method. They are passed in the order the
        // constructor declares its parameters.
        beans.put("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2", new ObjectMapperProducer_ProducerMethod_objectMapper_7d4fe425e6f58abcbdd78addaab8a43fdb7ab3ae_Bean((Supplier)bean17,(Supplier)bean18));
        beans.put("65dcbd64f728cd968c77b7f68856ee661bc9bb62", new OASFilter_65dcbd64f728cd968c77b7f68856ee661bc9bb62_Synthetic_Bean());
        Object bean21 = beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        beans.put("abbe9edf6c846f89e1a01c995c1415d62c4926e2", new ValidatorProvider_ProducerMethod_validator_5376e53f1915ef8477aaa052d64558786ce95c17_Bean((Supplier)bean21));
        Object bean23 = beans.get("9260aa608251c44230eeb9b234f605844a7622bf");
        // This producer-method bean wraps CurrentVertxRequest_Bean and is read in addBeans3 as the
        // second supplier for the getCurrentRequest producer.
        beans.put("829d4c411ba464dc4404d780931853771c3a2740", new CurrentVertxRequest_ProducerMethod_getCurrent_6dc23d16d53ba5c34e1e7b6f54290fd7b9aebd76_Bean((Supplier)bean23));
        Object bean25 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // This boolean-config producer entry is read in three places: by
        // DefaultTenantConfigResolver_Bean below, and in addBeans2 by SmallRyeHealthReporter_Bean.
        beans.put("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2", new ConfigProducer_ProducerMethod_produceBooleanConfigProperty_4052c0cbfaba0eb3bbfc4a1d91d5a3d235c1dbf5_Bean((Supplier)bean25));
        beans.put("bf95b11b50e8ebfa6249399d0da133fd4dca1905", new IdentityProviderManagerCreator_Bean());
        beans.put("644cfbcdf9c6f343806516ad6195202eaf01fa5a", new CurrentRequestProducer_Bean());
        beans.put("2a131d9fd400ca573fc419d908fd9234d587c3c2", new LocalExplainerServiceHandlerRegistry_Bean());
        beans.put("95c75cc35d8f7066185a00c5635e8717de3eed69", new AuthorizationController_Bean());
        beans.put("0505f622115eaa262b210fc3b01d9d188e2c3191", new SmallRyeManagedExecutor_0505f622115eaa262b210fc3b01d9d188e2c3191_Synthetic_Bean());
        Object bean32 = beans.get("6e980d12296da10b0091be87bd6d39b111ac5923");
        // The integer-config producer entry is read three times in addBeans2. It appears twice in
        // the LimeExplainerProducer_Bean arguments and once in the health reporter's arguments.
        beans.put("7614d554465a42123af466f0ff9687b05f2d2ff7", new ConfigProducer_ProducerMethod_getIntegerValue_a0ba5104b15a40c40426fad85f1e1655fc3ae052_Bean((Supplier)bean32));
        beans.put("7c31d5064e6d5db248fafa10f188ca6323f3f983", new Vertx_7c31d5064e6d5db248fafa10f188ca6323f3f983_Synthetic_Bean());
        Object bean35 = beans.get("bf95b11b50e8ebfa6249399d0da133fd4dca1905");
        // The ipm producer-method bean depends on IdentityProviderManagerCreator_Bean, put a few
        // lines earlier. It is itself read by SecurityIdentityAssociation_Bean below, and by
        // HttpAuthenticator_Bean and HttpAuthorizer_Bean in addBeans2.
        beans.put("37649690a7c829cbe64bf9c20b28df60672899be", new IdentityProviderManagerCreator_ProducerMethod_ipm_91f102be1b2a781216db8a81e6ab4b9b1a84f03c_Bean((Supplier)bean35));
        Object bean37 = beans.get("2be87a0ce85de0e87cae09d34c52c7f34ec452c6");
        // The supplier given here is the double-config producer-method bean, not
        // ConfigProducer_Bean itself. Its key therefore has to be put before this line, which it
        // is, near the top of the method.
        beans.put("b0c654fdf7b9f63b08b492b20a77e5049025a92b", new CounterfactualExplainerProducer_Bean((Supplier)bean37));
        Object bean39 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // This bean starts a chain that spans methods. In addBeans2 SecurityIdentityProxy_Bean is
        // built on it, and the proxy in turn feeds the OIDC token producers that addBeans3 relies
        // on.
        beans.put("aba1c02763d7b5960e5b4bb68a012c84567f5f56", new SecurityIdentityAssociation_Bean((Supplier)bean39));
        Object bean41 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object bean42 = beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
        // The arguments are, in order, the boolean-config producer-method bean and the
        // TenantConfigBean synthetic bean. The resulting resolver entry is read twice in
        // addBeans2, by OidcIdentityProvider_Bean and OidcAuthenticationMechanism_Bean.
        beans.put("ad4deb107bee08c9e03b4590711c2fb08198ddc3", new DefaultTenantConfigResolver_Bean((Supplier)bean41,(Supplier)bean42));
        Object bean44 = beans.get("ebd8d2e234fe30ef91ad56fbe22532708a21ec71");
        // The getAllThreadContext producer-method entry is read in addBeans2 as the second
        // supplier of PredictionProviderFactoryImpl_Bean.
        beans.put("aae49735de9751589ef161fe3527821f203be213", new SmallRyeContextPropagationProvider_ProducerMethod_getAllThreadContext_0976a7142503aa8fe2c89bb7ef3f2613a1f1e921_Bean((Supplier)bean44));
    }

    /**
     * Most suppliers here come from addBeans1. Some come from entries put earlier in this method,
     * so the order of puts within the method also matters. The health registries, for example,
     * must all exist before the health reporter is built.
     */
    private void addBeans2(Map<String, InjectableBean<?>> beans) {
        Object bean = beans.get("2a131d9fd400ca573fc419d908fd9234d587c3c2");
        // LocalExplainerServiceHandlerRegistry_Bean from addBeans1 is read here and again when
        // ExplainabilityApiV1_Bean is built, so both beans share one registry bean object.
        beans.put("44822613ec702078bc220c9c5e599dc016207d0b", new ExplanationServiceImpl_Bean((Supplier)bean));
        Object bean2 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object bean3 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        // The mutiny producer-method bean takes VertxProducer_Bean and the Vertx synthetic bean.
        // Its entry is read later by PredictionProviderFactoryImpl_Bean and, in addBeans3, by the
        // mutinyEventBus producer.
        beans.put("34fb3aad379eaf11b2702022450ef49495a58440", new VertxProducer_ProducerMethod_mutiny_d5befbd244a8a884fd08fff108d174c7e738c2d3_Bean((Supplier)bean2,(Supplier)bean3));
        Object bean5 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // HttpAuthenticator_Bean needs only the ipm producer-method bean. Its own entry is read
        // further down as the second supplier of HttpAuthorizer_Bean.
        beans.put("d464dbe1801605d19672b28af98d864be3ecec15", new HttpAuthenticator_Bean((Supplier)bean5));
        Object bean7 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object bean8 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        // Both lookups use the same key, so the constructor receives the one integer-config
        // producer-method bean object as both of its arguments.
        beans.put("0ed83362a33f8efab7e8b92e7acce5fd7c94293b", new LimeExplainerProducer_Bean((Supplier)bean7,(Supplier)bean8));
        Object bean10 = beans.get("b0c654fdf7b9f63b08b492b20a77e5049025a92b");
        // This producer-method bean wraps CounterfactualExplainerProducer_Bean from addBeans1. Its
        // entry is the first supplier of CounterfactualExplainerServiceHandler_Bean near the end
        // of this method.
        beans.put("6758d9694f7bdb00a53c4b054d5f23a0a77b066c", new CounterfactualExplainerProducer_ProducerMethod_produce_9585b3c8f8a69671092e846c78e1316c24eaea40_Bean((Supplier)bean10));
        Object bean12 = beans.get("fa544f17f581a65b92dc53e1750aa88e6889125c");
        Object bean13 = beans.get("abbe9edf6c846f89e1a01c995c1415d62c4926e2");
        // The arguments are the ResteasyConfigSupport synthetic bean and the validator
        // producer-method bean. This bean goes into the beans map like any other; the interceptors
        // list in getComponents stays empty.
        beans.put("88794543a5dab8377d0431a919f007055f763e69", new JaxrsEndPointValidationInterceptor_Bean((Supplier)bean12,(Supplier)bean13));
        Object bean15 = beans.get("0ed83362a33f8efab7e8b92e7acce5fd7c94293b");
        // The lime produce producer-method bean depends on LimeExplainerProducer_Bean put just
        // above. It is read later by LimeExplainerServiceHandler_Bean.
        beans.put("5993b5c432d876bc59dc1c6671e2608618d7c6d9", new LimeExplainerProducer_ProducerMethod_produce_e511cd78a8aabeb3d3a959cae5071d2c3b2d9740_Bean((Supplier)bean15));
        Object bean17 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        Object bean18 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        // The health-check factory takes the Vertx synthetic bean and the string-config
        // producer-method bean. This one entry is then read by the liveness, readiness, wellness
        // and startup registries and by the health reporter, so all five share it.
        beans.put("3112ce9aca99565388835244469cf975bcc00e23", new QuarkusAsyncHealthCheckFactory_Bean((Supplier)bean17,(Supplier)bean18));
        Object bean20 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("fe001ea39522cf1b4389c03c7793eaddff41b8e3", new LivenessHealthRegistry_Bean((Supplier)bean20));
        Object bean22 = beans.get("34fb3aad379eaf11b2702022450ef49495a58440");
        Object bean23 = beans.get("aae49735de9751589ef161fe3527821f203be213");
        Object bean24 = beans.get("0505f622115eaa262b210fc3b01d9d188e2c3191");
        // Three suppliers are passed in constructor order: the mutiny producer-method bean put
        // earlier in this method, the thread-context producer-method bean and the managed-executor
        // synthetic bean. This line must stay below the mutiny put.
        beans.put("8c9043bdb62ca60b2c2250a97fd91954e5efc36a", new PredictionProviderFactoryImpl_Bean((Supplier)bean22,(Supplier)bean23,(Supplier)bean24));
        Object bean26 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("12876ccbd77bc29bbf0f232613c8bb8ed37da02e", new ReadinessHealthRegistry_Bean((Supplier)bean26));
        Object bean28 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        // The proxy entry built here is read four times: by OidcJsonWebTokenProducer_Bean,
        // OidcConfigurationMetadataProducer_Bean, OidcTokenCredentialProducer_Bean and
        // SecurityContextFilter_Bean.
        beans.put("3fe7767cea7608ae785d5ac61e84fcc0f58d1622", new SecurityIdentityProxy_Bean((Supplier)bean28));
        Object bean30 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        // This producer class's bean backs two producer-method beans in addBeans3, currentIdToken
        // and currentAccessToken.
        beans.put("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216", new OidcJsonWebTokenProducer_Bean((Supplier)bean30));
        Object bean32 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("fa5f80a4c03dc4eb87903e7fc6f919efad394997", new WellnessHealthRegistry_Bean((Supplier)bean32));
        Object bean34 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        Object bean35 = beans.get("db1a9da4c1df4426bbea69cb152051caf53ae9c3");
        // The arguments are the security-identity proxy and the TenantConfigBean synthetic bean
        // from addBeans1. The resulting entry feeds the metadata produce producer in addBeans3.
        beans.put("e45c8e303edf247e1d082c9a6a35217c9610c7b7", new OidcConfigurationMetadataProducer_Bean((Supplier)bean34,(Supplier)bean35));
        Object bean37 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        beans.put("31402479e5b1e2a03ee6e4db13c67666fbd7e11b", new StartupHealthRegistry_Bean((Supplier)bean37));
        Object bean39 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        // This bean is the shared supplier for five producer-method beans in addBeans3: user info,
        // token introspection, ID token, access token and refresh token.
        beans.put("d424182439546ee18c1ffb564ed4c460d0e714dc", new OidcTokenCredentialProducer_Bean((Supplier)bean39));
        Object bean41 = beans.get("3112ce9aca99565388835244469cf975bcc00e23");
        Object bean42 = beans.get("fbe1e520aaf8b76bc731fd91d5a8ec1122f535f2");
        Object bean43 = beans.get("c37eb7a7b68c5dfab58ffa0aa7615d7f61631d89");
        Object bean44 = beans.get("fe001ea39522cf1b4389c03c7793eaddff41b8e3");
        Object bean45 = beans.get("12876ccbd77bc29bbf0f232613c8bb8ed37da02e");
        Object bean46 = beans.get("31402479e5b1e2a03ee6e4db13c67666fbd7e11b");
        Object bean47 = beans.get("7614d554465a42123af466f0ff9687b05f2d2ff7");
        Object bean48 = beans.get("fa5f80a4c03dc4eb87903e7fc6f919efad394997");
        // Eight suppliers are passed in this order: the health-check factory, boolean config,
        // string config, liveness, readiness, startup, integer config and wellness. All four
        // registries are put above in this method, which is why this put comes after them.
        beans.put("33f68fc5dcbad20b8b7391bf05d322785d0983fe", new SmallRyeHealthReporter_Bean((Supplier)bean41,(Supplier)bean42,(Supplier)bean43,(Supplier)bean44,(Supplier)bean45,(Supplier)bean46,(Supplier)bean47,(Supplier)bean48));
        Object bean50 = beans.get("95c75cc35d8f7066185a00c5635e8717de3eed69");
        Object bean51 = beans.get("d464dbe1801605d19672b28af98d864be3ecec15");
        Object bean52 = beans.get("37649690a7c829cbe64bf9c20b28df60672899be");
        // The arguments are AuthorizationController_Bean, the HttpAuthenticator_Bean put earlier
        // in this method, and the ipm producer-method bean. The same ipm entry therefore reaches
        // this bean both directly and through the authenticator.
        beans.put("2e93f0e50cf71586f5bc8dacf29ec0b460d46a13", new HttpAuthorizer_Bean((Supplier)bean50,(Supplier)bean51,(Supplier)bean52));
        Object bean54 = beans.get("65dcbd64f728cd968c77b7f68856ee661bc9bb62");
        Object bean55 = beans.get("002b4005ce13ded6ce24478bf8071d6bd749af1f");
        // The arguments are the OASFilter synthetic bean and the getConfig producer-method bean,
        // both from addBeans1.
        beans.put("957542775937a949171db7a161b0fe6392bf6a7b", new OpenApiDocumentService_Bean((Supplier)bean54,(Supplier)bean55));
        Object bean57 = beans.get("5993b5c432d876bc59dc1c6671e2608618d7c6d9");
        Object bean58 = beans.get("8c9043bdb62ca60b2c2250a97fd91954e5efc36a");
        // The handler takes the lime produce producer-method bean and the prediction-provider
        // factory. The factory entry is read again for the counterfactual handler below, so both
        // handlers share one factory bean.
        beans.put("3cfd51be27dbea1f51fa442460d4c5a8d1acee59", new LimeExplainerServiceHandler_Bean((Supplier)bean57,(Supplier)bean58));
        Object bean60 = beans.get("44822613ec702078bc220c9c5e599dc016207d0b");
        Object bean61 = beans.get("2a131d9fd400ca573fc419d908fd9234d587c3c2");
        Object bean62 = beans.get("88794543a5dab8377d0431a919f007055f763e69");
        // The arguments are the explanation service, the handler registry and the validation
        // interceptor bean. All three are put before this line: the registry in addBeans1, the
        // other two earlier in this method.
        beans.put("31dbcbc4df971bfc1054076a5cfa7b420ec477ea", new ExplainabilityApiV1_Bean((Supplier)bean60,(Supplier)bean61,(Supplier)bean62));
        // This bean has no constructor arguments, and no lookup in this class reads its key back.
        beans.put("9da2729e68d675a9ef5ce0d8a7169968b3905185", new X509IdentityProvider_Bean());
        Object bean65 = beans.get("6758d9694f7bdb00a53c4b054d5f23a0a77b066c");
        Object bean66 = beans.get("8c9043bdb62ca60b2c2250a97fd91954e5efc36a");
        Object bean67 = beans.get("004b18818ed475f7f02634ca034843f72a0f4354");
        // The arguments are the counterfactual produce producer-method bean, the shared
        // prediction-provider factory and the long-config producer-method bean from addBeans1.
        beans.put("273c63d18c9d14ccb072ece21b3953967fa7b439", new CounterfactualExplainerServiceHandler_Bean((Supplier)bean65,(Supplier)bean66,(Supplier)bean67));
        Object bean69 = beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        // The tenant config resolver from addBeans1 is the only supplier. It is also the only
        // supplier of OidcAuthenticationMechanism_Bean a few lines below.
        beans.put("3c8eb0db4bc925cb1702d4af5a15e45b948511e4", new OidcIdentityProvider_Bean((Supplier)bean69));
        beans.put("fa01c1511a5093e7091f7f1aaf486740f49a1ec2", new RegisterSerializersAndDeserializersCustomizer_Bean());
        Object bean72 = beans.get("ad4deb107bee08c9e03b4590711c2fb08198ddc3");
        beans.put("f8992592a95b9655a9e9ffaf405c704a8f0593cb", new OidcAuthenticationMechanism_Bean((Supplier)bean72));
        Object bean74 = beans.get("8b369a3748547f0adb7fefa4c3c17b7aeb4c92d2");
        // This context resolver wraps the objectMapper producer-method bean from addBeans1, not
        // ObjectMapperProducer_Bean itself.
        beans.put("cbba353b3c7a0af2446e2b6ef595047923f869bd", new QuarkusObjectMapperContextResolver_Bean((Supplier)bean74));
        beans.put("5ad8da210e90845781a78832499cfe5dd2c3dafa", new ResteasyContextLocaleResolver_Bean());
        Object bean77 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        Object bean78 = beans.get("3fe7767cea7608ae785d5ac61e84fcc0f58d1622");
        // The filter takes both the association bean and the proxy built on it, so the same
        // association object reaches it directly and through the proxy.
        beans.put("b0199774d40f61a31a7759e187d375cf907da6a2", new SecurityContextFilter_Bean((Supplier)bean77,(Supplier)bean78));
    }

    /**
     * The first two puts have no dependencies. The producer-method beans in the middle wrap
     * producer-class beans from the earlier methods. The five synthetic beans at the end take no
     * arguments, and no lookup in this class reads them back.
     */
    private void addBeans3(Map<String, InjectableBean<?>> beans) {
        beans.put("d96b52b02f005c565c5f929aa8805b982e04d476", new DefaultTokenStateManager_Bean());
        beans.put("ed62910cd7beb6adadbc1ba6ba25570d810e4176", new PathMatchingHttpSecurityPolicy_Bean());
        Object bean2 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        // This is the first of five producer-method beans built on the same
        // OidcTokenCredentialProducer_Bean entry. Each one repeats the lookup by key, but all of
        // them receive the same object.
        beans.put("285b82cb455f2d48103797b61bb4e30c498fc5b3", new OidcTokenCredentialProducer_ProducerMethod_currentUserInfo_99eca21d1dcb727948822b76185b6e4e2ca89de8_Bean((Supplier)bean2));
        Object bean4 = beans.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        beans.put("51fc753f1a0fe7442c48334a3ab1df700bb79f9c", new OidcJsonWebTokenProducer_ProducerMethod_currentIdToken_fd05e4c440bc560635edfdf219600734450212ad_Bean((Supplier)bean4));
        Object bean6 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object bean7 = beans.get("34fb3aad379eaf11b2702022450ef49495a58440");
        // This bean takes VertxProducer_Bean and the mutiny producer-method bean from addBeans2.
        // The eventbus producer further down takes the Vertx synthetic bean as its second supplier
        // instead.
        beans.put("10f2575aaf9feaed9befd21496022a99c743946b", new VertxProducer_ProducerMethod_mutinyEventBus_65fcf7e1f3e3ede9a22f691ca70366b9564c7aad_Bean((Supplier)bean6,(Supplier)bean7));
        Object bean9 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beans.put("45cd523fac5f59673a8375cffef051dcc3039499", new OidcTokenCredentialProducer_ProducerMethod_currentTokenIntrospection_36911f839988ff909c2fd5ba658cc4cfb9870ebd_Bean((Supplier)bean9));
        Object bean11 = beans.get("644cfbcdf9c6f343806516ad6195202eaf01fa5a");
        Object bean12 = beans.get("829d4c411ba464dc4404d780931853771c3a2740");
        // The arguments are CurrentRequestProducer_Bean from addBeans1 and the getCurrent
        // producer-method bean, which itself wraps CurrentVertxRequest_Bean.
        beans.put("c786212c50efeac37ecc96f8570579f64be3bb5b", new CurrentRequestProducer_ProducerMethod_getCurrentRequest_05f950ea7ab91d121ba0bac525b89d62f3261b2d_Bean((Supplier)bean11,(Supplier)bean12));
        Object bean14 = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        Object bean15 = beans.get("7c31d5064e6d5db248fafa10f188ca6323f3f983");
        beans.put("6edab999acfb68134b0573a83e11204e293dc7da", new VertxProducer_ProducerMethod_eventbus_92174a3813c41f170602a2a19998deea8f7eeb18_Bean((Supplier)bean14,(Supplier)bean15));
        Object bean17 = beans.get("2add03542ce385de9ae43b9b37d1137370f8aaf2");
        // This factory producer-method bean and the validator producer-method bean from addBeans1
        // wrap the same ValidatorProvider_Bean object.
        beans.put("5727a80426e553b1a988d095813529312eeda91a", new ValidatorProvider_ProducerMethod_factory_3ae745c1bb12360b4c67caf42a9d566803dbaeb0_Bean((Supplier)bean17));
        Object bean19 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beans.put("4fb3aa8f559ac990453f4946b393e244f7a296fb", new OidcTokenCredentialProducer_ProducerMethod_currentIdToken_9ff63f4e29e2375e839a051632e9b7b643f83400_Bean((Supplier)bean19));
        Object bean21 = beans.get("aba1c02763d7b5960e5b4bb68a012c84567f5f56");
        // The principal producer-method bean wraps the SecurityIdentityAssociation_Bean entry, the
        // same entry that SecurityIdentityProxy_Bean and SecurityContextFilter_Bean use.
        beans.put("6dc00d4b5ffdeedbd740d9655d094ccf7725f9b0", new SecurityIdentityAssociation_ProducerMethod_principal_a771001175599fcff16b26396b8bbfa828fb28bd_Bean((Supplier)bean21));
        Object bean23 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beans.put("3dc99e79d7caf2281a25fb4ecc80ede9a74fc183", new OidcTokenCredentialProducer_ProducerMethod_currentAccessToken_2ea677db7bf0133828209ca63ca9fe0cc61c73ac_Bean((Supplier)bean23));
        Object bean25 = beans.get("a195b60e2fc6bdfb7e7f96cdb27425644f9ec216");
        beans.put("081a5885ff4aba97d3166ec1ebcc6e184a58c494", new OidcJsonWebTokenProducer_ProducerMethod_currentAccessToken_6cc9acf87bb9cb50add3593d880ba325b4a9f587_Bean((Supplier)bean25));
        Object bean27 = beans.get("e45c8e303edf247e1d082c9a6a35217c9610c7b7");
        // This producer-method bean wraps OidcConfigurationMetadataProducer_Bean, which addBeans2
        // built from the proxy and the tenant config.
        beans.put("b6752e4aa9abb93af1de352bc7a5e68261ab926a", new OidcConfigurationMetadataProducer_ProducerMethod_produce_a59da20ebfc42c6899b40e9ef42b822382f9d2af_Bean((Supplier)bean27));
        Object bean29 = beans.get("d424182439546ee18c1ffb564ed4c460d0e714dc");
        beans.put("a537fbe3d2916b5ccb92e4d59a23eef4776e63c3", new OidcTokenCredentialProducer_ProducerMethod_currentRefreshToken_debaea5614f26457b1b8bcdc3ccfc56e3d5f6fda_Bean((Supplier)bean29));
        beans.put("1db071b8dcb8b723de56cb86df6920a2d21e0e9c", new Object_1db071b8dcb8b723de56cb86df6920a2d21e0e9c_Synthetic_Bean());
        beans.put("b9ed177dea2ceafb4ebc8978391c11c2e1710172", new BasicAuthenticationMechanism_b9ed177dea2ceafb4ebc8978391c11c2e1710172_Synthetic_Bean());
        beans.put("6ef9dd9271a740aaa271e8a1efa2231088d015f4", new EventLoopGroup_6ef9dd9271a740aaa271e8a1efa2231088d015f4_Synthetic_Bean());
        beans.put("e0d9529bd8e82f33c3bbdde0861773027f3f2e0a", new EventLoopGroup_e0d9529bd8e82f33c3bbdde0861773027f3f2e0a_Synthetic_Bean());
        beans.put("5114a7d792fc7b22196925794efffe64098169d9", new DefaultTokenIntrospectionUserInfoCache_5114a7d792fc7b22196925794efffe64098169d9_Synthetic_Bean());
    }

    /**
     * The beans map is only read here, and the single observer is the only element added to the
     * list.
     */
    private void addObservers1(Map<String, InjectableBean<?>> beans, List observers) {
        Object bean = beans.get("26151128ac38f9bc3bae39c3d74d2b62ff51e516");
        // The observer receives VertxProducer_Bean as its supplier, the same object behind the
        // mutiny, eventbus and mutinyEventBus producer-method beans.
        observers.add(new VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e((Supplier)bean));
    }

    /**
     * Every entry is a RemovedBeanImpl built from four arguments. The first is an
     * InjectableBean.Kind value or null, and the second is a "Class#method()" string, given only
     * for PRODUCER_METHOD entries and null otherwise. The third is a HashSet of Class and
     * parameterized-type objects, and the fourth is a HashSet of annotation literals or null.
     */
    private void addRemovedBeans1(List removedBeans) {
        try {
            // Each Class.forName call below passes true for initialize together with this loader,
            // so each named class is loaded and statically initialized here. If the context loader
            // is null, Class.forName falls back to the bootstrap class loader.
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // This SYNTHETIC entry carries a single config class in its type set and null for both
            // the description and the qualifier set. The same three-part pattern repeats for every
            // config-class entry in these methods.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.shutdown.ShutdownConfig", true, classLoader))), null));
            // The ParameterizedTypeImpl stands for Map<String, JsonValue>, built from the raw Map
            // class and its two argument classes. The set is a HashSet, so the order of the listed
            // types carries no meaning.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonObject()", new HashSet<>(Arrays.asList(Class.forName("javax.json.JsonObject", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.util.Map", true, classLoader), Class.forName("java.lang.String", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader)), Class.forName("javax.json.JsonStructure", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.CommandLineRuntimeConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.ThreadPoolConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.security.runtime.SecurityBuildTimeConfig", true, classLoader))), null));
            // A single ParameterizedTypeImpl describes Optional<JsonArray>: one raw class plus one
            // argument class.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonArray()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), Class.forName("javax.json.JsonArray", true, classLoader)))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            // Every ConfigProperty-qualified entry in these three methods passes the same two
            // literal arguments. An entry's qualifier set therefore differs only in which
            // annotation class it uses, not in the values.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalIntConfigProperty()", new HashSet<>(Arrays.asList(Class.forName("java.util.OptionalInt", true, classLoader))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // The type set lists Float together with its supertypes Number, Serializable and
            // Comparable<Float>. The Short, Long, Double and Byte entries follow the same shape
            // for their own boxed types.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceFloatConfigProperty()", new HashSet<>(Arrays.asList(Class.forName("java.lang.Number", true, classLoader), Class.forName("java.io.Serializable", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Float", true, classLoader)), Class.forName("java.lang.Float", true, classLoader))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsDouble()", new HashSet<>(Arrays.asList(Class.forName("java.lang.Number", true, classLoader), Class.forName("java.io.Serializable", true, classLoader), Class.forName("java.lang.Double", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Double", true, classLoader)))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonNumber()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), Class.forName("javax.json.JsonNumber", true, classLoader)))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceShortConfigProperty()", new HashSet<>(Arrays.asList(Class.forName("java.lang.Number", true, classLoader), Class.forName("java.io.Serializable", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Short", true, classLoader)), Class.forName("java.lang.Short", true, classLoader))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.BannerRuntimeConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.TopLevelRootConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.console.ConsoleRuntimeConfig", true, classLoader))), null));
            // The type set spans the generic hierarchy for Set<String>: Set, Collection and
            // Iterable, each parameterized with String.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsSet()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader), Class.forName("java.lang.String", true, classLoader)), new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), Class.forName("java.lang.String", true, classLoader)), new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), Class.forName("java.lang.String", true, classLoader)))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.configuration.ConfigurationRuntimeConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalLongConfigProperty()", new HashSet<>(Arrays.asList(Class.forName("java.util.OptionalLong", true, classLoader))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // TypeVariableImpl("T", Object) stands for a type variable T bounded by Object. A new
            // TypeVariableImpl object is created for each of the three parameterized types.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesSetConfigProperty()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))), new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))), new ParameterizedTypeImpl(Class.forName("java.util.Set", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.vertx.mutiny.ext.web.Router", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.oidc.runtime.OidcConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsLong()", new HashSet<>(Arrays.asList(Class.forName("java.lang.Number", true, classLoader), Class.forName("java.io.Serializable", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Long", true, classLoader)), Class.forName("java.lang.Long", true, classLoader))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.LocalesBuildTimeConfig", true, classLoader))), null));
            // With a null kind and a null description, this is a class-level entry for
            // LoggerProducer. Its producer methods are listed as separate PRODUCER_METHOD entries:
            // getLoggerWithCustomName here and getSimpleLogger in addRemovedBeans3.
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.arc.runtime.LoggerProducer", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.LiveReloadConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceSupplierConfigValue()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.function.Supplier", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.ApplicationConfig", true, classLoader))), null));
            // Unlike the other Optional entries, this type set holds the raw Optional class rather
            // than a ParameterizedTypeImpl.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getOptionalValue()", new HashSet<>(Arrays.asList(Class.forName("java.util.Optional", true, classLoader))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            // The qualifier set holds a single LoggerName literal built from one argument.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getLoggerWithCustomName()", new HashSet<>(Arrays.asList(Class.forName("java.io.Serializable", true, classLoader), Class.forName("org.jboss.logging.BasicLogger", true, classLoader), Class.forName("org.jboss.logging.Logger", true, classLoader))), new HashSet<>(Arrays.asList(new LoggerName_Shared_AnnotationLiteral("")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.ConfigConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalConfigValue()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
        }
        catch (Throwable e) {
            // Any Throwable is caught and rethrown unchanged. This includes ClassNotFoundException
            // and errors raised by a static initializer during Class.forName. Entries added before
            // the failure stay in the list, but getComponents does not catch, so it never returns.
            throw sneakyThrow(e);
        }
    }

    /**
     * This method follows the same four-argument pattern and the same failure handling as
     * addRemovedBeans1.
     */
    private void addRemovedBeans2(List removedBeans) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            // This class-level entry has a null kind and carries two types in one set,
            // RequestContextController and InjectableRequestContextController.
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("javax.enterprise.context.control.RequestContextController", true, classLoader), Class.forName("io.quarkus.arc.impl.InjectableRequestContextController", true, classLoader))), null));
            // Map<K, V> is built with two separate TypeVariableImpl arguments, K and V, each
            // bounded by Object.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesMapConfigProperty()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.Map", true, classLoader), new TypeVariableImpl<>("K", Class.forName("java.lang.Object", true, classLoader)), new TypeVariableImpl<>("V", Class.forName("java.lang.Object", true, classLoader))))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // The JsonArray entry lists the JsonArray, JsonStructure and JsonValue classes plus
            // Collection, Iterable and List, each parameterized with JsonValue.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonArray()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader)), new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader)), Class.forName("javax.json.JsonArray", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader)), Class.forName("javax.json.JsonStructure", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.vertx.core.runtime.config.VertxConfiguration", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonString()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), Class.forName("javax.json.JsonString", true, classLoader)))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getOptionalJsonObject()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.util.Optional", true, classLoader), Class.forName("javax.json.JsonObject", true, classLoader)))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.vertx.ext.web.Router", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceCharacterConfigProperty()", new HashSet<>(Arrays.asList(Class.forName("java.io.Serializable", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Character", true, classLoader)), Class.forName("java.lang.Character", true, classLoader))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // The type set combines the raw Principal class with ClaimValue<T>, where T is a
            // TypeVariableImpl bounded by Object.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.ClaimValueProducer#produceClaim()", new HashSet<>(Arrays.asList(Class.forName("java.security.Principal", true, classLoader), new ParameterizedTypeImpl(Class.forName("org.eclipse.microprofile.jwt.ClaimValue", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceConfigValue()", new HashSet<>(Arrays.asList(Class.forName("org.eclipse.microprofile.config.ConfigValue", true, classLoader), Class.forName("io.smallrye.config.ConfigValue", true, classLoader))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            // This is a class-level entry for ClaimValueProducer, whose produceClaim method
            // appears above as its own PRODUCER_METHOD entry.
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.smallrye.jwt.auth.cdi.ClaimValueProducer", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsString()", new HashSet<>(Arrays.asList(Class.forName("java.io.Serializable", true, classLoader), Class.forName("java.lang.String", true, classLoader), Class.forName("java.lang.CharSequence", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.String", true, classLoader)))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.smallrye.health.runtime.SmallRyeHealthRuntimeConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceOptionalDoubleConfigProperty()", new HashSet<>(Arrays.asList(Class.forName("java.util.OptionalDouble", true, classLoader))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonString()", new HashSet<>(Arrays.asList(Class.forName("javax.json.JsonString", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            // This is a class-level entry for RawClaimTypeProducer. Its getClaimAs… and
            // getOptionalValue methods are listed as separate producer-method entries in this
            // method and in addRemovedBeans1.
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.smallrye.jwt.auth.cdi.RawClaimTypeProducer", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#produceByteConfigProperty()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Byte", true, classLoader)), Class.forName("java.lang.Number", true, classLoader), Class.forName("java.io.Serializable", true, classLoader), Class.forName("java.lang.Byte", true, classLoader))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.RawClaimTypeProducer#getClaimAsBoolean()", new HashSet<>(Arrays.asList(Class.forName("java.io.Serializable", true, classLoader), Class.forName("java.lang.Boolean", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("java.lang.Boolean", true, classLoader)))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.smallrye.health.AsyncHealthCheckFactory", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.arc.runtime.LaunchModeProducer", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.vertx.http.runtime.HttpBuildTimeConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.logging.LogBuildTimeConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.jwt.auth.cdi.JsonValueProducer#getJsonNumber()", new HashSet<>(Arrays.asList(Class.forName("javax.json.JsonNumber", true, classLoader), Class.forName("javax.json.JsonValue", true, classLoader))), new HashSet<>(Arrays.asList(new Claim_Shared_AnnotationLiteral(Claims.UNKNOWN, "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.resteasy.runtime.JaxRsSecurityConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.smallrye.config.inject.ConfigProducer#producesListConfigProperty()", new HashSet<>(Arrays.asList(new ParameterizedTypeImpl(Class.forName("java.lang.Iterable", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))), new ParameterizedTypeImpl(Class.forName("java.util.Collection", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))), new ParameterizedTypeImpl(Class.forName("java.util.List", true, classLoader), new TypeVariableImpl<>("T", Class.forName("java.lang.Object", true, classLoader))))), new HashSet<>(Arrays.asList(new ConfigProperty_Shared_AnnotationLiteral("org.eclipse.microprofile.config.configproperty.unconfigureddvalue", "")))));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.TlsConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.hibernate.validator.runtime.HibernateValidatorBuildTimeConfig", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.vertx.http.runtime.HttpConfiguration", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.logging.LogConfig", true, classLoader))), null));
        }
        catch (Throwable e) {
            // This catch works the same way as in addRemovedBeans1: the list keeps any entries
            // added before the failure, and the exception ends getComponents.
            throw sneakyThrow(e);
        }
    }

    /**
     * This is the last batch of removed-bean entries, appended after those of the two earlier
     * methods.
     */
    private void addRemovedBeans3(List removedBeans) {
        try {
            ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig", true, classLoader))), null));
            // This is a class-level entry for JsonValueProducer. Its getJson… producer methods are
            // listed as separate entries in the two earlier methods.
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.smallrye.jwt.auth.cdi.JsonValueProducer", true, classLoader))), null));
            // Unlike most producer-method entries, this one and the LaunchModeProducer#mode()
            // entry below pass null instead of a qualifier set.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LoggerProducer#getSimpleLogger()", new HashSet<>(Arrays.asList(Class.forName("java.io.Serializable", true, classLoader), Class.forName("org.jboss.logging.BasicLogger", true, classLoader), Class.forName("org.jboss.logging.Logger", true, classLoader))), null));
            // The LaunchMode type set includes Enum<LaunchMode> and Comparable<LaunchMode>, each
            // as a ParameterizedTypeImpl over the LaunchMode class.
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.PRODUCER_METHOD, "io.quarkus.arc.runtime.LaunchModeProducer#mode()", new HashSet<>(Arrays.asList(Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader), Class.forName("java.io.Serializable", true, classLoader), new ParameterizedTypeImpl(Class.forName("java.lang.Enum", true, classLoader), Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)), new ParameterizedTypeImpl(Class.forName("java.lang.Comparable", true, classLoader), Class.forName("io.quarkus.runtime.LaunchMode", true, classLoader)))), null));
            // These three class-level entries each carry a single class with a null kind, a null
            // description and no qualifier set.
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.smallrye.jwt.auth.cdi.CommonJwtProducer", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.security.runtime.interceptor.SecurityHandler", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(null, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.security.runtime.interceptor.SecurityConstrainer", true, classLoader))), null));
            removedBeans.add(new RemovedBeanImpl(InjectableBean.Kind.SYNTHETIC, null, new HashSet<>(Arrays.asList(Class.forName("io.quarkus.security.spi.runtime.SecurityCheckStorage", true, classLoader))), null));
        }
        catch (Throwable e) {
            // Failures in this last batch also leave getComponents unchecked through sneakyThrow.
            throw sneakyThrow(e);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        // The cast to T is unchecked and erased to Throwable, so no conversion happens at runtime
        // and t itself is thrown. Callers infer T as RuntimeException, which lets checked
        // exceptions pass without a throws clause. The method never returns normally. Its
        // RuntimeException return type lets call sites write throw sneakyThrow(e), so the compiler
        // sees each catch block end abruptly.
        throw (T) t;
    }

}
