/*
 * Stands in for the request-scoped CurrentVertxRequest. Each overridden method fetches the live
 * instance through ClientProxies.getDelegate with the held bean and forwards the call. One proxy
 * object can therefore be shared while each request sees its own state. None of the overridden
 * methods reads the proxy's inherited fields.
 */
package io.quarkus.vertx.http.runtime;

import io.quarkus.arc.ClientProxy;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.ClientProxies;
import io.vertx.ext.web.RoutingContext;

/** Delegates to the instance of the current request, as ArC's generated client proxy does. */
public class CurrentVertxRequest_ClientProxy extends CurrentVertxRequest implements ClientProxy {
    private final InjectableBean<CurrentVertxRequest> bean;

    /**
     * The superclass no-args constructor runs implicitly here, so CurrentVertxRequest must keep an
     * accessible one.
     */
    public CurrentVertxRequest_ClientProxy(InjectableBean<CurrentVertxRequest> bean) {
        this.bean = bean;
    }

    /**
     * The instance is looked up on every call rather than cached, so calls made under different
     * active request contexts reach different instances.
     */
    private CurrentVertxRequest delegate() {
        return ClientProxies.getDelegate(bean);
    }

    @Override
    public Object arc_contextualInstance() {
        return delegate();
    }

    @Override
    public InjectableBean<?> arc_bean() {
        return bean;
    }

    @Override
    public RoutingContext getCurrent() {
        // Each forwarding call performs a fresh lookup. Two calls in a row may reach different
        // instances if the active request changes between them.
        return delegate().getCurrent();
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current) {
        return delegate().setCurrent(current);
    }

    @Override
    public CurrentVertxRequest setCurrent(RoutingContext current, Object otherHttpContextObject) {
        return delegate().setCurrent(current, otherHttpContextObject);
    }

    @Override
    public Object getOtherHttpContextObject() {
        return delegate().getOtherHttpContextObject();
    }

    @Override
    public void setOtherHttpContextObject(Object otherHttpContextObject) {
        delegate().setOtherHttpContextObject(otherHttpContextObject);
    }

    @Override
    public String toString() {
        // toString is forwarded too, so printing the proxy shows the current instance's text and
        // also triggers a lookup.
        return delegate().toString();
    }
}
