/*
 * Observes the event fired before the application context is destroyed and calls undeployVerticles
 * on the VertxProducer instance. Because the observed type is Object with the
 * BeforeDestroyed(ApplicationScoped) qualifier, any payload of that event matches. notify resolves
 * the producer through declaringBean, then passes it the payload and a BeanManager obtained under
 * a child creational context. After the call it releases the context.
 */
package io.quarkus.vertx.runtime;

import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.InjectableObserverMethod;
import io.quarkus.arc.impl.BeanManagerProvider;
import io.quarkus.arc.impl.ClientProxies;
import io.quarkus.arc.impl.CreationalContextImpl;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Set;
import java.util.function.Supplier;

import javax.enterprise.context.BeforeDestroyed;
import javax.enterprise.inject.spi.EventContext;

/** VertxProducer#undeployVerticles(@Observes @BeforeDestroyed(ApplicationScoped.class) Object, BeanManager). */
public class VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e implements InjectableObserverMethod<Object> {
    private final Supplier<?> declaringBean;

    public VertxProducer_Observer_undeployVerticles_fda2b2454e6ce0536013345bb7220782b683de7e(Supplier<?> declaringBean) {
        this.declaringBean = declaringBean;
    }

    @Override
    public String getDeclaringBeanIdentifier() {
        // This must equal the identifier VertxProducer_Bean passes to super, since it ties this
        // observer to that bean.
        return "26151128ac38f9bc3bae39c3d74d2b62ff51e516";
    }

    @Override
    public Class<?> getBeanClass() {
        return VertxProducer.class;
    }

    @Override
    public Type getObservedType() {
        return Object.class;
    }

    @Override
    public Set<Annotation> getObservedQualifiers() {
        // The single qualifier limits notification to the application context's before-destroyed
        // event. Other scopes' BeforeDestroyed events do not match.
        return Set.of(BeforeDestroyed.Literal.APPLICATION);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void notify(EventContext<Object> event) {
        // A fresh creational context for this notification alone, from which the child for the
        // BeanManager lookup is derived.
        CreationalContextImpl<Object> ctx = new CreationalContextImpl<>(null);
        // declaringBean yields the bean, not an instance. getDelegate turns it into the current
        // contextual VertxProducer, which is why the cast to InjectableBean is needed.
        VertxProducer producer = ClientProxies.getDelegate((InjectableBean<VertxProducer>) declaringBean.get());
        producer.undeployVerticles(event.getEvent(), new BeanManagerProvider<>().get(CreationalContextImpl.child(ctx)));
        // Release comes after undeployVerticles so that the objects tied to ctx, including the
        // child used for the BeanManager, stay available during the call.
        ctx.release();
    }
}
